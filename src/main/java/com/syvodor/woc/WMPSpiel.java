package com.syvodor.woc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import java.util.ArrayList;

public class WMPSpiel extends Activity {
	Panel mipanel; 
	private static Context CONTEXT;
	protected PowerManager.WakeLock mWakeLock;
	SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState); 
		// Kept in a static field so getContext() can return the activity; it stays null until the
		// first onCreate.
		CONTEXT = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


		mipanel = new Panel(this);
		setContentView(mipanel);
 		mipanel.requestFocus();

		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The dim wake lock is held for the whole life of the activity and released only in
		// onDestroy.
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		mWakeLock.acquire();
 
	}
	@Override
	public void onResume(){
		super.onResume();
	}

	public static Context getContext() {
		return CONTEXT;
	}


	protected void onDestroy() {
		super.onDestroy();
		mWakeLock.release();
		mipanel=null;
		liberarMemoria();
		System.gc();
		
 	 }

	public void liberarMemoria() {
		/**
		 * Desvincula recursos para liberar memoria
		 *
		 */
		
		if (mipanel != null) {
			unbindDrawables(mipanel);
			mipanel = null;
		}

	}
    /**
     * Detaches background drawable callbacks and removes child views, walking ViewGroups depth
     * first.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }
	/**
	 * Game surface. It registers itself as its own holder callback and creates its thread in the
	 * constructor.
	 */
	class Panel extends SurfaceView implements SurfaceHolder.Callback {
		

		private ArrayList<GraphicObject> _bugs = new ArrayList<GraphicObject>();
		private ArrayList<GraphicObject> _bugs_new = new ArrayList<GraphicObject>();
		private ArrayList<GraphicObject> _fichas_pantalla;
		private ArrayList<GraphicObject> _items = new ArrayList<GraphicObject>();
		private ArrayList<String> _puntos = new ArrayList<String>();
		boolean dibuja = true;
 
		// RESOLUCIONES
		Display display = getWindowManager().getDefaultDisplay();
		int anchop;
		int altop;
		int panely;
		int estado = 0;
	
		private GraphicObject prota;
		Rect rec_prota;
		int touchx;
		int touchy;
 		boolean pulsaDesconectar;
		int posy;
		String seleccionado;
		String ficha;
		int posx;
		Bitmap bitmapd;
		int sec_moverini;

		int vida;
		int vidaini;
		Bitmap fondomenu;
		int dir;
		String textotip;
		int numtip;
		int sec_mover;
		String hascomprado;
		int sec_ataini;

		GraphicObject.Coordinates coordsd;
		boolean tiendaAbierta;
		int oro;
		int contCompra;
		int contador = 0;

		
		int new_posx;
		int new_posy;
		public int[][] mapa;
	 
		
		int secs10;
 
		String sel_matados;
		String sel_vida;
		String sel_danio;
		String sel_user;
		String sel_color;
		String sel_ficha;
		int bonifataq;	
		int bonifandar;
		int danio;
		int danioini;
		int tiempoTeletrans;	
		Bitmap fondotienda;
		int secs_petbug;
		int timetip;
 
		int muevey;
		int muevex1;
		int muevex2;
		String color;
		int contMenu;
		
		
		int pulsado;
		int turnDegrees = 0;
		float scaleTelet=1f;
		int puntos;
		int botonActivo = 0;

		boolean muestraMenu = false;
 
		int errorMover = 0;
		int errorMoverx;
		int errorMovery;
 
	// imágenes //////////////
	Bitmap bminf,bminf2;
	Bitmap bmico_walk,bmico_time,bmico_ata,bmico_corazon;
	Bitmap bmico_info, bmico_skull;
	Bitmap bm_andar, bm_desconectar;
	Bitmap bm_bug1,bm_bug2,bm_bug3,bm_bug4,bm_bug5,bm_bug6,bm_bug7; 
	Bitmap bm_celdab, bm_celdan;
	Bitmap bm_celdab2, bm_celdan2;
	Bitmap bm_celdab2x;
	Bitmap bm_celdab3, bm_celdan3;
	Bitmap bm_celda_agua1;
	Bitmap bm_celda_verde1;
	Bitmap bm_celda_piedra1,bm_celda_piedra2;
	Bitmap bm_celda_tree1,bm_celda_tree2,bm_celda_tree3,bm_celda_tree4;
	Bitmap bm_celda_tree5,bm_celda_tree6,bm_celda_tree7,bm_celda_tree8;
	Bitmap bm_celda_tree10,bm_celda_tree11,bm_celda_tree12,bm_celda_tree13,bm_celda_tree14; 
	Bitmap bm_celda_flor1,bm_celda_bloque2,bm_celda_bloque3;
	Bitmap bm_celda_bloqueh1,bm_celda_bloquem,bm_celda_casa1,bm_celda_casa2,bm_celda_fuente1;
	Bitmap bm_teletransporte;
 	Bitmap bm_fichab1,bm_fichab2,bm_fichab3,bm_fichab4,bm_fichab5,bm_fichab6;
	Bitmap bm_fichan1,bm_fichan2,bm_fichan3,bm_fichan4,bm_fichan5,bm_fichan6;
 	
	Bitmap bm_proteccion,bm_fallo2;
	Bitmap bm_dinero1,bm_corazon1,bm_corazon2,bm_corazon3;
	Bitmap bm_gema1,bm_gema2,bm_gema3,bm_beryl;
	Bitmap bm_cofre1,bm_cofre2,bm_cofrem;
	Bitmap bm_tienda;
	int anchoc,anchobot;

	int sec_ata;
		
	// Flags drawing rapid
	PaintFlagsDrawFilter  setfil;
	PaintFlagsDrawFilter  remfil;
 	Resources r;
	
	IntentFilter intentFilter;
	Typeface face;
	
	/**
	 * intentReceiver is a field initializer, so it already exists when the end of this constructor
	 * registers it. The screen size is read before iniciaVariables runs.
	 */
	public Panel(Context context) {
		super(context);
		getHolder().addCallback(this);
		_thread = new TutorialThread(getHolder(), this);

		setFocusable(true); // make sure we get key events
		setFocusableInTouchMode(true);
		 
  		r = getContext().getResources();

  		intentFilter = new IntentFilter();
  		intentFilter.addAction("MOV_OTROS");
  		intentFilter.addAction("POS_ITEMS");
  		intentFilter.addAction("ATA");
  		intentFilter.addAction("PETICION_BUGS");
   		// setfil turns bitmap filtering on, and remfil turns it off again.
   		setfil = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);
		remfil = new PaintFlagsDrawFilter(Paint.FILTER_BITMAP_FLAG, 0); 
		
		anchop = display.getWidth();
		altop = display.getHeight();
		
		face = Typeface.createFromAsset(getAssets(), "opendyslexic.ttf");

		iniciaVariables();
  		
 		// RECEIVER_NOT_EXPORTED exists only from API 33; with it the receiver gets no broadcasts
 		// from other apps. Older releases take the two-argument form.
 		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
 			WMPSpiel.this.registerReceiver(intentReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
 		} else {
 			WMPSpiel.this.registerReceiver(intentReceiver, intentFilter);
 		}

 
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
 		 
		// MENU and BACK are consumed here, so rc stays true for them.
		boolean rc = true;
		switch (keyCode) {
		// The MENU case has no break, so it falls through to BACK: both keys toggle the in-game
		// menu, and both are reported as handled without reaching the default handler.
		case KeyEvent.KEYCODE_MENU:
 
		case KeyEvent.KEYCODE_BACK:
			if (muestraMenu) {
				muestraMenu = false;
 			} else {
				muestraMenu = true;
 			} 
			break;
 		// HOME has no break either: after freeing memory it falls through to default, so the
 		// superclass still gets the key.
 		case KeyEvent.KEYCODE_HOME:
			dibuja = false;
			liberarMemoria();
			limpiaImagenes(0);
			// sigue con el tratamiento por defecto
		default:
			rc = super.onKeyDown(keyCode, event);
		}
		return rc;
	}
 
	public void limpiaImagenes(int t) {
		depura(" ***************** limpiaImagenes","limpiaImagenes "+t);
		GeneralFunctions.memoria();
		// dibuja is cleared before any bitmap is recycled, since a recycled bitmap can no longer
		// be drawn.
		dibuja = false;

		// Each bitmap is tested for null because some of them may never have been loaded.
		if (fondomenu!=null) fondomenu.recycle();
		if (fondotienda!=null) fondotienda.recycle();
		if (bminf!=null) bminf.recycle();
		if (bminf2!=null) bminf2.recycle();

		if (bmico_walk!=null) bmico_walk.recycle();
		if (bmico_time!=null) bmico_time.recycle();
		if (bmico_ata!=null) bmico_ata.recycle();
		if (bmico_corazon!=null) bmico_corazon.recycle();
		if (bmico_info!=null) bmico_info.recycle();
		if (bmico_skull!=null) bmico_skull.recycle();
		
		// celdas
		if (bm_andar!=null) bm_andar.recycle();
		if (bm_desconectar!=null) bm_desconectar.recycle();
		if (bm_celdab!=null) bm_celdab.recycle();
		if (bm_celdan!=null) bm_celdan.recycle();
		if (bm_celdab2!=null) bm_celdab2.recycle();
		if (bm_celdan2!=null) bm_celdan2.recycle();
		if (bm_celdab2x!=null) bm_celdab2x.recycle();
		if (bm_celdab3!=null) bm_celdab3.recycle();
		if (bm_celdan3!=null) bm_celdan3.recycle();

		if (bm_celda_agua1!=null) bm_celda_agua1.recycle();
		if (bm_celda_verde1!=null) bm_celda_verde1.recycle();

		if (bm_celda_piedra1!=null) bm_celda_piedra1.recycle();
		if (bm_celda_piedra2!=null) bm_celda_piedra2.recycle();
		if (bm_celda_tree1!=null)  bm_celda_tree1.recycle();
		if (bm_celda_tree2!=null)  bm_celda_tree2.recycle();
		if (bm_celda_tree3!=null) bm_celda_tree3.recycle();
		if (bm_celda_tree4!=null) bm_celda_tree4.recycle();
		if (bm_celda_tree5!=null) bm_celda_tree5.recycle();
		if (bm_celda_tree6!=null) bm_celda_tree6.recycle();
		if (bm_celda_tree7!=null) bm_celda_tree7.recycle();
		if (bm_celda_tree8!=null) bm_celda_tree8.recycle();
		
		if (bm_celda_tree10!=null) bm_celda_tree10.recycle();
		if (bm_celda_tree11!=null) bm_celda_tree11.recycle();
		if (bm_celda_tree12!=null) bm_celda_tree12.recycle();
		if (bm_celda_tree13!=null) bm_celda_tree13.recycle();
		if (bm_celda_tree14!=null) bm_celda_tree14.recycle();
		if (bm_celda_flor1!=null) bm_celda_flor1.recycle();
		if (bm_celda_bloque2!=null) bm_celda_bloque2.recycle();
		if (bm_celda_bloque3!=null) bm_celda_bloque3.recycle();
		if (bm_celda_bloqueh1!=null) bm_celda_bloqueh1.recycle();
		if (bm_celda_bloquem!=null) bm_celda_bloquem.recycle();
		if (bm_celda_casa1!=null) bm_celda_casa1.recycle();
		if (bm_celda_casa2!=null) bm_celda_casa2.recycle();
		if (bm_celda_fuente1!=null) bm_celda_fuente1.recycle();
 
		// extras
		if (bm_teletransporte!=null) bm_teletransporte.recycle();
		
		if (bm_fichab1!=null) bm_fichab1.recycle();
		if (bm_fichab2!=null) bm_fichab2.recycle();
		if (bm_fichab3!=null) bm_fichab3.recycle();
		if (bm_fichab4!=null) bm_fichab4.recycle();
		if (bm_fichab5!=null) bm_fichab5.recycle();
		if (bm_fichab6!=null) bm_fichab6.recycle();
		
		if (bm_fichan1!=null) bm_fichan1.recycle();
		if (bm_fichan2!=null) bm_fichan2.recycle();
		if (bm_fichan3!=null) bm_fichan3.recycle();
		if (bm_fichan4!=null) bm_fichan4.recycle();
		if (bm_fichan5!=null) bm_fichan5.recycle();
		if (bm_fichan6!=null) bm_fichan6.recycle();
 
		if (bm_proteccion!=null) bm_proteccion.recycle();
		if (bm_fallo2!=null) bm_fallo2.recycle();
		if (bm_dinero1!=null) bm_dinero1.recycle();
 		if (bm_corazon1!=null) bm_corazon1.recycle();
 		if (bm_corazon2!=null) bm_corazon2.recycle();
 		if (bm_corazon3!=null) bm_corazon3.recycle();

		if (bm_gema1!=null) bm_gema1.recycle();
		if (bm_gema2!=null) bm_gema2.recycle();
		if (bm_gema3!=null) bm_gema3.recycle();
		if (bm_beryl!=null) bm_beryl.recycle();
		
		if (bm_cofre1!=null) bm_cofre1.recycle();
		if (bm_cofre2!=null) bm_cofre2.recycle();
		if (bm_cofrem!=null) bm_cofrem.recycle();
		if (bm_tienda!=null) bm_tienda.recycle();

 		// bugs
		if (bm_bug1!=null) bm_bug1.recycle();
		if (bm_bug2!=null) bm_bug2.recycle();
		if (bm_bug3!=null) bm_bug3.recycle();
		if (bm_bug4!=null) bm_bug4.recycle();
		if (bm_bug5!=null) bm_bug5.recycle();
		if (bm_bug6!=null) bm_bug6.recycle();
		if (bm_bug7!=null) bm_bug7.recycle();
 
		// Only t == 0 also drops the on-screen piece list; any other value keeps it and frees only
		// the images.
		if (t==0) {
			_fichas_pantalla = null;
		}
		 
 		System.gc();
		GeneralFunctions.memoria();
		
	}
 
	protected void onDestroy() {

		limpiaImagenes(0);
		 
		Log.v("onDestroy", "panel" );
		// unregisterReceiver throws if the receiver is not registered, so a second call, or one
		// after a failed registration, is ignored here.
		try{
			WMPSpiel.this.unregisterReceiver(intentReceiver);
		}catch(Exception e){ }

	}
 
  	/**
  	 * Each action is tested in its own if, and its payload always comes in the "CADENA" string
  	 * extra.
  	 */
  	public BroadcastReceiver intentReceiver = new BroadcastReceiver(){
		/** 
		 * Recoge todas las acciones Broadcast
		 */    
		@Override
		public void onReceive(Context context, Intent intent) {
			String rec;
			
			if (intent.getAction().equals("PETICION_BUGS") )
			{ 
				rec = intent.getExtras().getString("CADENA");
  				posicionaBugs(rec);
  			}

 			if(intent.getAction().equals("ATA")) {
  				rec = intent.getExtras().getString("CADENA");
				// An empty payload is skipped because Integer.parseInt would throw on it.
				if (!rec.equals("")) {
					int ivida = Integer.parseInt(rec);
					// The estado != 4 check means only the first broadcast with life at or below
					// zero starts WFin and finishes the activity; later ones only update vida.
					if (ivida<=0 && estado!=4) {
						estado = 4;
						depura("2 carga "+"WFin");
						Intent intentm=new Intent(WMPSpiel.this, WFin.class);
						WMPSpiel.this.startActivity(intentm);
						WMPSpiel.this.finish();
					}
 					if (ivida!=vida) {
  						vida=ivida;
 					}
				}
 			}
			
			if (intent.getAction().equals("MOV_OTROS") )
			{ 
				rec = intent.getExtras().getString("CADENA");
		        posicionaOtros(rec);
			 }

	 		if (intent.getAction().equals("POS_ITEMS"))
			{ 
				rec = intent.getExtras().getString("CADENA");
			    posicionaItems(rec);
			} 

			
		}
	};
  
	private TutorialThread _thread;
	 
}


}
