package com.syvodor.woc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class WMPSpiel extends Activity {
	
	SharedPreferences prefs;
	
	class Panel extends SurfaceView implements SurfaceHolder.Callback {
	    
		String ficha;		
		int new_posy, new_posx, posy, posx, muevex1=0, muevex2=0, dir, tiempoTeletrans=0;
		int contMenu=0, contCompra=0;
		private ArrayList<GraphicObject>	_bugs_new		= new ArrayList<GraphicObject>();
		private ArrayList<GraphicObject>	_items			= new ArrayList<GraphicObject>();
		private ArrayList<GraphicObject>	_fichas_pantalla;
		boolean dibuja=true;
		private TutorialThread				_thread;
		public int[][] mapa;

		int sec_ata=0, sec_mover=0, sec_moverini, bonifandar=0, bonifataq=0;
		int anchoc;
		
		String textotip;
		int timetip=0,numtip;
		float scaleTelet=1;
		
		boolean muestraMenu=false, tiendaAbierta;		
		int errorMover=0, errorMoverx, errorMovery;
		
		int secs10,secs_petbug;
		String seleccionado;
		
		Bitmap bm_bug1,bm_bug2,bm_bug3,bm_bug4,bm_bug5,bm_bug6,bm_bug7;
		
		Bitmap bm_fichab1,bm_fichab2,bm_fichab3,bm_fichab4,bm_fichab5,bm_fichab6;
		Bitmap bm_fichan1,bm_fichan2,bm_fichan3,bm_fichan4,bm_fichan5,bm_fichan6;
		
		/**
		 * Each ';' entry has the form type%x%y%life%damage%freq. Entries of 6 characters or fewer
		 * are skipped, and an empty string keeps the previous list. Any non-empty input replaces
		 * the whole list.
		 */
		public void posicionaBugs(String cadena) {
			
			if(cadena.length()>0){
				String[] cadab=cadena.split(";");
				
				if(cadab.length>0){
					
					_bugs_new =null;
					_bugs_new = new ArrayList<GraphicObject>();
					for(int i=0;i<cadab.length;i++){					
						if(cadab[i].length()>6){							
							String[] cadad=cadab[i].split("%");							
							String ctipo=cadad[0];
							int cx=Integer.parseInt(cadad[1]);
							int cy=Integer.parseInt(cadad[2]);
							int cvida=Integer.parseInt(cadad[3]);
							int cdanio=Integer.parseInt(cadad[4]);
							int cfreq=Integer.parseInt(cadad[5]);							
							
							GraphicObject graphicb = null;
							if(ctipo.equals("1"))graphicb = new GraphicObject(bm_bug1,ctipo);
							if(ctipo.equals("2"))graphicb = new GraphicObject(bm_bug2,ctipo);
							if(ctipo.equals("3"))graphicb = new GraphicObject(bm_bug3,ctipo);
							if(ctipo.equals("4"))graphicb = new GraphicObject(bm_bug4,ctipo);
							if(ctipo.equals("5"))graphicb = new GraphicObject(bm_bug5,ctipo);
							if(ctipo.equals("6"))graphicb = new GraphicObject(bm_bug6,ctipo);
							if(ctipo.equals("7"))graphicb = new GraphicObject(bm_bug7,ctipo);
							
							graphicb.getCoordinates().setX(cx);
							graphicb.getCoordinates().setY(cy);
							graphicb.setLife(cvida);						
							graphicb.setDanio(cdanio);
							graphicb.setFreqshot(cfreq);
												
							if(_bugs_new!=null)	_bugs_new.add(graphicb);
						}						
					}
					
				}				
			}
		}
		
		/**
		 * "0" empties the list. Otherwise each entry must be longer than 8 characters and split
		 * into exactly 8 '%' fields: user%x%y%piece%color%life%damage%kills.
		 */
		public void posicionaOtros(String cadena) {
			if(cadena.length()>0){
				if(cadena.equals("0")){
					_fichas_pantalla=null;
					_fichas_pantalla = new ArrayList<GraphicObject>();
				}
				else{
					String[] cadauser=cadena.split(";");
					
					if(cadauser.length>0 || cadena.equals("0")){
						_fichas_pantalla=null;
						_fichas_pantalla = new ArrayList<GraphicObject>();
					}
					
					for(int i=0; i < cadauser.length; i++){
						if(cadauser[i].length()>8){
							String[] cadac=cadauser[i].split("%");					
							if(cadac.length==8){							
								String cuser= cadac[0], cficha, ccolor;
								int cx=Integer.parseInt(cadac[1]);
								int cy=Integer.parseInt(cadac[2]);
								cficha=cadac[3];
								ccolor=cadac[4];								
								GraphicObject graphicb = null;
								
								if(cficha.equals("b")){
									// Color "b" picks the fichab bitmap, and any other value picks
									// fichan.
									if(ccolor.equals("b"))graphicb = new GraphicObject(bm_fichab1,cficha);
									else graphicb = new GraphicObject(bm_fichan1,cficha);
								}
								
								if(cficha.equals("k")){
									if(ccolor.equals("b"))graphicb = new GraphicObject(bm_fichab2,cficha);
									else graphicb = new GraphicObject(bm_fichan2,cficha);
								}
								
								if(cficha.equals("n")){
									if(ccolor.equals("b"))graphicb = new GraphicObject(bm_fichab3,cficha);
									else graphicb = new GraphicObject(bm_fichan3,cficha);
								}
								
								if(cficha.equals("p")){
									if(ccolor.equals("b"))graphicb = new GraphicObject(bm_fichab4,cficha);
									else graphicb = new GraphicObject(bm_fichan4,cficha);
								}
								
								if(cficha.equals("q")){
									if(ccolor.equals("b"))graphicb = new GraphicObject(bm_fichab5,cficha);
									else graphicb = new GraphicObject(bm_fichan5,cficha);
								}
								
								if(cficha.equals("r")){
									if(ccolor.equals("b"))graphicb = new GraphicObject(bm_fichab6,cficha);
									else graphicb = new GraphicObject(bm_fichan6,cficha);
								}
								
								graphicb.getCoordinates().setX(cx);
								graphicb.getCoordinates().setY(cy);
								graphicb.setUser(cuser);
								graphicb.setColor(ccolor);
								graphicb.setLife(Integer.parseInt(cadac[5]));
								graphicb.setDanio(Integer.parseInt(cadac[6]));
								graphicb.setMatados(Integer.parseInt(cadac[7]));
								
								if(_fichas_pantalla!=null)_fichas_pantalla.add(graphicb);
							}						
						}					
					}
					
				}			
			}
		}
		
		public void cambiaTip(){
			contMenu=0;
			// A pending selection is cleared instead of advancing the tip. numtip cycles 1, 2, 1,
			// and so on.
			if(!seleccionado.equals("")){
				timetip=0;
				seleccionado="";
			}
			else{
				numtip++;
				if(numtip>2)numtip=1;
				switch(numtip){
					case 1:textotip = getApplication().getResources().getString(R.string.tip1);break;
					case 2:textotip = getApplication().getResources().getString(R.string.tip2);break;
				}
				
			}	
		}
		
		/**
		 * Called about every 100 ms. Server polls run on every 10th call (about 1 s), pet_bugs on
		 * every 3rd poll, and tips change after more than 10 polls. sec_ata drops on every call,
		 * but the bonus counters drop only once per poll.
		 */
		public void cadaSegundo(){
			
			secs10++;			
			if(secs10 >= 10){
				secs10=0;				

				Intent miintent = new Intent(getBaseContext(), WConsulta.class);
				miintent.putExtra("tipo", "pos_otros");
				miintent.putExtra("server",prefs.getString("server", ""));
				miintent.putExtra("instancia", prefs.getInt("instancia", 0));	
				miintent.putExtra("x",String.valueOf(posx));
				miintent.putExtra("y",String.valueOf(posy));
				miintent.putExtra("u", prefs.getString("iduser","anonymous"));
				startService(miintent);


				miintent = new Intent(getBaseContext(), WConsulta.class);
				miintent.putExtra("tipo", "pos_items");
				miintent.putExtra("server",prefs.getString("server", ""));
				miintent.putExtra("instancia", prefs.getInt("instancia", 0));	
				miintent.putExtra("x",String.valueOf(posx));
				miintent.putExtra("y",String.valueOf(posy));
				miintent.putExtra("u", prefs.getString("iduser","anonymous"));
				startService(miintent);
				
				
				timetip++;
				if(timetip>10){
					timetip=0;
					cambiaTip();
				}
				
				if(bonifataq>0)bonifataq--;
				if(bonifandar>0)bonifandar--;
				
				secs_petbug++;
				if(secs_petbug>=3){				
					miintent = new Intent(getBaseContext(), WConsulta.class);
					miintent.putExtra("tipo", "pet_bugs");
					miintent.putExtra("server",prefs.getString("server", ""));
					miintent.putExtra("x",String.valueOf(posx));
					miintent.putExtra("y",String.valueOf(posy));
					miintent.putExtra("u", prefs.getString("iduser","anonymous"));
					startService(miintent);
					secs_petbug=0;
				}
				
			}
			
			if(sec_ata>0)sec_ata--;
		}
		
		/**
		 * Jumps to the first tile with the same number in a different column and lands one row
		 * below it. If there is no match, the position stays. new_pos is set to the result in both
		 * cases, so any pending move is cancelled.
		 */
		public void teletransporte(int numtile){
			tiempoTeletrans=0;			
			scaleTelet=1;
			boolean saleb=false;
			for(int ax=0; ax<mapa.length; ax++){
				for(int ay=0; ay<mapa[0].length; ay++){
					if(mapa[ax][ay]==numtile && ax!=posx){
						posx=ax;
						posy=ay+1;
						saleb=true;
						break;
					}
				}
				if(saleb)break;
			}
			
			new_posy=posy;new_posx=posx;
		}
		
		public void updatePhysics() {
			
			if(muestraMenu==false && dibuja==true){
				if(sec_mover>0)sec_mover--;
				
				// The fade starts only once contMenu is above 1 and is capped at 255. cambiaTip
				// sets it back to 0, which stops it.
				if(contMenu>1 && contMenu<255){
					contMenu+=10;
					if(contMenu>255)contMenu=255;
				}
				
				if(errorMover>0){				
					errorMover-=20;
					if(errorMover<=0)errorMover=0;
				}
				
				if(contCompra>0){				
					contCompra-=8;
					if(contCompra<=0)contCompra=0;
				}
				
				// Steps one tile per axis per tick toward new_pos. Tiles of 100 or more block,
				// except for piece "n", which passes over them.
				if(new_posx>posx)
					if(mapa[posx+1][posy]<100)posx++;
					else{
						if(ficha.equals("n")) posx++;
					}
				if(new_posx<posx)
					if(mapa[posx-1][posy]<100)posx--;
					else{
						if(ficha.equals("n")) posx--;
					}
				
				if(new_posy>posy)
					if(mapa[posx][posy+1]<100)posy++;
					else{
						if(ficha.equals("n")) posy++;
					}
				if(new_posy<posy)
					if(mapa[posx][posy-1]<100)posy--;
					else{
						if(ficha.equals("n")) posy--;
					}

				// Tiles 80..99 teleport. The player must stay on one for more than 60 physics
				// ticks (over 3.3 s at 55 ms). The counter is reset only by teletransporte.
				if(mapa[posx][posy]>=80 && mapa[posx][posy]<=99){
					tiempoTeletrans++;
					if(tiempoTeletrans>60){
						teletransporte(mapa[posx][posy]);
					}
				}
				
				if(_items!=null){
					// Removing the collected item from _items inside the for-each is only valid
					// because the loop breaks right after; iterating on would throw
					// ConcurrentModificationException.
					for(GraphicObject miitem : _items){
					if(miitem!=null){
						GraphicObject.Coordinates graphiccoor = miitem.getCoordinates();
								
						int patx=posx-3,paty=posy-3;
						if(posx == graphiccoor.getX() && posy == graphiccoor.getY()){
							
							premioItem(miitem.getTipo(),miitem.getExtra());
							
							// pick a new free tile for the collected item
							int nx,ny;
							// Retries until the tile is below 100, which is walkable. The server
							// gets both the old and the new item position.
							do{
								nx=aleatorio(2,mapa.length-2);
								ny=aleatorio(2,mapa[0].length-2);
								depura("newitem: "+nx+"/"+mapa[0].length+","+ny+"/"+mapa.length);
							}while(mapa[nx][ny]>=100);
							
							Intent miintent = new Intent(getBaseContext(), WConsulta.class);
							miintent.putExtra("tipo", "item");
							miintent.putExtra("server",prefs.getString("server", ""));
							miintent.putExtra("i", prefs.getInt("instancia", 0));
							miintent.putExtra("x",String.valueOf(miitem.getCoordinates().getX()));
							miintent.putExtra("y", String.valueOf(miitem.getCoordinates().getY()));
							miintent.putExtra("nx", String.valueOf(nx));
							miintent.putExtra("ny", String.valueOf(ny));
							miintent.putExtra("u", prefs.getString("iduser","anonymous"));
							startService(miintent);
							_items.remove(miitem);
							break;
						}				
				   }			
				}	
				}
				
			}
		}
				
		/**
		 * Checks the tap target against the movement rule of the current piece. Only the
		 * destination tile is tested for blocking, not the tiles in between.
		 */
		public void mueveEscenario (int nx, int ny, int px, int py){
			boolean puedemover=false;
			// Diagonal move. A zero-length move also passes, because 0 == 0.
			if(ficha.equals("b") && Math.abs(posx - nx) == Math.abs(posy - ny))puedemover=true;
			if(ficha.equals("k") && Math.abs(nx - posx) <= 1 && Math.abs(ny - posy) <= 1)puedemover=true;
			if(ficha.equals("n")){
				if(Math.abs(nx - posx) == 1 && Math.abs(ny - posy) == 2)puedemover=true;
				if(Math.abs(nx - posx) == 2 && Math.abs(ny - posy) == 1)puedemover=true;
			}
			if(ficha.equals("p")){
				if(Math.abs(nx - posx) <= 1 && Math.abs(ny - posy) <= 0)puedemover=true;
				if(Math.abs(nx - posx) <= 0 && Math.abs(ny - posy) <= 1)puedemover=true;
			}
			if(ficha.equals("q")){
				if(nx != posx && ny == posy)puedemover=true;
				if(nx == posx && ny != posy)puedemover=true;
				if(Math.abs(posx - nx)  == Math.abs(posy - ny))puedemover=true;
			}	
			if(ficha.equals("r")){
				if(nx != posx && ny == posy)puedemover=true;
				if(nx == posx && ny != posy)puedemover=true;
			}
			
			// A target off the map throws ArrayIndexOutOfBoundsException, and the tap is silently
			// ignored.
			if(puedemover){
				try {
					if(mapa[nx][ny]<100){
						// Tile 50 opens the shop. contCompra then fades out at 8 per tick, which
						// takes about 13 ticks.
						if(mapa[nx][ny]==50){
							tiendaAbierta=true;
							contCompra=100;
						}
						
						// The scroll offset is set only for horizontal moves. Vertical moves
						// change new_posy alone.
						if(nx > posx) {
							muevex1=anchoc*(nx-posx);
							dir=1;
						}
						if(nx < posx) {
							muevex2=anchoc*(posx-nx);
							dir=2;
						}
						new_posx=nx;
						new_posy=ny;
						if(bonifandar > 0)sec_mover=4;
						else sec_mover=sec_moverini;
						Intent miintent = new Intent(getBaseContext(), WConsulta.class);
						miintent.putExtra("tipo", "mov");
						miintent.putExtra("server",prefs.getString("server", ""));
						miintent.putExtra("x",String.valueOf(new_posx));
						miintent.putExtra("y", String.valueOf(new_posy));
						miintent.putExtra("u", prefs.getString("iduser","anonymous"));
						startService(miintent);				
					}
				} catch (ArrayIndexOutOfBoundsException e) {}
			}else{errorMover=200;errorMoverx=px-anchoc/2;errorMovery=py-anchoc/2;}
		}
				
		private void gover(){
			
	 	     Log.v("fin","fase "+dibuja);
	 	     Intent intent = new Intent(WMPSpiel.this, WocActivity.class);
    		 startActivity(intent);
    		 // Clearing dibuja stops updatePhysics from doing anything more.
    		 dibuja=false;	 	     
    		 WMPSpiel.this.finish();
	     
		}
				
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			depura("surfaceCreated", "surfaceCreated");
			// A Thread can be started only once, so a recreated surface does not restart a thread
			// that has already finished.
			if (!_thread.isAlive()) {
    				_thread.setRunning(true);
    				try{_thread.start();}catch(Exception e){}
			}		
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			depura("surfaceDestroyed", "surfaceDestroyed");
			dibuja=false;
			limpiaImagenes(0);
			boolean retry = true;
			_thread.setRunning(false);
			// Retries join after an interrupt so that the loop has stopped before the surface goes
			// away.
			while (retry) {
				try {
					_thread.join();
					retry = false;
				}
				catch (InterruptedException e) {}
			}
		}

		public void depura(String que, String que2){		
			Log.v(que, "= "+que2);
		}

		public void depura(String que){		
			Log.v("depura", "= "+que);
		}
		
		/**
		 * Returns min up to max-2. For example, aleatorio(10,4) gives Math.random()*5, truncated
		 * to 0..4, plus 4, so 4..8.
		 */
		public int aleatorio(int max,int min){		
			return (int) (Math.random() * (max-min-1)) + min;
		}
		public double aleatoriod(double max,double min){		
			return Math.random() * (max-min-1) + min;
		}		
	}

	/**
	 * Render loop that paces itself from wall-clock time: physics runs when more than 55 ms have
	 * passed since its last run, and cadaSegundo when more than 100 ms have passed, so "each
	 * second" is really about every 100 ms.
	 */
	class TutorialThread extends Thread {
		private SurfaceHolder	_surfaceHolder;
		private Panel _panel;
		private boolean			_run	= false;

		public TutorialThread(SurfaceHolder surfaceHolder, Panel panel) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;
		}

		public SurfaceHolder getSurfaceHolder() {
			return _surfaceHolder;
		}

		public void setRunning(boolean run) {
			_run = run;
		}

		@Override
		public void run() {
			Canvas c;
			long timer1=0,timer2=0;
			long tsec1=0,tsec2=0;
			while (_run) {
				c = null;
				timer1=System.currentTimeMillis();
				tsec1=System.currentTimeMillis();
				try {
					c = _surfaceHolder.lockCanvas(null);
					synchronized (_surfaceHolder) {
						if(timer1-timer2>55){
							_panel.updatePhysics();
							timer2=System.currentTimeMillis();
						}
						if(tsec1-tsec2>100){
							_panel.cadaSegundo();
							tsec2=System.currentTimeMillis();
						}
						_panel.onDraw(c);
					}
				}catch (Exception e){e.printStackTrace();}
				finally{
					// lockCanvas can return null, and only a locked canvas may be posted back.
					if (c != null) {
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	}
	
}
