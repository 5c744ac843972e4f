package com.syvodor.woc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class WMPSpiel extends Activity
{
	SharedPreferences prefs;

	class Panel extends SurfaceView implements SurfaceHolder.Callback
	{
		private TutorialThread _thread;

        private
        	ArrayList<GraphicObject> _bugs = new ArrayList<GraphicObject>();
        private
        	ArrayList<GraphicObject> _items = new ArrayList<GraphicObject>();
        private
        	ArrayList<String> _puntos = new ArrayList<String>();
        int timetip;
        String textotip;
        boolean dibuja=true;
        String seleccionado;
        String sel_user;
        String sel_color;
        String sel_vida;
        String sel_danio;
        String sel_matados;
        String sel_ficha;
        int anchoc;
        int altop;
        public int [][] mapa;
        int vida;
        int posx;
        int posy;
        private 
        	ArrayList<GraphicObject> _fichas_pantalla;
        private
        	GraphicObject prota;
        Bitmap bm_corazon1;
        Bitmap bm_corazon2;
        Bitmap bm_corazon3;
        Bitmap bm_dinero1;
        Bitmap bm_gema1;
        Bitmap bm_gema2;
        Bitmap bm_gema3;
        Bitmap bm_cofre1;
        Bitmap bm_beryl;
        Bitmap bm_cofre2;
        Bitmap bm_cofrem;
        Bitmap bmico_ata;
        boolean pulsaDesconectar;
        /*
          * Funcion que realiza el premio de un item recogido
          */
         public void premioItem(String item,int extra) {
         	// Gold coin: 5 points and 5 gold.
         	if(item.equals("1")) {
         		int ptos=5;
         		sumaPuntos(ptos);
                 sumaOro(ptos);
                 _puntos.add("+"+String.valueOf(ptos)+" "+
                 		getApplicationContext().getResources().getString(R.string.puntos)+
                 		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
                 _puntos.add("+"+String.valueOf(ptos)+" "+
                 		getApplicationContext().getResources().getString(R.string.oro)+
                 		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	// Ids "2", "8" and "9" heal 50, 100 and 150 by passing a positive amount to quitaVida.
         	if(item.equals("2")) {
         		int vda=50;
         		quitaVida(vda);
         		timetip=0;
     		    textotip="+"+vda+" "+getApplicationContext().getResources().getString(R.string.vida);
                _puntos.add("+"+String.valueOf(vda)+" "+
                		getApplicationContext().getResources().getString(R.string.vida)+
                		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	if(item.equals("3")) {
         		// Stacks with any remaining attack bonus instead of replacing it.
         		bonifataq=bonifataq+60; //dura 60 segundos
         		timetip=0;
     		    textotip=getApplicationContext().getResources().getString(R.string.bonifataq)+": "+
     		        			bonifataq+getApplicationContext().getResources().getString(R.string.segs);
         	}
         	if(item.equals("4")) {
         		int pto=10;
         		sumaPuntos(pto);
                _puntos.add("+"+String.valueOf(pto)+" "+
                		getApplicationContext().getResources().getString(R.string.puntos)+
                		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	if(item.equals("5")) {
         		int pto=25;
         		sumaPuntos(pto);
                _puntos.add("+"+String.valueOf(pto)+" "+
                		getApplicationContext().getResources().getString(R.string.puntos)+
                		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	if(item.equals("6")) {
         		int pto=50;
         		sumaPuntos(pto);
                _puntos.add("+"+String.valueOf(pto)+" "+
                		getApplicationContext().getResources().getString(R.string.puntos)+
                		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	if(item.equals("7")) {
         		int pto=100;
         		sumaPuntos(pto);
                sumaOro(pto);

         		 _puntos.add("+"+String.valueOf(pto)+" "+
 	            		getApplicationContext().getResources().getString(R.string.puntos)+
 	            		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
	             _puntos.add("+"+String.valueOf(pto)+" "+
	            		getApplicationContext().getResources().getString(R.string.oro)+
	            		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	if(item.equals("8")) {
         		int vda=100;
         		quitaVida(vda);
         		timetip=0;
     		    textotip="+"+vda+" "+getApplicationContext().getResources().getString(R.string.vida);
                _puntos.add("+"+String.valueOf(vda)+" "+
                		getApplicationContext().getResources().getString(R.string.vida)+
                		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	if(item.equals("9")) {
         		int vda=150;
         		quitaVida(vda);
         		timetip=0;
     		    textotip="+"+vda+" "+getApplicationContext().getResources().getString(R.string.vida);
                _puntos.add("+"+String.valueOf(vda)+" "+
                		getApplicationContext().getResources().getString(R.string.vida)+
                		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	if(item.equals("10")) { //beryl
         		int pto=500;
         		sumaPuntos(pto);
                sumaOro(pto);
         		 _puntos.add("+"+String.valueOf(pto)+" "+
 	            		getApplicationContext().getResources().getString(R.string.puntos)+
 	            		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
	             _puntos.add("+"+String.valueOf(pto)+" "+
	            		getApplicationContext().getResources().getString(R.string.oro)+
	            		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	if(item.equals("11")) {
         		int pto=250;
         		sumaPuntos(pto);
                sumaOro(pto);

         		 _puntos.add("+"+String.valueOf(pto)+" "+
 	            		getApplicationContext().getResources().getString(R.string.puntos)+
 	            		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
	             _puntos.add("+"+String.valueOf(pto)+" "+
	            		getApplicationContext().getResources().getString(R.string.oro)+
	            		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	// A chest whose gold amount comes from the server's extra field, not from a fixed
         	// value.
         	if(item.equals("12")) {
         		int pto=extra;
                sumaOro(pto);

	             _puntos.add("+"+String.valueOf(pto)+" "+
	            		getApplicationContext().getResources().getString(R.string.oro)+
	            		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}

         }
         public void quitaVida(int quitav) {
        	 depura("quitav: "+quitav+" vida: "+vida);
         	// Once estado is 4 the player is dead, and every later gain or loss is ignored,
         	// including heals from the shop.
         	if(estado!=4) {
         		// A positive quitav adds life and a negative one removes it. The server gets the
         		// magnitude in "v", with "t" 1 for a gain and 2 for a loss or zero.
         		vida=vida+quitav; //quita o suma vida segun el signo
         		//sincroniza
         		Intent miintent=new Intent(WMPSpiel.this.getBaseContext(), WConsulta.class);
     			miintent.putExtra("tipo","vida");
     			miintent.putExtra("server", prefs.getString("server",""));
           		miintent.putExtra("u", prefs.getString("iduser","anonymous"));
           		miintent.putExtra("v",Math.abs(quitav));
           		if (quitav>0) miintent.putExtra("t", 1);
           		else miintent.putExtra("t", 2);
       			// Every life change is sent to WConsulta right away, so one heal or hit means one
       			// service start.
       			startService(miintent);
         		if (vida<=0) {
         			// estado is set before anything else, so calls arriving while the death is
         			// being reported cannot report a second death.
         			estado=4;
         			vida=0;
         			//teletransporta jugador a posicion aleatoria en el mapa
         			int posmx;
         			int posmy;
         			// Retries until the random tile's map value is below 100. If the map has no
         			// such tile in this range, the loop never ends.
         			do {
         				posmx=aleatorio(2,100);
                		posmy=aleatorio(2,mapa[0].length-2);
         			} while (mapa[posmx][posmy]>=100);
         			//perdida del 10% del oro
         			int oro10=oro*10/100;
         			//indica al server la muerte
         			Intent intentm=new Intent(WMPSpiel.this.getBaseContext(), WConsulta.class);
         			intentm.putExtra("tipo","muerte");
         			intentm.putExtra("server", prefs.getString("server",""));
         			// The death report carries the position where the player died. The following
         			// "mov" request carries the random respawn tile.
         			intentm.putExtra("x", String.valueOf(posx));
           			intentm.putExtra("y", String.valueOf(posy));
           			intentm.putExtra("movtime", String.valueOf(oro10));
           			intentm.putExtra("i",String.valueOf(prefs.getInt("instancia", 0)));
           			intentm.putExtra("u", prefs.getString("iduser","anonymous"));
           			startService(intentm);
         			//indica el movimiento
         			Intent intentpos=new Intent(WMPSpiel.this.getBaseContext(), WConsulta.class);
         			intentpos.putExtra("tipo","mov");
         			intentpos.putExtra("server", prefs.getString("server",""));
           			intentpos.putExtra("x", String.valueOf(posmx));
           			intentpos.putExtra("y", String.valueOf(posmy));
           			intentpos.putExtra("u", prefs.getString("iduser","anonymous"));
           			startService(intentpos);
           			depura("1 carga WFin");
           			// Points travel as a String in "ptos". This activity finishes after starting
           			// the end screen.
           			Intent intentm2=new Intent(WMPSpiel.this, WFin.class);
           			intentm2.putExtra("ptos",String.valueOf(puntos));
           			startActivity(intentm2);
           			finish();
         		}
         	}

         }
         int contCompra;
         String hascomprado;
         public void sumaPuntos(int p) {
        	// Resetting timetip restarts the tip display for the new text.
        	timetip=0;
          	textotip=" +"+p+" "+
          			getApplication().getResources().getString(R.string.puntos);
          	puntos=puntos+p;
          	//sincroniza
          	Intent miintent=new Intent(WMPSpiel.this.getBaseContext(), WConsulta.class);
  			miintent.putExtra("tipo","puntos");
  			miintent.putExtra("server", prefs.getString("server",""));
    		miintent.putExtra("u", prefs.getString("iduser","anonymous"));
    		miintent.putExtra("p",String.valueOf(p));
   			startService(miintent);
          }
         public void sumaOro(int p) {
         	timetip=0;
         	textotip=" +"+p+" "+
         			getApplication().getResources().getString(R.string.oro);
         	// Also used with negative amounts for shop purchases.
         	oro=oro+p;
          	//sincroniza
          	Intent miintent=new Intent(WMPSpiel.this.getBaseContext(), WConsulta.class);
  			miintent.putExtra("tipo","movtime");
  			miintent.putExtra("server", prefs.getString("server",""));
    		miintent.putExtra("u", prefs.getString("iduser","anonymous"));
    		miintent.putExtra("p",String.valueOf(p));
   			startService(miintent);
         }
        @Override
        public boolean onTouchEvent(MotionEvent event) {
        	// synchronized to make sure these all happen together
        	synchronized (_thread.getSurfaceHolder()) {
        		if(muestraMenu) {
        			int pulsay=(int)event.getY();
        			// With the menu open, a tap in the top half leaves for the main menu. Anywhere
        			// else only closes the menu.
        			if (pulsay<altop/2) {
       					dibuja=false;
       					muestraMenu=false;
            			liberarMemoria();
            			limpiaImagenes(0);
        	    		Intent intent = new Intent(WMPSpiel.this, WocActivity.class);
  	    		       	WMPSpiel.this.startActivity(intent);
        	    		WMPSpiel.this.finish();
        			} else muestraMenu=false;
        		} else {
        	    	int px=(int)event.getX();
        	    	int py=(int)event.getY();
        	    	boolean puedemover=true;
                	if (tiendaAbierta) {
                		//cierra la tienda
                		if(px<50 && py <50){
                    		tiendaAbierta=false;
                    		hascomprado="";
                    		sec_mover=10;
                    	}
                    	// Each attempt, paid or refused, sets contCompra to 250. No second
                    	// purchase is accepted until it is back at 0.
                    	if (contCompra==0) { //falsea para que no puedas comprar 2 cosas
                    		// Shop rows are 50 pixels tall with strict bounds, so a tap exactly on
                    		// 150, 200, 250 or 300 hits no row.
                    		if (py>100 && py<150) {
                        		//verifica si tiene las monedas
                        		if(oro>=100) {
                        			// Gold is taken before the reward is given. The negative
                        			// amount is sent to the server as a gold change.
                        			sumaOro(-100); //le resto el oro de la transaccion
                    				//le doy la vida
                    				contCompra=250;
                    				hascomprado="+ 50 "+getApplicationContext().getResources().getString(R.string.vida);
                    				// Positive, so this adds 50 life through the same path as
                    				// damage. It does nothing if the player is already dead.
                    				quitaVida(50);
                        		}
                        		else{
                    				hascomprado=getApplicationContext().getResources().getString(R.string.notienesoro);
       								contCompra=250;
                        			//no le alcanza
                        		}
                        	}
                    		if (py>150 && py<200) {
                        		//verifica si tiene las monedas
                        		if(oro>=500) {
                        			sumaOro(-500); //le resto el oro de la transaccion
                    				//le doy la vida
                    				contCompra=250;
                    				hascomprado="+ 250 "+getApplicationContext().getResources().getString(R.string.vida);
                    				quitaVida(250);
                        		}
                        		else {
                        			hascomprado=getApplicationContext().getResources().getString(R.string.notienesoro);
       								contCompra=250;
                        			//no le alcanza
                        		}
                        	}
                    		if (py>200 && py<250) {
                        		//verifica si tiene las monedas
                        		if(oro>=750) {
                       				sumaOro(-750); //le resto el oro de la transaccion
                    				//le doy la vida
                    				contCompra=250;
                    				hascomprado="+ 500 "+getApplicationContext().getResources().getString(R.string.vida);
                    				quitaVida(500);
                        		}
                        		else {
                        			hascomprado=getApplicationContext().getResources().getString(R.string.notienesoro);
       								contCompra=250;
                        			//no le alcanza
                        		}
                        	}
                    		if (py>250 && py<300) {
                        		//verifica si tiene las monedas
                        		if(oro>=500) {
                       				sumaOro(-500); //le resto el oro de la transaccion
                    				//le doy la bonificacion de ataque
                    				contCompra=250;
                    				hascomprado="+ 20% "+getApplicationContext().getResources().getString(R.string.danio);
                    				bonifataq=bonifataq+300;
                        		}
                        		else {
                        			hascomprado=getApplicationContext().getResources().getString(R.string.notienesoro);
       								contCompra=250;
                        			//no le alcanza
                        		}
                        	}
                    		if (py>300 && py<350) {
                        		//verifica si tiene las monedas
                        		if(oro>=350) {
                       				sumaOro(-350); //le resto el oro de la transaccion
                    				//le doy la bonificacion de movimiento
                    				contCompra=250;
                    				hascomprado=getApplicationContext().getResources().getString(R.string.moversin);
                    				bonifandar=bonifandar+300;
                        		}
                        		else {
                        			hascomprado=getApplicationContext().getResources().getString(R.string.notienesoro);
       								contCompra=250;
                        			//no le alcanza
                        		}
                        	}
                    	}
                	}
                	else { //no se abre tienda
                	int fx;
                	int fy;
                	//muestra informacion ficha de jugador
                	if( _fichas_pantalla!=null) {
                		for (GraphicObject fichapan : _fichas_pantalla) {
                			if(fichapan!=null) {
                				GraphicObject.Coordinates fichacoor=fichapan.getCoordinates();
                				// The view is a 7x7 tile grid with the player on tile 3, so a
                				// tile's screen left edge is (x - (posx - 3)) * anchoc. With
                				// anchoc 64, posx 10 and x 12, fx is 320 and the tile spans 320 to
                				// 384.
                				fx=(fichacoor.getX()-(posx-3))*anchoc; 
                	    		fy=(fichacoor.getY()-(posy-3))*anchoc; 
                	    		if(px>fx && px<(fx+anchoc) && py>fy && py<(fy+anchoc)) {
                	    			puedemover=false;
                	    			seleccionado="ficha";
                	    			sel_user=fichapan.getUser();
                	    			sel_vida=String.valueOf(fichapan.getLife());
                	    			sel_danio=String.valueOf(fichapan.getDanio());
                	    			sel_matados=String.valueOf(fichapan.getMatados());
                	    			sel_ficha=fichapan.getTipo();
                	    			sel_color=fichapan.getColor();
                	    		}
                			}
                		}
                	}
                	//muestra informacion de bug
                	if( _bugs!=null) {
                		for (GraphicObject bugpan : _bugs) {
                			if(bugpan!=null) {
                				GraphicObject.Coordinates fichacoor=bugpan.getCoordinates();
                				fx=(fichacoor.getX()-(posx-3))*anchoc; 
                	    		fy=(fichacoor.getY()-(posy-3))*anchoc; 
                	    		if(px>fx && px<(fx+anchoc) && py>fy && py<(fy+anchoc)) {
                	    			puedemover=false;
                	    			seleccionado="bug";
                	    			// Unlike a player card, a bug selection starts the tip timer
                	    			// at -60 rather than 0.
                	    			timetip=-60;
                	    			sel_user=bugpan.getTipo();
                	    			sel_vida=String.valueOf(bugpan.getLife());
                	    			// Negative bug life is shown as 0.
                	    			if(bugpan.getLife()<0) sel_vida="0";
                	    			sel_danio=String.valueOf(bugpan.getDanio());
                	    			//en freshot indicamos los asesinatos
                	    			sel_matados=String.valueOf(bugpan.getFreqshot());
                	    		}
                			}
                		}
                	}
                	//cuadro de seleccion en barra inferior de seleccion
                	if ((py/anchoc)>6) { //si borramos boton ojo a esto
                		puedemover=false;
                	}
                	if ((px/anchoc)>6) {
                		puedemover=false;
                	}
                	//verifica informacion
                	if (px<80 && (py/anchoc)>6) {
                		//info
                		seleccionado="info";
                	}
                	// px exactly 80 selects neither info nor tips.
                	if (px>80 && (py/anchoc)>6) {
                		//tips
                		seleccionado="tips";
                		// contMenu is pulled down to 2 unless it has already passed 100.
                		if(contMenu<100) contMenu=2;
                	}
                	//si va a mover el jugador
                	if (sec_mover<=0 && puedemover) {
                		int newx=0;
                		int newy=0;
                		for (int tx=0;tx<7;tx++) {
                    		if(px>=anchoc*tx && px<(anchoc*(tx+1))) {
                    			newx=tx;
                    			break;
                    		}
                    	}
                		for (int ty=0;ty<7;ty++) {
                    		if(py>=anchoc*ty && py<(anchoc*(ty+1))) {
                    			newy=ty;
                    			break;
                    		}
                    	}
                		// The target tile is relative to the player, who sits in column and row 3.
                		// A tap in column 5 with posx 10 asks to move to x 12.
                		mueveEscenario((posx+newx-3),(posy+newy-3),px,py);
                	}
                	// Disconnecting needs the tips panel, a tap in its band from panely+60 to
                	// panely+120, and contMenu above 200. pulsaDesconectar makes it happen only
                	// once.
                	if(seleccionado.equals("tips") &&
                		px>100 &&
	            		py>panely+60 && py<(panely+120) &&
	            		pulsaDesconectar==false && contMenu>200) {
	            		pulsaDesconectar=true;
	            		desconectar();
	         		}
                	}
        		}
        	return true;
        	}
        }
        public void desconectar() {
        	//avisa al server de la desconexion y vuelve al menu principal
        	Intent miintent=new Intent(WMPSpiel.this.getBaseContext(), WConsulta.class);
        	miintent.putExtra("tipo","desc");
        	miintent.putExtra("server", prefs.getString("server",""));
        	miintent.putExtra("u", prefs.getString("iduser","anonymous"));
			startService(miintent);
			Intent intent3 = new Intent(WMPSpiel.this, WocActivity.class);
	        WMPSpiel.this.startActivity(intent3);
         }
        boolean tiendaAbierta;
        /**
         * The input is ";"-separated entries of "id%x%y%extra". "0" clears all items. An empty
         * string leaves the list as it is.
         */
        public void posicionaItems(String cadena) {
        	//formato: id+%+x+%+y+%+extra;
        	if (cadena.length()>0) {
        	if(cadena.equals("0")) {
        		_items=null;
        		_items = new ArrayList<GraphicObject>();
        	} else {
        	String[] cadaitem=cadena.split(";");
        	// Any non-empty string splits into at least one entry, so the whole list is always
        	// replaced, never merged.
        	if (cadaitem.length>0 || cadena.equals("0")) {
        		//borra todas los items
        		_items=null;
        		_items = new ArrayList<GraphicObject>();
        	}
           	for(int i=0;i<cadaitem.length;i++){
           		String [] cadac=cadaitem[i].split("%");
           		// Entries without exactly four fields are skipped. A non-numeric x, y or extra
           		// throws NumberFormatException.
           		if(cadac.length==4){
           		String iditem=cadac[0];
           		int cx=Integer.parseInt(cadac[1]);
           		int cy=Integer.parseInt(cadac[2]);
           		String extra=cadac[3];
           		GraphicObject graphicb = null;
           		if(iditem.equals("1")) graphicb = new GraphicObject(bm_dinero1,"1");
           		if(iditem.equals("2")) graphicb = new GraphicObject(bm_corazon1,"2");
           		if(iditem.equals("3")) graphicb = new GraphicObject(bmico_ata,"3");
           		if(iditem.equals("4")) graphicb = new GraphicObject(bm_gema1,"4");
           		if(iditem.equals("5")) graphicb = new GraphicObject(bm_gema2,"5");
           		if(iditem.equals("6")) graphicb = new GraphicObject(bm_gema3,"6");
           		if(iditem.equals("7")) graphicb = new GraphicObject(bm_cofre1,"7");
           		if(iditem.equals("8")) graphicb = new GraphicObject(bm_corazon2,"8");
           		if(iditem.equals("9")) graphicb = new GraphicObject(bm_corazon3,"9");
           		if(iditem.equals("10")) graphicb = new GraphicObject(bm_beryl,"10");
           		if(iditem.equals("11")) graphicb = new GraphicObject(bm_cofre2,"11");
           		if(iditem.equals("12")) graphicb = new GraphicObject(bm_cofrem,"12");
           		graphicb.getCoordinates().setX(cx);
           		graphicb.getCoordinates().setY(cy);
           		graphicb.setExtra(Integer.parseInt(extra));
           		if(_items!=null) _items.add(graphicb);
           	}
        	}
           } 
        	}
        }
        int estado=0;
        boolean muestraMenu=false;
        int bonifataq;
        int bonifandar;
        int oro;
        int puntos;
        int contMenu;
        int danio;
        int panely;
        int sec_mover;
	}
	
}
