package com.syvodor.woc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Typeface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class WMPSpiel extends Activity {

	SharedPreferences prefs;

	
	/**
	 * Surface that draws the 7x7 map view, pieces, bugs, items, damage popups and the bottom
	 * panel. onDraw also resolves melee attacks and starts the WConsulta service, so the attack
	 * rate is tied to how often it is drawn.
	 */
	class Panel extends SurfaceView implements SurfaceHolder.Callback {

        int posx, posy;
        String color;
		private GraphicObject prota;
        private ArrayList<GraphicObject> _fichas_pantalla;
        private ArrayList<GraphicObject> _bugs = new ArrayList<GraphicObject>();
        private ArrayList<GraphicObject> _bugs_new = new ArrayList<GraphicObject>();
        private ArrayList<GraphicObject> _items = new ArrayList<GraphicObject>();
        private ArrayList<String> _puntos = new ArrayList<String>();
        
        int contMenu,sec_ata,sec_mover;
		boolean dibuja=true;
        
        int turnDegrees = 0;
        float scaleTelet = 1f;
        
        //Indica si se tiene que dibujar o no el menu de opciones
        boolean muestraMenu;
        
        int bonifataq;
        
        /**
         * sec_ata counts down to 0. An attack can land only at 0, and it is reset to sec_ataini
         * after an attack.
         */
        int sec_ataini, sec_moverini, vida, danio, oro, puntos, tiempoTeletrans, errorMoverx, errorMovery;
        
        int errorMover = 0;
        
        /**
         * mapa is indexed [x][y]. Tiles 80 to 99 are drawn spinning, 4 is the castle, and values
         * of 100 or more are never chosen as a new bug cell.
         */
        public int[][] mapa; 
        
        Bitmap bminf, bminf2, bmico_corazon, bmico_walk, bmico_time, bmico_ata, bmico_skull, bmico_info,
        bm_fichan1, bm_fichan2, bm_fichan3, bm_fichan4, bm_fichan5, bm_fichan6,
        bm_fichab1, bm_fichab2, bm_fichab3, bm_fichab4, bm_fichab5, bm_fichab6,
        bm_corazon1, bm_corazon2, bm_corazon3,bm_dinero1, bm_bug1, bm_bug2, bm_bug3, bm_bug4,bm_bug5, bm_bug6, bm_bug7,
        bm_proteccion, bm_desconectar, bm_fallo2, bm_tienda, fondomenu, fondotienda, bm_celda_agua1, bm_andar;
        
        
        
        String seleccionado, sel_user, sel_ficha, sel_color, sel_vida, sel_danio, sel_matados, hascomprado, textotip;
        
        boolean tiendaAbierta;
        
        int anchop, altop, panely;
        int contCompra;
        Typeface face;
        
        int secs10;
        
        /**
         * Screen pixels per map cell. Positions are (cell - (pos - 3)) * anchoc. For example
         * posx=10, a piece at x=12 and anchoc=64 give (12-7)*64 = 320.
         */
        int anchoc; //anchoc = ancho celda en pantalla
        
		     
		@Override
		public void onDraw(Canvas canvas) {
			
			
			if (dibuja) {
				canvas.drawColor(Color.BLACK);
				// Para que ponga las imagenes suavizadas
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
				int px=0; // Para transladar en X a la izquierda y derecha
				int py=0; // Para transladar en Y arriba y abajo
				int numtm; // Numero de tile del mapa
				// Draws a 7x7 window of tiles centred on (posx, posy). px and py count screen
				// columns and rows from 0 to 6, while x and y walk the map cells.
				for (int x=posx-3;x<=posx+3;x++) {
					py=0;
					for(int y=posy-3;y<=posy+3;y++) {
						try{
							if (dibuja) {
								numtm=mapa[x][y];
								if(numtm>=80&&numtm<=99){
									Matrix transform = new Matrix();
							        transform.setTranslate(anchoc*px, anchoc*py);
							        // Rotacion del tile sobre su centro
							        transform.preRotate(turnDegrees, tilemapa(numtm).getWidth()/2, tilemapa(numtm).getHeight()/2);
							        canvas.drawBitmap(tilemapa(numtm), transform, null);
							        // turnDegrees is shared with the teleport spin of prota. It
							        // grows by 4 for every tile from 80 to 99 drawn in a frame, so
							        // the spin speed depends on how many such tiles are visible.
							        turnDegrees = turnDegrees + 4;
								} else {
									
									canvas.drawBitmap(tilemapa(numtm), anchoc*px, anchoc*py, null);

								}						
							}
						}catch(ArrayIndexOutOfBoundsException aioobe){
							if (dibuja) {
								canvas.drawBitmap(bm_celda_agua1, anchoc*px, anchoc*py, null);
							}
						}	
						py++;
					}
					px++;
				}//end for	
				
				// ESCRIBIMOS LAS FICHAS DE AJEDREZ
				// -------------------------------
				GraphicObject fichapan; // para recorrer las fichas
				int tamano;
				int posind=0; // Para controlar el final de la lista de ArrayList
				GraphicObject.Coordinates fichacoor; //Variable temporal en pantalla para escribir un jugador que esta en las coordenadas fichacoor
				int x;
				int y;
				int fx;
				int fy;
				int suma_danio;
				boolean reset_secata = false; // Para poner a 0 la secata
				if (_fichas_pantalla!=null && _fichas_pantalla!=null) {
					// Recorremos todas las fichas
					tamano = _fichas_pantalla.size();
					for(GraphicObject fp : _fichas_pantalla) {
						fichapan = fp;
						// Pieces in state 2 are dead. They are neither drawn nor attacked, and
						// they do not advance posind.
						if (fichapan!=null && fichapan.getEstado()!=2) {

							fichacoor = fichapan.getCoordinates();
						
							x=posx-3;
							y=posy-3;
							
							// x e y en la pantalla (de 0 a 6x6)
							fx=(fichacoor.getX()-x)*anchoc;
							fy=(fichacoor.getY()-y)*anchoc;
							
							if (fichapan.getGraphic()!=null) {
								canvas.drawBitmap(fichapan.getGraphic(), fx, fy, null);
							}
							
							// Si el color es diferente y estas al lado, se resta la vida
							if (sec_ata==0 && !fichapan.getColor().equals(color) 
									&& ((posx==fichacoor.getX()+1&&posy==fichacoor.getY()) ||
								   	 		(posx==fichacoor.getX()-1&&posy==fichacoor.getY()) ||
									  		(posy==fichacoor.getY()+1&&posx==fichacoor.getX()) ||
									  		(posy==fichacoor.getY()-1&&posx==fichacoor.getX()))
									  ) {
								suma_danio=0;
								// Only the base danio is taken off the local life. suma_danio is
								// added only to the number shown in the popup and the value sent
								// to WConsulta.
								fichapan.setLife(fichapan.getLife()-danio);
								if (bonifataq>0) {
									// Integer percentage, rounded down. For example danio=25 gives
									// 25*30/100 = 7.
									suma_danio=suma_danio+(danio*30/100);
								}
															
								if (fichapan.getLife()<=0) {
									sumaPuntos(1000); // Damos 1000 ptos por matar un enemigo tipo JUG
									
									fichapan.setEstado(2); // Ponemos el estado del jugador a "Muerto"
									
									secs10=10;
									
								}				
								
								// Bonificador si se ataca desde CASTILLO, 50%
								if (mapa[posx][posy]==4) {
									suma_danio=suma_danio+(danio*50/100);
								} 
								
								if (_puntos!=null) {
									// A popup entry has the form "damage%x%y%alpha", with x at the
									// sprite's horizontal centre. The loop below splits it on '%',
									// so no field may contain '%'.
									_puntos.add(String.valueOf(danio+suma_danio) + "%" +  // Daño
												String.valueOf((fichapan.getGraphic().getWidth()/2)+fx) + 
												"%" + // x
							                    String.valueOf(fy) + "%" + // y
							                    String.valueOf(255)); // alfa
								}
								
								
								// Si este user en el panel de seleccionado se le baja la vida
								if (seleccionado.equals("ficha") && sel_user.equals(fichapan.getUser())) {
									sel_vida=String.valueOf(fichapan.getLife());
									if (fichapan.getLife()<0){
										sel_vida="0";
									}
								}
								
								Intent miintent = new Intent(getBaseContext(), WConsulta.class);
								miintent.putExtra("tipo","ata");
								miintent.putExtra("d",String.valueOf(danio+suma_danio)); // Daño del duelo con bonificadores	
								
								// Every hit adds the piece's own points, on top of the 1000 given
								// for a kill.
								sumaPuntos(fichapan.getPuntos());
								
								miintent.putExtra("c",fichapan.getUser());
								miintent.putExtra("u",prefs.getString("iduser","anonymous")); // user que hace click
								miintent.putExtra("server",prefs.getString("server",""));
								startService(miintent);
								
								
								// Se resetea la secata
								reset_secata=true;								
							}
							// aumentamos para que haga un loop y compruebe todas las fichas.
							posind++;
							
							// Se comprueba si se ha llegado al final de la lista de ArrayList de fichas
							if (posind>=tamano) {
								posind=0;
								if (reset_secata==true) {
									sec_ata=sec_ataini;
								}
							}
						}// end tiene ficha
					}	
								
				}
					
				// Bugs en el mapa que atacan a los players
				if (_bugs!=null) {
					// Recorremos todas los bugs
					tamano = _bugs.size();
					posind=0;
					reset_secata=false;
					GraphicObject quitabug=null; // Bug muerto que se quita al final del recorrido
					for(GraphicObject bugpan : _bugs) {
						if (bugpan!=null) {
							
							fichacoor = bugpan.getCoordinates();
						
							x=posx-3;
							y=posy-3;
							
							// x e y en la pantalla (de 0 a 6x6)
							fx=(fichacoor.getX()-x)*anchoc;
							fy=(fichacoor.getY()-y)*anchoc;
		
							// Bugs are attacked regardless of color. Any bug adjacent to the
							// player is a target.
							canvas.drawBitmap(bugpan.getGraphic(), fx, fy, null);
							
							// Y si se ataca al bug
							// Si estas al lado y la secata esta a 0 (no has atacado) se resta la vida
							if (sec_ata==0 && ((posx==fichacoor.getX()+1&&posy==fichacoor.getY()) ||
								   	 		(posx==fichacoor.getX()-1&&posy==fichacoor.getY()) ||
									  		(posy==fichacoor.getY()+1&&posx==fichacoor.getX()) ||
									  		(posy==fichacoor.getY()-1&&posx==fichacoor.getX()))
									  ) {
								suma_danio=0;
								bugpan.setLife(bugpan.getLife()-danio);
								if (bonifataq>0) {
									suma_danio=suma_danio+(danio*30/100);
								}
								if (bugpan.getLife()<=0) {
									sumaPuntos(100); // Damos 100 ptos por matar un bug	
									// Only one dead bug is remembered per frame. If several die in
									// the same frame, only the last one is removed.
									quitabug=bugpan;
								}
								
								// Bonificador si se ataca desde CASTILLO, 50%
								if (mapa[posx][posy]==4) {
									suma_danio=suma_danio+(50*danio/100);
								} 
								
								if (_puntos!=null) {
									_puntos.add(String.valueOf(danio+suma_danio) + "%" +  // Daño
												String.valueOf((bugpan.getGraphic().getWidth()/2)+fx) + "%" +  // x
												String.valueOf(fy) + "%" + // y
												String.valueOf(255)); // alfa	
								   
								}
								

								// Si este mob en el panel de seleccionado se le baja la vida
								if (seleccionado.equals("bug") && sel_user.equals(bugpan.getTipo())) {
									sel_vida=String.valueOf(bugpan.getLife());
									if (bugpan.getLife()<0){
										sel_vida="0";
									}
								}
								
								// INFORMACION AL SERVIDOR DE QUITAVIDA DE LOS MOBS
								Intent miintent = new Intent(getBaseContext(), WConsulta.class);
								miintent.putExtra("tipo","atabug");
								miintent.putExtra("server",prefs.getString("server",""));
								miintent.putExtra("instancia",prefs.getInt("instancia", 0));
								
								// Nuevas posiciones aleatorias para el bug
								int nx, ny;
								// Picks the bug's new cell at random, retrying until the map value
								// there is below 100. That cell is sent with the old one so the
								// service can relocate the bug.
								do {
									nx=aleatorio(2,mapa.length-2);
									ny=aleatorio(2,mapa[0].length-2);
								} while(mapa[nx][ny]>=100);
									
								miintent.putExtra("d",String.valueOf(String.valueOf(danio+suma_danio))); // Daño del duelo con bonificadores	
																
								miintent.putExtra("x",String.valueOf(bugpan.getCoordinates().getX()));
								miintent.putExtra("y",String.valueOf(bugpan.getCoordinates().getY()));
								miintent.putExtra("nx",String.valueOf(nx));
								miintent.putExtra("ny",String.valueOf(ny));
								
								miintent.putExtra("u",prefs.getString("iduser","anonymous")); // user que hace click
								startService(miintent);
								
								
								// Se resetea la secata
								reset_secata=true;
								
								quitaVida(-bugpan.getDanio());
								
																
							}
							// aumentamos para que haga un loop y compruebe todos los bugs.
							posind++;
							
							// Se comprueba si se ha llegado al final de la lista de ArrayList de bugs
							if (posind>=tamano) {
								posind=0;
								if (reset_secata==true) {
									sec_ata=sec_ataini;
								}
							}
						}// end tiene bug
					}	
					
					// Se quita el Bug muerto del array de juego
					if (quitabug!=null) {
						_bugs.remove(quitabug);
					}
					
				}
			
				// Hacemos la sustitucion de _bugs por _bugs_new
				if (_bugs_new!=null) {
					_bugs = _bugs_new;
					_bugs_new = null;
				}
				
				// Los items
				if (_items!=null) {
					// Recorremos todos los items
					for(GraphicObject miitem : _items) {
						if (miitem!=null) {
							
							fichacoor = miitem.getCoordinates();
							
							x=posx-3;
							y=posy-3;
							
							// x e y en la pantalla (de 0 a 6x6)
							fx=(fichacoor.getX()-x)*anchoc;
							fy=(fichacoor.getY()-y)*anchoc;
							
							// Para centrarlo en la celda
							fx=((anchoc)/2)+fx-(miitem.getGraphic().getWidth()/2);
							fy=((anchoc)/2)+fy-(miitem.getGraphic().getHeight()/2);

							if(dibuja) {
								canvas.drawBitmap(miitem.getGraphic(), fx, fy, null);
							}
							
						}				
					}
				}
				
				// El jugador de nuestro overlay
				if (prota!=null && dibuja) {
					if (tiempoTeletrans>0) {
											        
				        Matrix transform = new Matrix();
				        // Here prota's coordinates are used directly as pixels, not as map cells
				        // like pieces and bugs.
				        transform.setTranslate(prota.getCoordinates().getX(), prota.getCoordinates().getY());
				        // rotation around the center:
				        transform.preRotate(turnDegrees, prota.getGraphic().getWidth()/2, prota.getGraphic().getHeight()/2);
				        // Because these are pre-concatenations, the bitmap is scaled first, then
				        // rotated about its unscaled centre, then translated.
				        transform.preScale(scaleTelet, scaleTelet);
				        canvas.drawBitmap(prota.getGraphic(), transform, null);
				        
				        // The scale shrinks by 0.005 per frame and is clamped at 0. Starting from
				        // 1, it reaches 0 after 200 frames.
				        scaleTelet = scaleTelet - 0.005f;
				        if (scaleTelet<0) {
				        	scaleTelet=(float)0.0;
				        }
				        

				        turnDegrees = turnDegrees + 5;
				        
						
					} else {
						canvas.drawBitmap(prota.getGraphic(), prota.getCoordinates().getX(), prota.getCoordinates().getY(), null);
					}
					
					// SI TIENE PROTECCION
					if (bonifataq>0) {
						
						Paint paint = new Paint(); 
						paint.setAlpha(150);						
						canvas.drawBitmap(bm_proteccion, prota.getCoordinates().getX(), prota.getCoordinates().getY(), paint);
						
					}
				}
				
				// SI SE INTENTA ATRAVESAR UN MURO SE PONE EL DIBUJO
				if (errorMover>0){
					Paint paint = new Paint(); 
					// errorMover is used directly as the alpha, so it is expected to stay within 0
					// to 255.
					paint.setAlpha(errorMover);
					canvas.drawBitmap(bm_fallo2, errorMoverx, errorMovery, paint);
				}
				
				// ESCRIBIMOS LOS NUMEROS DE DAÑO SALTANDO!
				if (_puntos!=null) {
					int alfa;
					int ppy;
					// Recorremos todas los puntos a pintar en pantalla
					String[] cadap;
					posind=0;
					for(String pto : _puntos) {
						if (pto!=null) {
							cadap=pto.split("%");
							alfa=Integer.parseInt(cadap[3]); 
							ppy=Integer.parseInt(cadap[2]);							
							
							// The popup fades by 3 alpha and rises 1 px per frame. From 255 it is
							// drawn 82 times, reaching 9, and is removed on the next frame.
							if (alfa>10) {
								alfa=alfa-3;
								// Puntos de daño que salen de abajo a arriba
								Paint painttxt2 = new Paint();
								painttxt2.setColor(Color.RED);
								painttxt2.setAlpha(alfa);
								painttxt2.setTextAlign(Paint.Align.CENTER);
								painttxt2.setTypeface(face);
								painttxt2.setTextSize(22.0f*WocActivity.densidad);			
								canvas.drawText(cadap[0], 
										    Integer.parseInt(cadap[1]), 
										    (posind+1)*20+ppy, 
										    painttxt2);
								ppy--;
								String newc=cadap[0] + "%" +
											cadap[1] + "%" +
											String.valueOf(ppy) + "%" + // y
											String.valueOf(alfa); // alfa
								// set() does not change the list structure, so it is allowed
								// during the for-each.
								_puntos.set(posind, newc);
								posind++;
							} else {
								//quitamos el punto ya desvanecido
								_puntos.remove(pto);
								break;
							}
									
						}
					}
				}
				
				// DIBUJANDO EL PANEL INFERIOR DE VIDA Y CAJAS DE CONTROL COLOCACION DE FICHAS
				Paint painttxt = new Paint();
				painttxt.setTypeface(face);
				painttxt.setColor(Color.WHITE);
				// The white fill covers the bottom panel from panely down to altop. The next rect
				// fills the strip to the right of the square map area, whose side is panely.
				canvas.drawRect(0, panely, anchop, altop, painttxt);
				canvas.drawRect(panely, 0, anchop, panely, painttxt);
				
				
				
				if(dibuja) {
					canvas.drawBitmap(bminf, panely-800, panely, null);
					
					canvas.drawBitmap(bminf2, -1, panely+65, null);
					
				}
				
				painttxt.setTextSize(24);
				painttxt.setTextAlign(Paint.Align.LEFT);
				painttxt.setColor(Color.BLACK);
				
				if(dibuja) {
					canvas.drawBitmap(bmico_corazon, 2, panely+10, null);
					canvas.drawText(String.valueOf(vida), 33, panely+34, painttxt);
				}
				
				int porcp; // Porcentaje de la barra de espera en pintarse -para move o ataque-
				int porcr; // Longitud en pixels de la barra de espera en pintarse
				Paint paintp;
				
				// Barra mover
				if (sec_mover>0) {
					paintp = new Paint();
					// sec_moverini must be nonzero while sec_mover > 0. For example sec_mover=3
					// and sec_moverini=10 give 30%, which is a bar of 55*30/100 = 16 px out of 55.
					porcp = (sec_mover*100)/sec_moverini;
					porcr = (55*porcp)/100;
					paintp.setStyle(Paint.Style.FILL);
					paintp.setColor(0x666699FF);
					
					canvas.drawRect(33, panely+43, 33+porcr, panely+65, paintp);
				}
				
				if (dibuja) {
					canvas.drawBitmap(bmico_walk, 2, panely+39, null);
					canvas.drawText(String.valueOf(sec_mover), 33, panely+64, painttxt);
				}
				
				// Barra ataque
				if (sec_ata>0) {
					paintp = new Paint();
					// The same rule applies to the attack bar: sec_ataini must be nonzero while
					// sec_ata > 0.
					porcp = (sec_ata*100)/sec_ataini;
					porcr = (55*porcp)/100;
					paintp.setStyle(Paint.Style.FILL);
					paintp.setColor(0x666699FF);
					canvas.drawRect(33, panely+73, 33+porcr, panely+97, paintp);
				}
				
				if(dibuja) {
					canvas.drawBitmap(bmico_time, 2, panely+72, null);
					canvas.drawText(String.valueOf(sec_ata), 33, panely+94, painttxt);
				}
				
				if(dibuja) {
					canvas.drawBitmap(bmico_ata, 2, panely+104, null);
				}
				
				// The displayed attack value uses +25% for the castle and +20% for protection.
				// These differ from the +50% and +30% added when a hit lands.
				suma_danio=0;
				// Bonificador si se ataca desde CASTILLO, 25%
				if (mapa[posx][posy]==4) {
					suma_danio=suma_danio+(danio*25/100);
				} 
				// Si tiene protección +20%
				if (bonifataq>0) {
					suma_danio=suma_danio+(danio*20/100);
				}
				

				canvas.drawText(String.valueOf(danio+suma_danio), 33, panely+123, painttxt);
				
				// LINEA INTERIOR IZQUIERDA
				painttxt.setColor(0x66000000);
				canvas.drawLine(98, panely+10, 98, panely+145, painttxt);
				painttxt.setColor(Color.BLACK);
				
				// seleccionado must not be null. It selects which info panel is drawn, and ""
				// shows the tip text.
				if(seleccionado.equals("")) {
					painttxt.setTextSize(14);
					painttxt.setTextAlign(Paint.Align.LEFT);
					painttxt.setColor(Color.BLACK);
					if(dibuja) {
						canvas.drawBitmap(bmico_info, 55+((anchop-85)/2), panely+5, null);
					}
					int tx=105;
					int ty=panely+75;
					
					// Una linea de texto por cada linea del tip
		            String[] items = textotip.split("\n");
		            
		            for(String infoplaya: items) {
		            	canvas.drawText(infoplaya, tx, ty, painttxt);		         
		            	ty=ty+25;
		            }	
				}
								
				if(seleccionado.equals("info")) {
					painttxt.setTextSize(14);
					painttxt.setTextAlign(Paint.Align.LEFT);
					canvas.drawText(getApplication().getResources().getString(R.string.tip_u1), 98, panely+34, painttxt);
					canvas.drawText(getApplication().getResources().getString(R.string.tip_u2), 98, panely+64, painttxt);
					canvas.drawText(getApplication().getResources().getString(R.string.tip_u3), 98, panely+94, painttxt);
					canvas.drawText(getApplication().getResources().getString(R.string.tip_u4), 98, panely+123, painttxt);
					
					
				}
				
				if(seleccionado.equals("ficha")) {
					if(sel_ficha.equals("b")){
						if(sel_color.equals("b")){
							canvas.drawBitmap(bm_fichab1, 105, panely+10, null);
						} else {
							canvas.drawBitmap(bm_fichan1, 105, panely+10, null);
						}
					}
					if(sel_ficha.equals("k")) {
						if(sel_color.equals("b")){
							canvas.drawBitmap(bm_fichab2, 105, panely+10, null);
						} else {
							canvas.drawBitmap(bm_fichan2, 105, panely+10, null);
						}
					}
					if(sel_ficha.equals("n")) {
						if(sel_color.equals("b")){
							canvas.drawBitmap(bm_fichab3, 105, panely+10, null);
						} else {
							canvas.drawBitmap(bm_fichan3, 105, panely+10, null);
						}
					}
					if(sel_ficha.equals("p")) {
						if(sel_color.equals("b")){
							canvas.drawBitmap(bm_fichab4, 105, panely+10, null);
						} else {
							canvas.drawBitmap(bm_fichan4, 105, panely+10, null);
						}
					}
					if(sel_ficha.equals("q")) {
						if(sel_color.equals("b")){
							canvas.drawBitmap(bm_fichab5, 105, panely+10, null);
						} else {
							canvas.drawBitmap(bm_fichan5, 105, panely+10, null);
						}
					}
					if(sel_ficha.equals("r")) {
						if(sel_color.equals("b")){
							canvas.drawBitmap(bm_fichab6, 105, panely+10, null);
						} else {
							canvas.drawBitmap(bm_fichan6, 105, panely+10, null);
						}
					}
					
					painttxt.setTextSize(26);
					painttxt.setTextAlign(Paint.Align.LEFT);
					painttxt.setColor(Color.BLACK);
					canvas.drawText(sel_user, anchoc+105, panely+45, painttxt);
					painttxt.setTextSize(24);
					canvas.drawBitmap(bmico_corazon, 105, (panely+23)+anchoc, null);
					canvas.drawText(sel_vida, 135, (panely+44)+anchoc, painttxt);
					canvas.drawBitmap(bmico_ata, 105, (panely+58)+anchoc, null);
					canvas.drawText(sel_danio, 135, (panely+78)+anchoc, painttxt);
					canvas.drawBitmap(bmico_skull, 180, (panely+60)+anchoc, null);
					canvas.drawText(sel_matados, 205, (panely+78)+anchoc, painttxt);					
				}
				
				if(seleccionado.equals("bug")) {
					if(sel_user.equals("1")){
						canvas.drawBitmap(bm_bug1, 105, panely+10, null);
					}
					if(sel_user.equals("2")) {
						canvas.drawBitmap(bm_bug2, 105, panely+10, null);
					}
					if(sel_user.equals("3")) {
						canvas.drawBitmap(bm_bug3, 105, panely+10, null);
					}
					if(sel_user.equals("4")) {
						canvas.drawBitmap(bm_bug4, 105, panely+10, null);
					}
					if(sel_user.equals("5")) {
						canvas.drawBitmap(bm_bug5, 105, panely+10, null);
					}
					if(sel_user.equals("6")) {
						canvas.drawBitmap(bm_bug6, 105, panely+10, null);
					}
					if(sel_user.equals("7")) {
						canvas.drawBitmap(bm_bug7, 105, panely+10, null);
					}
					
					painttxt.setTextSize(26);
					painttxt.setTextAlign(Paint.Align.LEFT);
					painttxt.setColor(Color.BLACK);
					canvas.drawText(getApplicationContext().getResources().getString(R.string.bug), anchoc+115, panely+45, painttxt);
					painttxt.setTextSize(24);
					canvas.drawBitmap(bmico_corazon, 105, (panely+16)+anchoc, null);
					canvas.drawText(sel_vida, 137, (panely+41)+anchoc, painttxt);
					canvas.drawBitmap(bmico_ata, 105, (panely+50)+anchoc, null);
					canvas.drawText(sel_danio, 137, (panely+70)+anchoc, painttxt);
					canvas.drawBitmap(bmico_time, 180, (panely+48)+anchoc, null);
					canvas.drawText(sel_matados, 208, (panely+70)+anchoc, painttxt);					
				}
				
				if (seleccionado.equals("tips")) {
					// Dibujar menu
					painttxt.setTextSize(16);
					canvas.drawText(getApplicationContext().getResources().getString(R.string.puntos)+": "+String.valueOf(puntos),125,panely+33,painttxt);
					canvas.drawText(getApplicationContext().getResources().getString(R.string.oro)+": "+String.valueOf(oro),125,panely+50,painttxt);
					// contMenu is used as the alpha of the disconnect entry.
					painttxt.setAlpha(contMenu);
					if (bm_desconectar!=null && dibuja) {
						canvas.drawBitmap(bm_desconectar, 100,panely+62,painttxt);
						canvas.drawText(getApplicationContext().getResources().getString(R.string.desconectar),155,panely+93,painttxt);
					}
					
				}
				if (tiendaAbierta) {
					// DIBUJAR LA TIENDA
					painttxt.setTextSize(36);
					painttxt.setTextAlign(Paint.Align.LEFT);
					painttxt.setColor(Color.YELLOW);
					if(dibuja) {
						canvas.drawBitmap(fondotienda, 10, 10, null);					
						canvas.drawBitmap(bm_fallo2, 10, 8, null);
						canvas.drawBitmap(bm_tienda, 70, 30, null);
						canvas.drawText(getApplicationContext().getResources().getString(R.string.tienda), anchoc+80, 70, painttxt);
						
						// Posiciones fijas
						painttxt.setTextSize(20);
						canvas.drawBitmap(bm_dinero1, 50, altop-70, null);
						canvas.drawText(String.valueOf(oro), anchoc+55, altop-44, painttxt);
						// Primera columna
						painttxt.setColor(Color.WHITE);
						canvas.drawBitmap(bm_corazon1, 40, 100, null);
						canvas.drawText("+ 50 "+getApplicationContext().getResources().getString(R.string.vida), anchoc+55, 125, painttxt);
						painttxt.setTextSize(14);
						canvas.drawText(getApplicationContext().getResources().getString(R.string.precio)+": 100", anchoc+55,  140, painttxt);
						painttxt.setTextSize(20);
						canvas.drawBitmap(bm_corazon2, 40, 150, null);
						canvas.drawText("+ 250 "+getApplicationContext().getResources().getString(R.string.vida), anchoc+55, 175, painttxt);
						painttxt.setTextSize(14);
						canvas.drawText(getApplicationContext().getResources().getString(R.string.precio)+": 300", anchoc+55,  190, painttxt);
						painttxt.setTextSize(20);
						canvas.drawBitmap(bm_corazon3, 40, 200, null);
						canvas.drawText("+ 500 "+getApplicationContext().getResources().getString(R.string.vida), anchoc+55, 225, painttxt);
						painttxt.setTextSize(14);
						canvas.drawText(getApplicationContext().getResources().getString(R.string.precio)+": 750", anchoc+55,  240, painttxt);
						// Segunda columna
						painttxt.setTextSize(20);
						canvas.drawBitmap(bmico_ata, 50, 260, null);
						canvas.drawText("+ 20% "+getApplicationContext().getResources().getString(R.string.danio), anchoc+55, 275, painttxt);
						painttxt.setTextSize(14);
						canvas.drawText(getApplicationContext().getResources().getString(R.string.precio)+": 500", anchoc+55,  290, painttxt);
						
						painttxt.setTextSize(20);
						canvas.drawBitmap(bm_andar, 50, 310, null);
						canvas.drawText(getApplicationContext().getResources().getString(R.string.moversin), anchoc+55, 325, painttxt);
						painttxt.setTextSize(14);
						canvas.drawText(getApplicationContext().getResources().getString(R.string.precio)+": 350", anchoc+55,  340, painttxt);
					}
					
					// Mensaje de la ultima compra, se desvanece con contCompra
					if (contCompra>0) {
						
						if (hascomprado.equals("")==false) {
							painttxt.setAlpha(contCompra);
															
							// A "no gold" result is recognised by comparing against the localized
							// resource string, and is shown in red.
							if (hascomprado.equals(getApplicationContext().getResources().getString(R.string.notienesoro))) {
								painttxt.setColor(Color.RED);
								painttxt.setTextSize(22);
								canvas.drawText(hascomprado, 30, altop-120, painttxt);
							} else {
								painttxt.setColor(Color.YELLOW);
								canvas.drawText(getApplicationContext().getResources().getString(R.string.hascomprado)+ " "+hascomprado, 30, altop-120, painttxt);
							}
						}
					}
					
				}
				
			} // end dibuja
						
			// This is outside the dibuja block, so the menu is drawn even when nothing else is.
			if (muestraMenu) {
				canvas.drawBitmap(fondomenu, (anchop/2)-(fondomenu.getWidth()/2), (altop/2)-(fondomenu.getHeight()/2), null);
																
				Paint paintff = new Paint();
				paintff.setColor(Color.YELLOW);
				paintff.setTextSize(30);
				paintff.setTextAlign(Paint.Align.CENTER);
				paintff.setTypeface(face);
				paintff.setShadowLayer(1, 2, 2, Color.BLACK);
				canvas.drawText(getApplicationContext().getResources().getString(R.string.desconectar), anchop/2, (altop/2)-50, paintff);
				
				canvas.drawText(getApplicationContext().getResources().getString(R.string.menu_continuar), anchop/2, (altop/2)+50, paintff);
			}
		}
	}
}
