/*
 * Runs the multiplayer screen of a board-piece exploration game. An Activity hosts a SurfaceView
 * panel, and the panel's own thread repeats three steps: updatePhysics moves the player and runs
 * the fades, cadaSegundo sends the timed requests, and onDraw paints a 7x7 window of a 240x20 tile
 * map centred on the player. Taps and keys become moves, selections, shop purchases and menu
 * actions, and each game event is reported by starting the WConsulta service with a "tipo" extra.
 * Broadcasts with the actions MOV_OTROS, POS_ITEMS, ATA and PETICION_BUGS carry CADENA strings,
 * which are parsed into the lists of pieces, items and bugs that the draw loop reads. The thread
 * is created in the panel's constructor, started in surfaceCreated and stopped in
 * surfaceDestroyed. The frame loop and touch handling synchronize on the same surface holder.
 */
package com.syvodor.woc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import java.util.ArrayList;

/**
 * Activity whose whole content is one Panel. It holds a dim wake lock while it is in the
 * foreground and frees the panel's bitmaps and its broadcast receiver when it is destroyed. It
 * also keeps a static reference to itself.
 */
public class WMPSpiel extends Activity {
	Panel mipanel; 
	/**
	 * Only onCreate assigns this, so it holds the most recently created WMPSpiel, and it stays
	 * null until the first one is created.
	 */
	private static Context CONTEXT;
	protected PowerManager.WakeLock mWakeLock;
	SharedPreferences prefs;

	/**
	 * The title and fullscreen window features have to be requested before setContentView installs
	 * the panel, which is why they come first. The panel then takes focus so that MENU and BACK
	 * reach its onKeyDown instead of the activity's default handling.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState); 
		CONTEXT = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


		// The Panel constructor loads every bitmap, builds the tile map, reads the preferences and
		// registers the broadcast receiver. All of that work therefore happens here, before the
		// surface exists and before the frame thread starts.
		mipanel = new Panel(this);
		setContentView(mipanel);
 		mipanel.requestFocus();

		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The dim wake lock is held while the game is in front: onResume takes it and onPause
		// lets it go. It is not counted, so a release when it isn't held does nothing.
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		mWakeLock.setReferenceCounted(false);
 
	}
	/**
	 * Taken on every resume. Because the lock is not reference counted, any number of acquires is
	 * undone by the single release in onPause.
	 */
	@Override
	public void onResume(){
		super.onResume();
		mWakeLock.acquire();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mWakeLock.release();
	}

	/**
	 * Returns the activity stored by onCreate, or null if no WMPSpiel has been created in this
	 * process yet.
	 */
	public static Context getContext() {
		return CONTEXT;
	}


	/**
	 * Releases the wake lock a second time, which does nothing if onPause already let it go. It
	 * then frees the panel through liberarMemoria and asks the runtime for a collection.
	 */
	protected void onDestroy() {
		super.onDestroy();
		mWakeLock.release();
		liberarMemoria();
		System.gc();
		
 	 }

	public void liberarMemoria() {
		/**
		 * Desvincula recursos para liberar memoria
		 *
		 */
		
		if (mipanel != null) {
			// Unregisters the game's receiver, so a game that was left gets no more replies.
			mipanel.onDestroy();
			// The panel is a SurfaceView and not a ViewGroup, so for it only the background
			// callback is cleared. The recursion into children never applies here.
			unbindDrawables(mipanel);
			// Clearing the field turns later calls into no-ops. This covers the activity's
			// onDestroy when a HOME key or the menu exit has already freed the panel, so the
			// receiver is not unregistered a second time from here.
			mipanel = null;
		}

	}
    /**
     * Walks the view tree depth first. Each view's background drawable loses its callback, so it
     * no longer refers back to the view. A ViewGroup's children are handled before the group
     * removes all of them.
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
	 * Game surface that draws the 7x7 map view, pieces, bugs, items, damage popups and the bottom
	 * panel. It registers itself as its own holder callback and creates its thread in the
	 * constructor. onDraw also resolves melee attacks and starts the WConsulta service, so the
	 * attack rate is tied to how often it is drawn.
	 */
	class Panel extends SurfaceView implements SurfaceHolder.Callback {
		

		/**
		 * Bugs that onDraw draws and attacks. Apart from removing one killed bug per frame, the
		 * field changes only when onDraw installs the list waiting in _bugs_new.
		 */
		private ArrayList<GraphicObject> _bugs = new ArrayList<GraphicObject>();
		/**
		 * Staging list built by posicionaBugs from a broadcast. The next onDraw moves it into
		 * _bugs and sets this field to null, so null means no new batch is waiting. It starts as
		 * an empty list, so the first frame installs an empty _bugs.
		 */
		private ArrayList<GraphicObject> _bugs_new = new ArrayList<GraphicObject>();
		/** Arraylists * */
		// objetos de la pantalla actual
		private ArrayList<GraphicObject> _fichas_pantalla;
		/**
		 * Items on the map, rebuilt by posicionaItems. onDraw centres each item in its cell, and
		 * updatePhysics removes an item when the player stands on its exact cell.
		 */
		private ArrayList<GraphicObject> _items = new ArrayList<GraphicObject>();
		// las peticiones de datos que hay que hacer
		private ArrayList<String> _puntos = new ArrayList<String>();
		/**
		 * Master switch for drawing. It is cleared before bitmaps are recycled (limpiaImagenes,
		 * surfaceDestroyed, the HOME key and the menu exit), so later frames skip the bitmap draws
		 * guarded by it, and it also pauses updatePhysics. Only iniciaVariables sets it back to
		 * true.
		 */
		boolean dibuja = true;
 
		// RESOLUCIONES
		Display display = getWindowManager().getDefaultDisplay();
		int anchop;
		int altop;
		/**
		 * Top edge in pixels of the bottom status panel, seven cells down: anchoc*7. With anchop
		 * 480, anchoc is 68 and panely is 476, which also leaves a strip 4 pixels wide at the
		 * right that onDraw paints white.
		 */
		int panely;
		/**
		 * Game phase. iniciaVariables sets it to 5, and it becomes 4 once the player dies. The
		 * value 4 is the only one tested, and it keeps quitaVida and the ATA handler from running
		 * the death sequence twice.
		 */
		int estado = 0;
	
		private GraphicObject prota;
		Rect rec_prota;
		int touchx;
		int touchy;
 		/**
 		 * Set by the first accepted tap on the disconnect entry, so later taps on that entry no
 		 * longer call desconectar.
 		 */
 		boolean pulsaDesconectar;
		int posy;
		//explica lo que se ha seleccionado
		String seleccionado;
		String ficha;
		/**
		 * posx and posy are the player's cell, as the first and second index of mapa. The view
		 * covers posx-3..posx+3 by posy-3..posy+3, while the player's bitmap stays fixed at the
		 * centre cell.
		 */
		int posx;
		Bitmap bitmapd;
		/**
		 * Full move cooldown read from the 'secs_mov' preference. It is restored after each
		 * accepted move unless the walking bonus is active, and it is the 100% reference for the
		 * move bar in onDraw.
		 */
		int sec_moverini;

		/**
		 * Player life, from the 'vida' preference. quitaVida raises or lowers it, and the value in
		 * an ATA broadcast overwrites it.
		 */
		int vida;
		int vidaini;
		Bitmap fondomenu;
		int dir;
		//texto tip
		String textotip;
		/**
		 * Current tip number, 1 or 2. cambiaTip advances it when nothing is selected.
		 */
		int numtip;
		/**
		 * Move cooldown in physics ticks. updatePhysics lowers it by one per tick, at least 56 ms
		 * apart, and a tap moves the player only once it has reached 0. The default of 10 is
		 * roughly 0.6 seconds.
		 */
		int sec_mover;
		/**
		 * Result of the last shop tap, shown while contCompra fades. It holds either a description
		 * of what was bought or the notienesoro string, and onDraw compares it with that string to
		 * choose red or yellow.
		 */
		String hascomprado;
		int sec_ataini;

		GraphicObject.Coordinates coordsd;
		/* Comprar */
		//comprando items
		boolean tiendaAbierta;
		/**
		 * Gold, loaded from the 'movtime' preference and changed only through sumaOro. sumaOro
		 * reports each change under the same 'movtime' name.
		 */
		int oro;
		/**
		 * Fade and lock counter for the shop. It is set to 250 after any purchase attempt and to
		 * 100 when the shop opens, and it drops by 8 per physics tick. Purchases are accepted only
		 * at 0, so 250 blocks them for 32 ticks and 100 for 13.
		 */
		int contCompra;
		int contador = 0;

		
		//coordenadas del nuevo hab
		int new_posx;
		/**
		 * new_posx and new_posy are the target cell of the current move. updatePhysics steps posx
		 * and posy one cell per tick toward them, and a move is finished when both pairs match.
		 */
		int new_posy;
		/** Mapa * */
		/**
		 * Tile map indexed mapa[x][y], null until inicializaMapa builds its 240 rows of 20 cells;
		 * inicializaMapa2 fills rows 120 to 239. Tiles 80 to 99 are drawn spinning, 4 is the
		 * castle, and values of 100 or more are never chosen as a new bug cell.
		 */
		public int[][] mapa;
	 
		
		/**
		 * Counts cadaSegundo calls; every tenth call sends the periodic requests. Setting it to
		 * 10, as a kill does, makes the very next call send them.
		 */
		int secs10;
 
		/**
		 * The sel_ fields hold what the bottom panel shows for the tapped piece or bug. For a bug,
		 * sel_user holds its type code and sel_matados its freqshot value.
		 */
		String sel_matados;
		String sel_vida;
		String sel_danio;
		String sel_user;
		String sel_color;
		String sel_ficha;
		//bonificaciones para atacar y andar
		int bonifataq;	
		/**
		 * bonifataq and bonifandar hold the bonus time left. cadaSegundo lowers each by one per
		 * round of ten calls, roughly once a second. bonifataq adds the attack bonuses and the
		 * aura, and bonifandar cuts the move cooldown to 4 ticks.
		 */
		int bonifandar;
		/**
		 * Base damage per hit, from the 'danio' preference. The percentage bonuses are integer
		 * arithmetic on it, so with danio 1 every 20 to 50% bonus rounds down to 0.
		 */
		int danio;
		int danioini;
		//para que se tarde un tiempo en teletransportar
		int tiempoTeletrans;	
		Bitmap fondotienda;
		/**
		 * Counts rounds of ten cadaSegundo calls between bug requests, and a request goes out when
		 * it reaches 3. iniciaVariables starts it at 3, so the first round asks for bugs at once.
		 */
		int secs_petbug;
		/**
		 * Rounds since the tip last changed; cambiaTip runs once it passes 10. Point, gold and
		 * life gains reset it to 0, and selecting a bug sets it to -60, which keeps the bug panel
		 * up for about 71 rounds.
		 */
		int timetip;
 
		int muevey;
		int muevex1;
		int muevex2;
		String color;
		/**
		 * Alpha of the disconnect entry in the tips panel. Tapping the panel sets it to 2,
		 * updatePhysics adds 10 per tick up to 255, and the disconnect tap is accepted only above
		 * 200, about 20 ticks after the panel opens.
		 */
		int contMenu;
		
		
		int pulsado;
		/**
		 * Shared rotation angle for the spinning teleport tiles and the teleporting player. Each
		 * teleport tile drawn adds 4 and each teleport frame of the player adds 5, so the spin
		 * gets faster the more teleport tiles are in view.
		 */
		int turnDegrees = 0;
		/**
		 * Player scale during a teleport. It loses 0.005 per frame, does not go below 0, and
		 * teletransporte resets it to 1.
		 */
		float scaleTelet=1f;
		/**
		 * Score for this session. iniciaVariables starts it at 0, sumaPuntos raises it, and it is
		 * passed to WFin when the game ends.
		 */
		int puntos;
		int botonActivo = 0;

		/*variables para tienda*/
		//Indica si se tiene que dibujar o no el menu de opciones
		boolean muestraMenu = false;
 
		/**
		 * Alpha of the invalid-move marker. It is set to 200 when a tap is not a legal move for
		 * the piece and drops by 20 per physics tick, so it fades out over 10 ticks. errorMoverx
		 * and errorMovery centre the marker on the tap.
		 */
		int errorMover = 0;
		int errorMoverx;
		int errorMovery;
 
	// imágenes //////////////
	Bitmap bminf,bminf2;
	/** Graficos * */
	Bitmap bmico_walk,bmico_time,bmico_ata,bmico_corazon;
	Bitmap bmico_info, bmico_skull;
	Bitmap bm_andar, bm_desconectar;
	/**
	 * One bitmap per bug type '1' to '7', each scaled to one cell. posicionaBugs and the bug
	 * selection panel pick them by that type string.
	 */
	Bitmap bm_bug1,bm_bug2,bm_bug3,bm_bug4,bm_bug5,bm_bug6,bm_bug7; 
	// Mapa 1
	Bitmap bm_celdab, bm_celdan;
	Bitmap bm_celdab2, bm_celdan2;
	Bitmap bm_celdab2x;
	Bitmap bm_celdab3, bm_celdan3;
	//metatextura del mapa
	// Mapa 2
	Bitmap bm_celda_agua1;
	Bitmap bm_celda_verde1;
	Bitmap bm_celda_piedra1,bm_celda_piedra2;
	Bitmap bm_celda_tree1,bm_celda_tree2,bm_celda_tree3,bm_celda_tree4;
	Bitmap bm_celda_tree5,bm_celda_tree6,bm_celda_tree7,bm_celda_tree8;
	Bitmap bm_celda_tree10,bm_celda_tree11,bm_celda_tree12,bm_celda_tree13,bm_celda_tree14; 
	Bitmap bm_celda_flor1,bm_celda_bloque2,bm_celda_bloque3;
	Bitmap bm_celda_bloqueh1,bm_celda_bloquem,bm_celda_casa1,bm_celda_casa2,bm_celda_fuente1;
	// Common
	Bitmap bm_teletransporte;
 	/**
 	 * Suffixes 1 to 6 follow the piece codes 'b', 'k', 'n', 'p', 'q' and 'r' in that order. The
 	 * fichab set is used for color 'b' and the fichan set for any other color.
 	 */
 	Bitmap bm_fichab1,bm_fichab2,bm_fichab3,bm_fichab4,bm_fichab5,bm_fichab6;
	Bitmap bm_fichan1,bm_fichan2,bm_fichan3,bm_fichan4,bm_fichan5,bm_fichan6;
 	
	Bitmap bm_proteccion,bm_fallo2;
	Bitmap bm_dinero1,bm_corazon1,bm_corazon2,bm_corazon3;
	Bitmap bm_gema1,bm_gema2,bm_gema3,bm_beryl;
	Bitmap bm_cofre1,bm_cofre2,bm_cofrem;
	Bitmap bm_tienda;
	/**
	 * Screen pixels per map cell. Positions are (cell - (pos - 3)) * anchoc. For example
	 * posx=10, a piece at x=12 and anchoc=64 give (12-7)*64 = 320.
	 */
	//anchoc = ancho celda en pantalla
	int anchoc,anchobot;

	/**
	 * Attack cooldown. cadaSegundo lowers it by one per call, at least 100 ms apart, and melee in
	 * onDraw happens only at 0, after which it goes back to sec_ataini. The default of 2 allows a
	 * hit about every 0.2 s.
	 */
	int sec_ata;
		
	// Flags drawing rapid
	PaintFlagsDrawFilter  setfil;
	PaintFlagsDrawFilter  remfil;
 	Resources r;
	
	/**
	 * Actions the receiver accepts. Each of these broadcasts carries its payload as a string in
	 * the CADENA extra.
	 */
	IntentFilter intentFilter;
	/**
	 * Typeface loaded from the assets. It is used for the damage popups, the panel text and the
	 * pause menu.
	 */
	Typeface face;
	
	/**
	 * Builds the panel in a fixed order. The holder callback and the thread come first, then the
	 * screen size and font, then iniciaVariables, which needs anchop to size the cells. The
	 * broadcast receiver is registered last, so no broadcast can arrive before the lists and
	 * bitmaps exist.
	 */
	public Panel(Context context) {
		super(context);
		// The panel handles its own surface events, so surfaceCreated starts the thread created on
		// the next line and surfaceDestroyed stops it.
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
   		setfil = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);
		remfil = new PaintFlagsDrawFilter(Paint.FILTER_BITMAP_FLAG, 0); 
		
		// The full display size is read once. anchop/7 becomes the cell size in iniciaVariables,
		// and nothing recomputes it later.
		anchop = display.getWidth();
		altop = display.getHeight();
		
		face = Typeface.createFromAsset(getAssets(), "opendyslexic.ttf");

		iniciaVariables();
  		
 		// From Android 13 (API 33) the receiver is registered with RECEIVER_NOT_EXPORTED, so
 		// broadcasts sent by other apps do not reach it. Older versions use the two-argument call.
 		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
 			WMPSpiel.this.registerReceiver(intentReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
 		} else {
 			WMPSpiel.this.registerReceiver(intentReceiver, intentFilter);
 		}

 
	}
	
	/**
	 * MENU and BACK both toggle the pause menu and report the key as handled, which keeps BACK
	 * from closing the activity. HOME frees the resources and then falls through to the default
	 * handling, whose result is returned.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
 		 
		boolean rc = true;
		switch (keyCode) {
		// No break here, so MENU falls into the BACK case and both toggle the menu.
		case KeyEvent.KEYCODE_MENU:
 
		case KeyEvent.KEYCODE_BACK:
			if (muestraMenu) {
				muestraMenu = false;
 			} else {
				muestraMenu = true;
 			} 
			break;
 		case KeyEvent.KEYCODE_HOME:
			// Drawing is switched off before the bitmaps are recycled, so the frame loop does not
			// draw recycled bitmaps.
			dibuja = false;
			liberarMemoria();
			limpiaImagenes(0);
			// sigue con el tratamiento por defecto
		default:
			rc = super.onKeyDown(keyCode, event);
		}
		return rc;
	}
 
	/**
	 * Recycles every bitmap field that is not null. The fields keep their references to the
	 * recycled bitmaps, so drawing has to stay off (dibuja false) until iniciaVariables loads them
	 * again.
	 */
	public void limpiaImagenes(int t) {
		depura(" ***************** limpiaImagenes","limpiaImagenes "+t);
		GeneralFunctions.memoria();
		dibuja = false;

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
 
		// Only t == 0 drops the list of other pieces, and every caller in this class passes 0.
		if (t==0) {
			_fichas_pantalla = null;
		}
		 
 		System.gc();
		GeneralFunctions.memoria();
		
	}
 
	/**
	 * Frees the bitmaps and then unregisters the receiver. unregisterReceiver throws when the
	 * receiver is not registered, and that exception is swallowed.
	 */
	protected void onDestroy() {

		limpiaImagenes(0);
		 
		Log.v("onDestroy", "panel" );
		try{
			WMPSpiel.this.unregisterReceiver(intentReceiver);
		}catch(Exception e){ }

	}
 
  	/**
  	 * Runs on the main thread for each broadcast that matches intentFilter. It routes the CADENA
  	 * string by action: bug, piece and item lists go to their posiciona methods, and ATA carries
  	 * the player's current life.
  	 */
  	public BroadcastReceiver intentReceiver = new BroadcastReceiver(){
		/** 
		 * Recoge todas las acciones Broadcast
		 */    
		@Override
		public void onReceive(Context context, Intent intent) {
			String rec;
			
			// PETICION_BUGS only stages _bugs_new; the swap into _bugs happens on the next frame
			// in onDraw.
			if (intent.getAction().equals("PETICION_BUGS") )
			{ 
				rec = intent.getExtras().getString("CADENA");
  				posicionaBugs(rec);
  			}

 			if(intent.getAction().equals("ATA")) {
  				rec = intent.getExtras().getString("CADENA");
				// An empty CADENA leaves the life unchanged.
				if (!rec.equals("")) {
					int ivida = Integer.parseInt(rec);
					// Life at or below 0 ends the game once. estado 4 marks the death, so a later
					// ATA or quitaVida does not open WFin again. The score goes to WFin as a
					// string extra.
					if (ivida<=0 && estado!=4) {
						estado = 4;
						depura("2 carga "+"WFin");
						Intent intentm=new Intent(WMPSpiel.this, WFin.class);
						intentm.putExtra("ptos",String.valueOf(puntos));
						WMPSpiel.this.startActivity(intentm);
						WMPSpiel.this.finish();
					}
 					if (ivida!=vida) {
  						vida=ivida;
 					}
				}
 			}
			
			// MOV_OTROS replaces the list of other pieces shown on the map.
			if (intent.getAction().equals("MOV_OTROS") )
			{ 
				rec = intent.getExtras().getString("CADENA");
		        posicionaOtros(rec);
			 }

	 		// POS_ITEMS replaces the item list; see posicionaItems for the format.
	 		if (intent.getAction().equals("POS_ITEMS"))
			{ 
				rec = intent.getExtras().getString("CADENA");
			    posicionaItems(rec);
			} 

			
		}
	};
  
	/**
	 * Frame loop thread. It is created in the constructor and started from surfaceCreated, and
	 * onTouchEvent locks on its surface holder.
	 */
	private TutorialThread _thread;

    	/**
    	 * Resets all session state and loads resources, and the order matters. The cell size comes
    	 * first, since every scaled bitmap and panely depend on it. The map is built before a
    	 * spawn cell is chosen from it, the piece bitmaps before prota picks one for its ficha and
    	 * color, and drawing is enabled last.
    	 */
    	public void iniciaVariables() {
    		
    		Log.v("iniciaVariables", "--------------------------------------");

    		muestraMenu=false;
    		secs10=0;
    		seleccionado="";
    		timetip=0;
        	numtip=1;
        	textotip = getApplication().getResources().getString(R.string.tip1);
        	pulsaDesconectar=false;
        	
        	contMenu=0;
        	errorMover=0;
        	
        	tiendaAbierta=false;

        	contCompra=0;
        	hascomprado="";
        	tiempoTeletrans=0;
    		
    		// Preferences supply the server address, user id, instance number, stats and last
    		// position for the whole session.
    		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    		
    		//iniciamos variables de movimiento:
    		anchoc= anchop/7; //calcula el tamaño de 1 celda
    		muevex1=0;
    		muevex2=0;
    		muevey=0;
    		dir=0;
    		
    		// The bottom panel starts right under the seventh row of cells.
    		panely = anchoc*7;
    		
  	    	// The map has to exist before the spawn check below reads it.
  	    	inicializaMapa();
  	    	
  	    	// The 'nueva' extra of the launching intent chooses between a random spawn and the
  	    	// saved position.
  	    	boolean nuevap = getIntent().getBooleanExtra("nueva", false);
    		depura("nuevap", String.valueOf(nuevap));
    		if (nuevap) {
    			int nx;
    			int ny;
    	    	// Draws random cells until one is walkable, meaning its code is below 100. x comes
    	    	// from 2..238 and y from 2..18, because aleatorio is called with the low bound
    	    	// first.
    	    	do {
    	    		nx = aleatorio(2,(mapa.length-2));
    				ny = aleatorio(2,(mapa[0].length-2));
    				depura("nuevap: "+(nx)+"/"+mapa[0].length+","+(ny)+"/"+mapa.length);
    	    	} while (mapa[nx][ny]>=100); //evita que aparezca en un obstaculo
    	    	posx = nx;
    	    	posy = ny;
    	    	new_posx=posx;
    	    	new_posy=posy;
    	    	
    	    	// A new spawn is reported through WConsulta as an ordinary move of type 'mov'.
    	    	Intent intentpos = new Intent(getBaseContext(), WConsulta.class);
    			intentpos.putExtra("tipo", "mov");
    			intentpos.putExtra("server", prefs.getString("server", ""));
    			intentpos.putExtra("x", String.valueOf(posx));
    			intentpos.putExtra("y", String.valueOf(posy));
    			intentpos.putExtra("u", prefs.getString("iduser", "anonymous"));
    			startService(intentpos);
    	    	
    		} else {
    		//calculamos posicion en el mapa
        		posx = prefs.getInt("x", 10);
        		posy = prefs.getInt("y", 10);
        		new_posx=posx;
        		new_posy=posy;
    		}
    		
    		// Starts at the trigger value so the first round of periodic requests in cadaSegundo
    		// also asks for bugs.
    		secs_petbug = 3;
    		
    		//inicializa variables Android de juego
    		bm_bug1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug1, 1, anchoc, anchoc);		
    	    bm_bug2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug2, 1, anchoc, anchoc);
    	    bm_bug3 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug3, 1, anchoc, anchoc);
    	    bm_bug4 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug4, 1, anchoc, anchoc);
    	    bm_bug5 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug5, 1, anchoc, anchoc);
    	    bm_bug6 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug6, 1, anchoc, anchoc);
    	    bm_bug7 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug7, 1, anchoc, anchoc);
    	    
    	    // Animation frames for the player. Exactly one bitmap is added below, the one that
    	    // matches ficha and color.
    	    ArrayList<Bitmap> _temp_anim = new ArrayList<Bitmap>();
    	//cargamos animaciones.. una para cada ficha/color.

    	    bm_fichab1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.whiteb2, 1, anchoc, anchoc);
    	    bm_fichab2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.whitek2, 1, anchoc, anchoc);
    	    bm_fichab3 = GeneralFunctions.loadImageResizeWH(r, R.drawable.whiten2, 1, anchoc, anchoc);
    	    bm_fichab4 = GeneralFunctions.loadImageResizeWH(r, R.drawable.whitep2, 1, anchoc, anchoc);
    	    bm_fichab5 = GeneralFunctions.loadImageResizeWH(r, R.drawable.whiteq2, 1, anchoc, anchoc);
    	    bm_fichab6 = GeneralFunctions.loadImageResizeWH(r, R.drawable.whiter2, 1, anchoc, anchoc);
    	    bm_fichan1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.blackb2, 1, anchoc, anchoc);
    	    bm_fichan2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.blackk2, 1, anchoc, anchoc);
    	    bm_fichan3 = GeneralFunctions.loadImageResizeWH(r, R.drawable.blackn2, 1, anchoc, anchoc);
    	    bm_fichan4 = GeneralFunctions.loadImageResizeWH(r, R.drawable.blackp2, 1, anchoc, anchoc);
    	    bm_fichan5 = GeneralFunctions.loadImageResizeWH(r, R.drawable.blackq2, 1, anchoc, anchoc);
    	    bm_fichan6 = GeneralFunctions.loadImageResizeWH(r, R.drawable.blackr2, 1, anchoc, anchoc);
    	    
    	    //inicializa variables juego
    	    vida = prefs.getInt("vida", 100 );
    	    // The *ini copies keep the loaded values so cooldowns can be restored after use and
    	    // the bars scaled against them.
    	    vidaini = vida;
    	    sec_mover = prefs.getInt("secs_mov", 10 );
    	    sec_moverini = sec_mover;
    	    sec_ata = prefs.getInt("secs_ata", 2 );
    	    sec_ataini = sec_ata;
    	    danio = prefs.getInt("danio", 1 );
    	    danioini = danio;
    	    ficha = prefs.getString("ficha", "b" );
    	  	color = prefs.getString("color", "b");
    	  	
    	  	depura("ficha: "+ficha);
    	    depura("color: "+color);
    	    
    	    // Color 'b' picks from the fichab set and any other color from the fichan set, the
    	    // same rule posicionaOtros uses for the other pieces.
    	    if (ficha.equals("b")) {
    	    	if (color.equals("b")) {
    	    		_temp_anim.add(bm_fichab1);
    	    	} else {
    	    		_temp_anim.add(bm_fichan1);
    	    	}
    	    }

    	    if (ficha.equals("k")) {
    	    	if (color.equals("b")) {
    	    		_temp_anim.add(bm_fichab2);
    	    	} else {
    	    		_temp_anim.add(bm_fichan2);
    	    	}
    	    }

    	    if (ficha.equals("n")) {
    	    	if (color.equals("b")) {
    	    		_temp_anim.add(bm_fichab3);
    	    	} else {
    	    		_temp_anim.add(bm_fichan3);
    	    	}
    	    }
    	    
    	    if (ficha.equals("p")) {
    	    	if (color.equals("b")) {
    	    		_temp_anim.add(bm_fichab4);
    	    	} else {
    	    		_temp_anim.add(bm_fichan4);
    	    	}
    	    }
    	    
    	    if (ficha.equals("q")) {
    	    	if (color.equals("b")) {
    	    		_temp_anim.add(bm_fichab5);
    	    	} else {
    	    		_temp_anim.add(bm_fichan5);
    	    	}
    	    }
    	    
    	    if (ficha.equals("r")) {
    	    	if (color.equals("b")) {
    	    		_temp_anim.add(bm_fichab6);
    	    	} else {
    	    		_temp_anim.add(bm_fichan6);
    	    	}
    	    }
    	    
    	    puntos = 0;
    	    // Gold is stored under the 'movtime' preference key.
    	    oro = prefs.getInt("movtime", 0);
    	    
    	    bonifataq = 0;
    	    bonifandar= 0;
    	    
    	    /*** Inicializa variables Graficas (recursos graficos) *************/
    	    fondomenu = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.fondo_msg);
    	    // The shop background is scaled to the screen size minus 20 by 40 pixels and drawn at
    	    // (10, 10), which leaves a margin of 10 at the right and 30 at the bottom.
    	    fondotienda = GeneralFunctions.loadImageResizeWH(r, R.drawable.fondo_msg2, 1, anchop-20, altop-40);
    	    
    	    // estado 5 marks a live game; only the value 4 (dead) is tested elsewhere.
    	    estado=5;
    		contador=0;
    		
    	    bm_dinero1 = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.dinero1);
    	    bm_corazon1 = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.corazon1);
    	    bm_corazon2 = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.corazon2);
    	    bm_corazon3 = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.corazon3);
    	    bm_gema1 = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.gema1);
    	    bm_gema2 = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.gema2);
    	    bm_gema3 = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.gema3);
    	    bm_beryl = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.beryl);
    	    bm_cofre1 = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.cofre1);
    	    bm_cofre2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.cofre2, 1, anchoc, anchoc);
    	    bm_cofrem = GeneralFunctions.loadImageResizeWH(r, R.drawable.cofrem, 1, anchoc, anchoc);
    	    bm_tienda = GeneralFunctions.loadImageResizeWH(r, R.drawable.tienda, 1, anchoc, anchoc);
    	    bm_proteccion = GeneralFunctions.loadImageResizeWH(r, R.drawable.aura1, 1, anchoc, anchoc);
    	    bm_fallo2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.fallo2, 1, anchoc, anchoc);
    	    
    	    bm_celdab = GeneralFunctions.loadImageResizeWH(r, R.drawable.celdab, 1, anchoc, anchoc);
    	    bm_celdan = GeneralFunctions.loadImageResizeWH(r, R.drawable.celdan, 1, anchoc, anchoc);
    	    bm_celdab2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.celdab2, 1, anchoc, anchoc);
    	    bm_celdan2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.celdan2, 1, anchoc, anchoc);
    	    bm_celdab2x = GeneralFunctions.loadImageResizeWH(r, R.drawable.celdab2x, 1, anchoc, anchoc);
    	    bm_celdab3 = GeneralFunctions.loadImageResizeWH(r, R.drawable.celdab3, 1, anchoc, anchoc);
    	    bm_celdan3 = GeneralFunctions.loadImageResizeWH(r, R.drawable.celdan3, 1, anchoc, anchoc);
    	    
    	    //obstaculos
    	    bm_celda_agua1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.agua1, 1, anchoc, anchoc);
    	    bm_celda_verde1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol2, 1, anchoc, anchoc);
    	    bm_celda_piedra1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.piedra1, 1, anchoc, anchoc);
    	    bm_celda_piedra2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.piedra2, 1, anchoc, anchoc);
    	    bm_celda_tree1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol1, 1, anchoc, anchoc);
    	    bm_celda_tree2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol2, 1, anchoc, anchoc);
    	    bm_celda_tree3 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol3, 1, anchoc, anchoc);
    	    bm_celda_tree4 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol4, 1, anchoc, anchoc);
    	    bm_celda_tree5 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol5, 1, anchoc, anchoc);
    	    bm_celda_tree6 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol6, 1, anchoc, anchoc);
    	    bm_celda_tree7 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol7, 1, anchoc, anchoc);
    	    bm_celda_tree8 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol8, 1, anchoc, anchoc);
    	    bm_celda_tree10 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol10, 1, anchoc, anchoc);
    	    bm_celda_tree11 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol11, 1, anchoc, anchoc);
    	    bm_celda_tree12 = GeneralFunctions.loadImageResizeWH(r, R.drawable.arbol12, 1, anchoc, anchoc);
    	    bm_celda_tree13 = GeneralFunctions.loadImageResizeWH(r, R.drawable.tree1, 1, anchoc, anchoc);
    	    bm_celda_tree14 = GeneralFunctions.loadImageResizeWH(r, R.drawable.tree2, 1, anchoc, anchoc);
    	    bm_celda_flor1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.flor, 1, anchoc, anchoc);
    	    bm_celda_fuente1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.fuente1, 1, anchoc, anchoc);
    	    bm_celda_casa1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.casa1, 1, anchoc, anchoc);
    	    bm_celda_casa2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.casa2, 1, anchoc, anchoc);
    	    bm_celda_bloquem = GeneralFunctions.loadImageResizeWH(r, R.drawable.bloquem, 1, anchoc, anchoc);
    	    bm_celda_bloqueh1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bloqueh1, 1, anchoc, anchoc);
    	    bm_celda_bloque2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bloque2, 1, anchoc, anchoc);
    	    bm_celda_bloque3 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bloque3, 1, anchoc, anchoc);
    	    
    	    bm_teletransporte = GeneralFunctions.loadImageResizeWH(r, R.drawable.vortex, 1, anchoc, anchoc);
    	    
    	    bminf = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.inf);
    	    bminf2 = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.inf2);
    	    
    	    bmico_time = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.wait);
    	    bmico_ata = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.espada1);
    	    bmico_walk = GeneralFunctions.loadImageResizeWH(r, R.drawable.walk, 1, 30, 30);
    	    bmico_corazon = GeneralFunctions.loadImageResizeWH(r, R.drawable.corazon, 1, 30, 30);
    	    bmico_info = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.bot_info);
    	    bmico_skull = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.skull);
    	    
    	    bm_desconectar = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.desconectar);
    	    
    	    bm_andar = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.andar);
    	    
    	    //GraphicObject values
    	    prota = new GraphicObject(_temp_anim.get(0), ficha);
    	    prota.setAnimacion(_temp_anim);
    	    // The player's pixel position is the fixed centre cell of the 7x7 grid, column and row
    	    // 3, so (3*anchoc, 3*anchoc). The map and every other object are drawn relative to it.
    	    prota.getCoordinates().setX(anchoc*3);
    	    prota.getCoordinates().setY(anchoc*3);
    	    prota.setEstado(1);
    	    prota.setPuntos(puntos);
    	    
    	    //rectangulo para colisiones
    	    
    	    rec_prota = new Rect(prota.getCoordinates().getX(), prota.getCoordinates().getY(), prota.getCoordinates().getX()+prota.getGraphic().getWidth(), prota.getCoordinates().getY()+prota.getGraphic().getHeight());
    	    
    	    //Inicializa listas
    	    _fichas_pantalla = new ArrayList<GraphicObject>();
    	    
    	    // Popups start empty. Each entry is the string 'text%x%y%alpha'.
    	    _puntos = new ArrayList<String>();
    	    
    	    // Drawing is enabled only now, once every bitmap that onDraw uses is loaded.
    	    dibuja = true;
    	    
    		depura("fin inicializavar");
    	}

		// Fills rows 0..119 of the 240x20 tile map; the remaining rows are filled by inicializaMapa2().
		public void inicializaMapa(){
			
			// Each row is assigned as a whole, and every row is a new 20-cell array. Cells a row
			// leaves unset keep Java's default 0, which tilemapa draws as bm_celdan and which
			// counts as walkable because it is below 100.
			mapa = new int[240][20];
			
			// Rows 0 and 1 are solid 129 and 130. Both codes are 100 or more, so no cell there can
			// be a move target, a spawn or a respawn.
			mapa[0] = new int[]{129, 129, 129, 129, 129,
					129, 129, 129, 129, 129,
					129, 129, 129, 129, 129,
					129, 129, 129, 129, 129};
			
			mapa[1] = new int[]{130, 130, 130, 130, 130,
					130, 130, 130, 130, 130,
					130, 130, 130, 130, 130,
					130, 130, 130, 130, 130};
			
			int linia[];
			// The local name linia is reused, but each row gets a fresh array, so no two rows
			// share storage.
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 130;
			linia[2] = 130;
			linia[3] = 130;
			linia[4] = 130;
			linia[5] = 130;
			linia[6] = 130;
			linia[7] = 130;
			linia[8] = 130;
			linia[9] = 130;
			linia[10] = 130;
			linia[11] = 130;
			linia[12] = 130;
			linia[13] = 130;
			linia[14] = 130;
			linia[15] = 130;
			linia[16] = 130;
			linia[17] = 130;
			linia[18] = 101;
			linia[19] = 101;
			mapa[2] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 110;
			linia[2] = 110;
			linia[3] = 110;
			linia[4] = 110;
			linia[5] = 110;
			linia[6] = 110;
			linia[7] = 110;
			linia[8] = 110;
			linia[9] = 121;
			linia[10] = 131;
			linia[11] = 131;
			linia[12] = 121;
			linia[13] = 113;
			linia[14] = 113;
			// linia[15] is left unset here, so that cell holds 0.
			linia[16] = 1;
			linia[17] = 114;
			linia[18] = 101;
			linia[19] = 101;
			mapa[3] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 110;
			linia[2] = 117;
			linia[3] = 111;
			linia[4] = 111;
			linia[5] = 1;
			linia[7] = 125;
			linia[8] = 125;
			linia[9] = 121;
			linia[11] = 1;
			linia[12] = 121;
			linia[13] = 113;
			linia[14] = 110;
			linia[15] = 1;
			linia[17] = 1;
			linia[18] = 101;
			linia[19] = 101;
			mapa[4] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 110;
			linia[2] = 111;
			linia[3] = 111;
			linia[4] = 111;
			linia[5] = 110;
			linia[6] = 1;
			linia[8] = 1;
			linia[9] = 121;
			linia[10] = 1;
			linia[12] = 121;
			linia[13] = 125;
			linia[14] = 113;
			linia[16] = 1;
			linia[18] = 101;
			linia[19] = 101;
			mapa[5] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 110;
			linia[2] = 117;
			linia[3] = 1;
			linia[4] = 110;
			linia[5] = 1;
			linia[6] = 110;
			linia[7] = 1;
			linia[9] = 121;
			linia[11] = 1;
			linia[12] = 121;
			linia[13] = 124;
			linia[14] = 110;
			linia[15] = 1;
			linia[17] = 110;
			linia[18] = 101;
			linia[19] = 101;
			mapa[6] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 110;
			linia[2] = 117;
			linia[4] = 1;
			linia[6] = 1;
			// Code 50 at mapa[7][7] is the shop cell; moving onto it opens the shop in
			// mueveEscenario.
			linia[7] = 50;
			linia[8] = 1;
			linia[9] = 121;
			linia[10] = 1;
			linia[12] = 121;
			linia[14] = 110;
			linia[16] = 1;
			linia[17] = 125;
			linia[18] = 101;
			linia[19] = 101;
			mapa[7] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 117;
			linia[2] = 124;
			linia[3] = 1;
			linia[4] = 117;
			linia[5] = 1;
			linia[7] = 117;
			linia[9] = 121;
			linia[11] = 1;
			linia[12] = 121;
			linia[13] = 1;
			linia[14] = 110;
			linia[15] = 1;
			linia[17] = 124;
			linia[18] = 101;
			linia[19] = 101;
			mapa[8] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 117;
			linia[2] = 1;
			linia[3] = 117;
			linia[4] = 1;
			linia[5] = 117;
			linia[6] = 1;
			linia[8] = 1;
			linia[9] = 121;
			linia[10] = 1;
			linia[12] = 121;
			linia[14] = 1;
			linia[16] = 1;
			linia[18] = 101;
			linia[19] = 101;
			mapa[9] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 117;
			linia[3] = 117;
			linia[5] = 1;
			linia[7] = 1;
			linia[9] = 1;
			linia[11] = 1;
			linia[13] = 1;
			linia[15] = 1;
			linia[17] = 117;
			linia[18] = 101;
			linia[19] = 101;
			mapa[10] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 117;
			linia[2] = 1;
			linia[4] = 1;
			linia[6] = 111;
			linia[7] = 111;
			linia[8] = 1;
			linia[10] = 1;
			linia[12] = 1;
			linia[14] = 1;
			linia[15] = 117;
			linia[16] = 1;
			linia[18] = 101;
			linia[19] = 101;
			mapa[11] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 117;
			linia[3] = 1;
			linia[5] = 111;
			linia[7] = 1;
			linia[9] = 1;
			linia[11] = 1;
			linia[13] = 1;
			linia[15] = 1;
			linia[17] = 1;
			linia[18] = 101;
			linia[19] = 101;
			mapa[12] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[2] = 1;
			linia[4] = 1;
			linia[5] = 111;
			linia[6] = 111;
			linia[8] = 1;
			linia[10] = 1;
			linia[12] = 1;
			linia[14] = 1;
			linia[16] = 1;
			linia[17] = 124;
			linia[18] = 101;
			linia[19] = 101;
			mapa[13] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 1;
			linia[3] = 1;
			linia[5] = 1;
			linia[7] = 1;
			linia[9] = 1;
			linia[10] = 119;
			linia[11] = 1;
			linia[13] = 119;
			linia[15] = 1;
			linia[17] = 113;
			linia[18] = 101;
			linia[19] = 101;
			mapa[14] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[2] = 1;
			linia[4] = 1;
			linia[6] = 1;
			linia[8] = 1;
			linia[10] = 119;
			linia[12] = 1;
			linia[13] = 119;
			linia[14] = 124;
			linia[16] = 1;
			linia[17] = 113;
			linia[18] = 101;
			linia[19] = 101;
			mapa[15] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 126;
			linia[2] = 126;
			linia[3] = 126;
			linia[4] = 126;
			linia[5] = 126;
			linia[6] = 126;
			linia[7] = 1;
			linia[9] = 1;
			linia[10] = 119;
			linia[11] = 1;
			linia[13] = 119;
			linia[14] = 113;
			linia[15] = 113;
			linia[16] = 113;
			linia[17] = 113;
			linia[18] = 101;
			linia[19] = 101;
			mapa[16] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 129;
			linia[2] = 129;
			linia[3] = 129;
			linia[4] = 124;
			linia[5] = 124;
			linia[6] = 126;
			linia[7] = 126;
			linia[8] = 126;
			linia[9] = 126;
			linia[10] = 126;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 126;
			linia[14] = 126;
			linia[15] = 126;
			linia[16] = 126;
			linia[17] = 126;
			linia[18] = 101;
			linia[19] = 101;
			mapa[17] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 3;
			linia[4] = 2;
			linia[5] = 124;
			linia[6] = 126;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 3;
			linia[10] = 120;
			linia[11] = 3;
			linia[12] = 2;
			linia[13] = 120;
			linia[14] = 113;
			linia[15] = 113;
			linia[16] = 113;
			linia[17] = 113;
			linia[18] = 101;
			linia[19] = 101;
			mapa[18] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			// Teleport code 80 at mapa[19][1]. Its partner is mapa[45][1], and teletransporte
			// places the player one cell further in y, at (45, 2).
			linia[1] = 80;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 3;
			linia[5] = 2;
			linia[6] = 126;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 125;
			linia[16] = 125;
			linia[17] = 113;
			linia[18] = 101;
			linia[19] = 101;
			mapa[19] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 126;
			linia[4] = 126;
			linia[5] = 126;
			linia[6] = 126;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 2;
			linia[13] = 11;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 124;
			linia[17] = 113;
			linia[18] = 101;
			linia[19] = 101;
			mapa[20] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 126;
			linia[5] = 125;
			linia[6] = 3;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 3;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 113;
			linia[18] = 101;
			linia[19] = 101;
			mapa[21] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 3;
			linia[4] = 126;
			linia[5] = 125;
			linia[6] = 2;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 126;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 2;
			linia[13] = 128;
			linia[14] = 128;
			linia[15] = 128;
			linia[16] = 128;
			linia[17] = 128;
			linia[18] = 101;
			linia[19] = 101;
			mapa[22] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 126;
			linia[5] = 2;
			linia[6] = 3;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 126;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 128;
			linia[14] = 3;
			linia[15] = 125;
			linia[16] = 3;
			linia[17] = 124;
			linia[18] = 101;
			linia[19] = 101;
			mapa[23] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 3;
			linia[2] = 126;
			linia[3] = 126;
			linia[4] = 126;
			linia[5] = 126;
			linia[6] = 126;
			linia[7] = 126;
			linia[8] = 126;
			linia[9] = 126;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 2;
			linia[13] = 128;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 2;
			linia[17] = 3;
			linia[18] = 101;
			linia[19] = 101;
			mapa[24] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 124;
			linia[5] = 124;
			linia[6] = 126;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 128;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 2;
			linia[18] = 101;
			linia[19] = 101;
			mapa[25] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 3;
			linia[4] = 2;
			linia[5] = 124;
			linia[6] = 126;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 2;
			linia[13] = 128;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 2;
			linia[17] = 3;
			linia[18] = 101;
			linia[19] = 101;
			mapa[26] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 3;
			linia[5] = 2;
			linia[6] = 126;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 124;
			linia[18] = 101;
			linia[19] = 101;
			mapa[27] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 11;
			linia[2] = 10;
			linia[3] = 126;
			linia[4] = 126;
			linia[5] = 126;
			linia[6] = 126;
			linia[7] = 11;
			linia[8] = 10;
			linia[9] = 103;
			linia[10] = 103;
			linia[11] = 103;
			linia[12] = 103;
			linia[13] = 103;
			linia[14] = 103;
			linia[15] = 103;
			linia[16] = 103;
			linia[17] = 103;
			linia[18] = 101;
			linia[19] = 101;
			mapa[28] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 10;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 11;
			linia[9] = 103;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 101;
			linia[13] = 101;
			linia[14] = 101;
			linia[15] = 101;
			linia[16] = 101;
			linia[17] = 101;
			linia[18] = 101;
			linia[19] = 101;
			mapa[29] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 11;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 10;
			linia[9] = 103;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 127;
			linia[14] = 127;
			linia[15] = 127;
			linia[16] = 127;
			linia[17] = 127;
			linia[18] = 101;
			linia[19] = 101;
			mapa[30] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 10;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 11;
			linia[9] = 103;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 10;
			linia[14] = 11;
			linia[15] = 10;
			linia[16] = 11;
			linia[17] = 127;
			linia[18] = 101;
			linia[19] = 101;
			mapa[31] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 10;
			linia[9] = 103;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 11;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 10;
			linia[17] = 127;
			linia[18] = 101;
			linia[19] = 101;
			mapa[32] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 11;
			linia[9] = 10;
			linia[10] = 11;
			linia[11] = 10;
			linia[12] = 11;
			linia[13] = 10;
			linia[14] = 11;
			linia[15] = 10;
			linia[16] = 11;
			linia[17] = 127;
			linia[18] = 101;
			linia[19] = 101;
			mapa[33] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 10;
			linia[9] = 11;
			linia[10] = 10;
			linia[11] = 11;
			linia[12] = 10;
			linia[13] = 11;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 10;
			linia[17] = 127;
			linia[18] = 101;
			linia[19] = 101;
			mapa[34] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 11;
			linia[9] = 103;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 10;
			linia[14] = 11;
			linia[15] = 10;
			linia[16] = 11;
			linia[17] = 127;
			linia[18] = 101;
			linia[19] = 101;
			mapa[35] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 10;
			linia[9] = 103;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 11;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 10;
			linia[17] = 127;
			linia[18] = 101;
			linia[19] = 101;
			mapa[36] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 127;
			linia[3] = 127;
			linia[4] = 127;
			linia[5] = 127;
			linia[6] = 127;
			linia[7] = 127;
			linia[8] = 127;
			linia[9] = 103;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 127;
			linia[14] = 127;
			linia[15] = 127;
			linia[16] = 127;
			linia[17] = 127;
			linia[18] = 101;
			linia[19] = 101;
			mapa[37] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 103;
			linia[2] = 103;
			linia[3] = 103;
			linia[4] = 103;
			linia[5] = 103;
			linia[6] = 103;
			linia[7] = 103;
			linia[8] = 103;
			linia[9] = 103;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 101;
			linia[13] = 101;
			linia[14] = 101;
			linia[15] = 101;
			linia[16] = 101;
			linia[17] = 101;
			linia[18] = 101;
			linia[19] = 101;
			mapa[38] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 101;
			linia[2] = 101;
			linia[3] = 101;
			linia[4] = 101;
			linia[5] = 101;
			linia[6] = 101;
			linia[7] = 101;
			linia[8] = 101;
			linia[9] = 101;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 101;
			linia[13] = 101;
			linia[14] = 101;
			linia[15] = 101;
			linia[16] = 101;
			linia[17] = 101;
			linia[18] = 101;
			linia[19] = 101;
			mapa[39] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 101;
			linia[2] = 101;
			linia[3] = 101;
			linia[4] = 101;
			linia[5] = 101;
			linia[6] = 101;
			linia[7] = 101;
			linia[8] = 101;
			linia[9] = 101;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 101;
			linia[13] = 101;
			linia[14] = 101;
			linia[15] = 101;
			linia[16] = 101;
			linia[17] = 101;
			linia[18] = 101;
			linia[19] = 101;
			mapa[40] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 127;
			linia[3] = 127;
			linia[4] = 127;
			linia[5] = 127;
			linia[6] = 127;
			linia[7] = 127;
			linia[8] = 127;
			linia[9] = 127;
			linia[10] = 127;
			linia[11] = 127;
			linia[12] = 127;
			linia[13] = 127;
			linia[14] = 127;
			linia[15] = 127;
			linia[16] = 127;
			linia[17] = 127;
			linia[18] = 127;
			linia[19] = 101;
			mapa[41] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 118;
			linia[2] = 118;
			linia[3] = 118;
			linia[4] = 3;
			linia[5] = 2;
			linia[6] = 3;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 118;
			linia[17] = 118;
			linia[18] = 118;
			linia[19] = 101;
			mapa[42] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 118;
			linia[2] = 2;
			linia[3] = 3;
			linia[4] = 2;
			linia[5] = 3;
			linia[6] = 2;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 2;
			linia[13] = 3;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 2;
			linia[17] = 3;
			linia[18] = 118;
			linia[19] = 101;
			mapa[43] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 113;
			linia[5] = 113;
			linia[6] = 101;
			linia[7] = 101;
			linia[8] = 101;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 119;
			linia[15] = 123;
			linia[16] = 119;
			linia[17] = 2;
			linia[18] = 118;
			linia[19] = 101;
			mapa[44] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			// Second cell with code 80. A teleport from here scans from row 0, finds mapa[19][1]
			// first and lands at (19, 2).
			linia[1] = 80;
			linia[2] = 2;
			linia[3] = 101;
			linia[4] = 101;
			linia[5] = 101;
			linia[6] = 101;
			linia[7] = 101;
			linia[8] = 101;
			linia[9] = 101;
			linia[10] = 113;
			linia[11] = 113;
			linia[12] = 2;
			linia[13] = 3;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 2;
			linia[17] = 3;
			linia[18] = 118;
			linia[19] = 101;
			mapa[45] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 101;
			linia[4] = 101;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 11;
			linia[9] = 101;
			linia[10] = 101;
			linia[11] = 113;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 2;
			linia[18] = 3;
			linia[19] = 101;
			mapa[46] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 113;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 113;
			linia[9] = 101;
			linia[10] = 101;
			linia[11] = 113;
			linia[12] = 113;
			linia[13] = 3;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 2;
			linia[17] = 3;
			linia[18] = 2;
			linia[19] = 101;
			mapa[47] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 113;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 113;
			linia[9] = 101;
			linia[10] = 101;
			linia[11] = 127;
			linia[12] = 113;
			linia[13] = 127;
			linia[14] = 127;
			linia[15] = 127;
			linia[16] = 127;
			linia[17] = 127;
			linia[18] = 11;
			linia[19] = 101;
			mapa[48] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 113;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 10;
			linia[9] = 101;
			linia[10] = 101;
			linia[11] = 127;
			linia[12] = 127;
			linia[13] = 101;
			linia[14] = 101;
			linia[15] = 101;
			linia[16] = 127;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[49] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 113;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 11;
			linia[9] = 101;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 101;
			linia[13] = 101;
			linia[14] = 101;
			linia[15] = 101;
			linia[16] = 101;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[50] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 113;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 101;
			linia[9] = 101;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 101;
			linia[13] = 101;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 101;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[51] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 10;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 101;
			linia[8] = 101;
			linia[9] = 101;
			linia[10] = 119;
			linia[11] = 10;
			linia[12] = 11;
			linia[13] = 10;
			linia[14] = 11;
			linia[15] = 10;
			linia[16] = 101;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[52] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 11;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 101;
			linia[7] = 101;
			linia[8] = 101;
			linia[9] = 127;
			linia[10] = 119;
			linia[11] = 11;
			linia[12] = 10;
			linia[13] = 11;
			linia[14] = 10;
			linia[15] = 101;
			linia[16] = 101;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[53] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 10;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 101;
			linia[7] = 101;
			linia[8] = 127;
			linia[9] = 127;
			linia[10] = 11;
			linia[11] = 10;
			linia[12] = 11;
			linia[13] = 10;
			linia[14] = 11;
			linia[15] = 101;
			linia[16] = 101;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[54] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 11;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 101;
			linia[7] = 101;
			linia[8] = 127;
			linia[9] = 127;
			linia[10] = 10;
			linia[11] = 11;
			linia[12] = 10;
			linia[13] = 11;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 10;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[55] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 10;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 101;
			linia[7] = 101;
			linia[8] = 127;
			linia[9] = 127;
			linia[10] = 127;
			linia[11] = 11;
			linia[12] = 11;
			linia[13] = 10;
			linia[14] = 11;
			linia[15] = 10;
			linia[16] = 11;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[56] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 11;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 101;
			linia[5] = 101;
			linia[6] = 101;
			linia[7] = 101;
			linia[8] = 101;
			linia[9] = 101;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 101;
			linia[13] = 101;
			linia[14] = 101;
			linia[15] = 101;
			linia[16] = 101;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[57] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 10;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 101;
			linia[5] = 101;
			linia[6] = 101;
			linia[7] = 101;
			linia[8] = 101;
			linia[9] = 101;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 101;
			linia[13] = 101;
			linia[14] = 101;
			linia[15] = 101;
			linia[16] = 101;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[58] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 11;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 127;
			linia[5] = 127;
			linia[6] = 127;
			linia[7] = 127;
			linia[8] = 127;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 127;
			linia[14] = 127;
			linia[15] = 127;
			linia[16] = 127;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[59] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 10;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 113;
			linia[6] = 113;
			linia[7] = 113;
			linia[8] = 113;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 113;
			linia[14] = 113;
			linia[15] = 113;
			linia[16] = 11;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[60] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 11;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 113;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 113;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 10;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[61] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 113;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 113;
			linia[14] = 11;
			linia[15] = 10;
			linia[16] = 11;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[62] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 113;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 113;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 119;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[63] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 119;
			linia[5] = 119;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 113;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 113;
			linia[14] = 11;
			linia[15] = 10;
			linia[16] = 119;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[64] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 119;
			linia[5] = 119;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 113;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 113;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 119;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[65] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 119;
			linia[5] = 119;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 113;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 113;
			linia[14] = 11;
			linia[15] = 10;
			linia[16] = 119;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[66] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 113;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 113;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 10;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[67] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 11;
			linia[9] = 10;
			linia[10] = 11;
			linia[11] = 10;
			linia[12] = 11;
			linia[13] = 10;
			linia[14] = 11;
			linia[15] = 10;
			linia[16] = 11;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[68] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 10;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 10;
			linia[7] = 11;
			linia[8] = 10;
			linia[9] = 11;
			linia[10] = 10;
			linia[11] = 11;
			linia[12] = 10;
			linia[13] = 11;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 10;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[69] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 11;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 10;
			linia[14] = 11;
			linia[15] = 10;
			linia[16] = 11;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[70] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			// Code 81 at mapa[71][2], paired with mapa[85][1]. A teleport from here lands at (85,
			// 2).
			linia[2] = 81;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 119;
			linia[7] = 11;
			linia[8] = 10;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 11;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 10;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[71] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 11;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 119;
			linia[7] = 10;
			linia[8] = 11;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 10;
			linia[14] = 10;
			linia[15] = 119;
			linia[16] = 119;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[72] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 113;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 119;
			linia[7] = 11;
			linia[8] = 10;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 11;
			linia[14] = 10;
			linia[15] = 119;
			linia[16] = 119;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[73] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 113;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 119;
			linia[7] = 10;
			linia[8] = 11;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 10;
			linia[14] = 11;
			linia[15] = 119;
			linia[16] = 119;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[74] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 113;
			linia[3] = 11;
			linia[4] = 10;
			linia[5] = 11;
			linia[6] = 119;
			linia[7] = 11;
			linia[8] = 10;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 11;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 10;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[75] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 113;
			linia[3] = 10;
			linia[4] = 11;
			linia[5] = 10;
			linia[6] = 11;
			linia[7] = 10;
			linia[8] = 11;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 10;
			linia[14] = 11;
			linia[15] = 10;
			linia[16] = 11;
			linia[17] = 10;
			linia[18] = 11;
			linia[19] = 101;
			mapa[76] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 113;
			linia[3] = 113;
			linia[4] = 113;
			linia[5] = 113;
			linia[6] = 113;
			linia[7] = 11;
			linia[8] = 10;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 11;
			linia[14] = 10;
			linia[15] = 11;
			linia[16] = 10;
			linia[17] = 11;
			linia[18] = 10;
			linia[19] = 101;
			mapa[77] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 127;
			linia[2] = 127;
			linia[3] = 127;
			linia[4] = 127;
			linia[5] = 127;
			linia[6] = 127;
			linia[7] = 127;
			linia[8] = 127;
			linia[9] = 127;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 127;
			linia[13] = 127;
			linia[14] = 127;
			linia[15] = 127;
			linia[16] = 127;
			linia[17] = 127;
			linia[18] = 127;
			linia[19] = 101;
			mapa[78] = linia;
			
			linia = new int[20];
			
			linia[0] = 101;
			linia[1] = 101;
			linia[2] = 101;
			linia[3] = 101;
			linia[4] = 101;
			linia[5] = 101;
			linia[6] = 101;
			linia[7] = 101;
			linia[8] = 101;
			linia[9] = 101;
			linia[10] = 101;
			linia[11] = 101;
			linia[12] = 101;
			linia[13] = 101;
			linia[14] = 101;
			linia[15] = 101;
			linia[16] = 101;
			linia[17] = 101;
			linia[18] = 101;
			linia[19] = 101;
			mapa[79] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 130;
			linia[2] = 130;
			linia[3] = 130;
			linia[4] = 130;
			linia[5] = 130;
			linia[6] = 130;
			linia[7] = 130;
			linia[8] = 130;
			linia[9] = 130;
			linia[10] = 130;
			linia[11] = 130;
			linia[12] = 130;
			linia[13] = 130;
			linia[14] = 130;
			linia[15] = 130;
			linia[16] = 130;
			linia[17] = 130;
			linia[18] = 130;
			linia[19] = 130;
			mapa[80] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 3;
			linia[5] = 2;
			linia[6] = 3;
			linia[7] = 2;
			linia[8] = 130;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 130;
			linia[13] = 130;
			linia[14] = 130;
			linia[15] = 130;
			linia[16] = 130;
			linia[17] = 130;
			linia[18] = 130;
			linia[19] = 130;
			mapa[81] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 3;
			linia[4] = 2;
			// Code 4 at mapa[82][5] is a castle cell, and attacks made while standing on it get a
			// damage bonus in onDraw.
			linia[5] = 4;
			linia[6] = 129;
			linia[7] = 3;
			linia[8] = 130;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 129;
			linia[12] = 130;
			linia[13] = 130;
			linia[14] = 130;
			linia[15] = 130;
			linia[16] = 130;
			linia[17] = 130;
			linia[18] = 130;
			linia[19] = 130;
			mapa[82] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 130;
			linia[4] = 130;
			linia[5] = 130;
			linia[6] = 130;
			linia[7] = 130;
			linia[8] = 130;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 130;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 2;
			linia[18] = 4;
			linia[19] = 130;
			mapa[83] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 130;
			linia[4] = 130;
			linia[5] = 130;
			linia[6] = 130;
			linia[7] = 130;
			linia[8] = 130;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 130;
			linia[13] = 3;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 2;
			linia[17] = 3;
			linia[18] = 2;
			linia[19] = 130;
			mapa[84] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			// Second code 81 cell, at mapa[85][1]. Leaving from here lands at (71, 3).
			linia[1] = 81;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 3;
			linia[5] = 2;
			linia[6] = 3;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 2;
			linia[10] = 4;
			linia[11] = 2;
			linia[12] = 130;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 2;
			linia[18] = 3;
			linia[19] = 130;
			mapa[85] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 3;
			linia[4] = 2;
			linia[5] = 3;
			linia[6] = 2;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 130;
			linia[13] = 3;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 130;
			linia[17] = 3;
			linia[18] = 2;
			linia[19] = 130;
			mapa[86] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 3;
			linia[5] = 2;
			linia[6] = 130;
			linia[7] = 130;
			linia[8] = 130;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 130;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 130;
			linia[17] = 2;
			linia[18] = 129;
			linia[19] = 130;
			mapa[87] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 130;
			linia[2] = 130;
			linia[3] = 130;
			linia[4] = 130;
			linia[5] = 130;
			linia[6] = 130;
			linia[7] = 3;
			linia[8] = 130;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 130;
			linia[13] = 3;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 130;
			linia[17] = 3;
			linia[18] = 2;
			linia[19] = 130;
			mapa[88] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 4;
			linia[5] = 2;
			linia[6] = 130;
			linia[7] = 2;
			linia[8] = 130;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 130;
			linia[13] = 2;
			linia[14] = 129;
			linia[15] = 2;
			linia[16] = 130;
			linia[17] = 2;
			linia[18] = 3;
			linia[19] = 130;
			mapa[89] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 129;
			linia[4] = 2;
			linia[5] = 3;
			linia[6] = 130;
			linia[7] = 130;
			linia[8] = 130;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 130;
			linia[13] = 130;
			linia[14] = 130;
			linia[15] = 130;
			linia[16] = 130;
			linia[17] = 3;
			linia[18] = 2;
			linia[19] = 130;
			mapa[90] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 3;
			linia[5] = 2;
			linia[6] = 3;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 2;
			linia[18] = 3;
			linia[19] = 130;
			mapa[91] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 3;
			linia[4] = 2;
			linia[5] = 3;
			linia[6] = 2;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 2;
			linia[13] = 3;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 2;
			linia[17] = 3;
			linia[18] = 2;
			linia[19] = 130;
			mapa[92] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 129;
			linia[5] = 2;
			linia[6] = 3;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 2;
			linia[18] = 3;
			linia[19] = 130;
			mapa[93] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 3;
			linia[4] = 2;
			linia[5] = 3;
			linia[6] = 2;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 2;
			linia[13] = 3;
			linia[14] = 2;
			linia[15] = 129;
			linia[16] = 2;
			linia[17] = 3;
			linia[18] = 2;
			linia[19] = 130;
			mapa[94] = linia;
			
			linia = new int[20];
			
			linia[0] = 130;
			linia[1] = 130;
			linia[2] = 130;
			linia[3] = 130;
			linia[4] = 130;
			linia[5] = 130;
			linia[6] = 130;
			linia[7] = 130;
			linia[8] = 130;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 130;
			linia[13] = 130;
			linia[14] = 130;
			linia[15] = 130;
			linia[16] = 130;
			linia[17] = 130;
			linia[18] = 130;
			linia[19] = 130;
			mapa[95] = linia;
			
			linia = new int[20];
			
			linia[0] = 110;
			linia[1] = 110;
			linia[2] = 110;
			linia[3] = 110;
			linia[4] = 110;
			linia[5] = 110;
			linia[6] = 110;
			linia[7] = 110;
			linia[8] = 110;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 110;
			linia[13] = 110;
			linia[14] = 110;
			linia[15] = 110;
			linia[16] = 110;
			linia[17] = 110;
			linia[18] = 110;
			linia[19] = 110;
			mapa[96] = linia;
			
			linia = new int[20];
			
			linia[0] = 103;
			linia[1] = 2;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 3;
			linia[5] = 2;
			linia[6] = 3;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 2;
			linia[10] = 4;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 2;
			linia[18] = 3;
			linia[19] = 103;
			mapa[97] = linia;
			
			linia = new int[20];
			
			linia[0] = 103;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 116;
			linia[4] = 116;
			linia[5] = 116;
			linia[6] = 2;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 116;
			linia[13] = 116;
			linia[14] = 2;
			linia[15] = 116;
			linia[16] = 116;
			linia[17] = 113;
			linia[18] = 2;
			linia[19] = 103;
			mapa[98] = linia;
			
			linia = new int[20];
			
			linia[0] = 103;
			linia[1] = 2;
			linia[2] = 116;
			linia[3] = 113;
			linia[4] = 113;
			linia[5] = 2;
			linia[6] = 3;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 116;
			linia[10] = 116;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 116;
			linia[16] = 116;
			linia[17] = 2;
			linia[18] = 3;
			linia[19] = 103;
			mapa[99] = linia;
			
			// Rows 100 to 109 are written as array literals; position 0 in each literal is y = 0,
			// as in the linia rows.
			mapa[100] = new int[]{103, 116, 2, 3, 2, 3, 116, 3, 116, 3, 2, 3, 2, 3, 2, 116, 2, 3, 2, 103};
			mapa[101] = new int[]{103, 2, 116, 116, 3, 2, 116, 116, 3, 2, 3, 2, 3, 2, 3, 2, 3, 2, 3, 103};
			mapa[102] = new int[]{103, 3, 2, 3, 2, 3, 2, 3, 101, 101, 101, 4, 2, 3, 2, 3, 116, 3, 2, 103};
			mapa[103] = new int[]{103, 2, 3, 2, 3, 2, 3, 2, 101, 101, 101, 101, 123, 2, 3, 2, 4, 2, 3, 103};
			mapa[104] = new int[]{103, 3, 2, 3, 2, 3, 2, 123, 101, 101, 101, 101, 101, 3, 2, 3, 2, 3, 2, 103};
			mapa[105] = new int[]{103, 2, 3, 2, 3, 2, 4, 101, 101, 101, 101, 101, 101, 101, 3, 2, 3, 2, 3, 103};
			mapa[106] = new int[]{103, 3, 113, 3, 2, 3, 101, 101, 101, 101, 101, 101, 101, 101, 2, 3, 2, 3, 2, 103};
			mapa[107] = new int[]{103, 2, 113, 113, 3, 2, 101, 101, 101, 101, 101, 101, 101, 2, 3, 2, 3, 2, 3, 103};
			mapa[108] = new int[]{103, 3, 2, 113, 2, 3, 2, 4, 123, 101, 101, 101, 123, 3, 2, 3, 2, 3, 2, 103};
			mapa[109] = new int[]{103, 2, 3, 113, 3, 2, 3, 2, 3, 2, 4, 2, 3, 2, 3, 2, 3, 2, 3, 103};
			
			linia = new int[20];
			
			linia[0] = 103;
			// Code 82 at mapa[110][1], paired with mapa[126][2], which inicializaMapa2 builds.
			// Leaving from here lands at (126, 3).
			linia[1] = 82;
			linia[2] = 4;
			linia[3] = 3;
			linia[4] = 2;
			linia[5] = 3;
			linia[6] = 2;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 2;
			linia[13] = 3;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 2;
			linia[17] = 3;
			linia[18] = 2;
			linia[19] = 103;
			mapa[110] = linia;
			
			linia = new int[20];
			
			linia[0] = 103;
			linia[1] = 2;
			linia[2] = 4;
			linia[3] = 2;
			linia[4] = 3;
			linia[5] = 2;
			linia[6] = 3;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 116;
			linia[17] = 2;
			linia[18] = 3;
			linia[19] = 103;
			mapa[111] = linia;
			
			linia = new int[20];
			
			linia[0] = 103;
			linia[1] = 3;
			linia[2] = 2;
			linia[3] = 113;
			linia[4] = 2;
			linia[5] = 3;
			linia[6] = 2;
			linia[7] = 3;
			linia[8] = 116;
			linia[9] = 116;
			linia[10] = 2;
			linia[11] = 116;
			linia[12] = 116;
			linia[13] = 116;
			linia[14] = 116;
			linia[15] = 116;
			linia[16] = 116;
			linia[17] = 3;
			linia[18] = 2;
			linia[19] = 103;
			mapa[112] = linia;
			
			linia = new int[20];
			
			linia[0] = 103;
			linia[1] = 127;
			linia[2] = 113;
			linia[3] = 113;
			linia[4] = 113;
			linia[5] = 2;
			linia[6] = 3;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 2;
			linia[10] = 3;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 2;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 2;
			linia[18] = 127;
			linia[19] = 103;
			mapa[113] = linia;
			
			linia = new int[20];
			
			linia[0] = 118;
			linia[1] = 127;
			linia[2] = 2;
			linia[3] = 3;
			linia[4] = 2;
			linia[5] = 3;
			linia[6] = 2;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 2;
			linia[13] = 3;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 2;
			linia[17] = 3;
			linia[18] = 127;
			linia[19] = 118;
			mapa[114] = linia;
			
			linia = new int[20];
			
			linia[0] = 118;
			linia[1] = 127;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 3;
			linia[5] = 2;
			linia[6] = 126;
			linia[7] = 126;
			linia[8] = 126;
			linia[9] = 126;
			linia[10] = 126;
			linia[11] = 126;
			linia[12] = 126;
			linia[13] = 126;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 2;
			linia[18] = 127;
			linia[19] = 118;
			mapa[115] = linia;
			
			linia = new int[20];
			
			linia[0] = 118;
			linia[1] = 127;
			linia[2] = 2;
			linia[3] = 3;
			linia[4] = 2;
			linia[5] = 3;
			linia[6] = 126;
			linia[7] = 3;
			linia[8] = 2;
			linia[9] = 3;
			linia[10] = 2;
			linia[11] = 3;
			linia[12] = 2;
			linia[13] = 126;
			linia[14] = 2;
			linia[15] = 3;
			linia[16] = 2;
			linia[17] = 3;
			linia[18] = 127;
			linia[19] = 118;
			mapa[116] = linia;
			
			linia = new int[20];
			
			linia[0] = 118;
			linia[1] = 127;
			linia[2] = 3;
			linia[3] = 2;
			linia[4] = 3;
			linia[5] = 2;
			linia[6] = 126;
			linia[7] = 2;
			linia[8] = 3;
			linia[9] = 2;
			linia[10] = 4;
			linia[11] = 2;
			linia[12] = 3;
			linia[13] = 126;
			linia[14] = 3;
			linia[15] = 2;
			linia[16] = 3;
			linia[17] = 2;
			linia[18] = 127;
			linia[19] = 118;
			mapa[117] = linia;
			
			linia = new int[20];
			
			linia[0] = 118;
			linia[1] = 127;
			linia[2] = 126;
			linia[3] = 126;
			linia[4] = 126;
			linia[5] = 126;
			linia[6] = 126;
			linia[7] = 126;
			linia[8] = 126;
			linia[9] = 126;
			linia[10] = 126;
			linia[11] = 126;
			linia[12] = 126;
			linia[13] = 126;
			linia[14] = 126;
			linia[15] = 126;
			linia[16] = 126;
			linia[17] = 126;
			linia[18] = 127;
			linia[19] = 118;
			mapa[118] = linia;
			
			linia = new int[20];
			
			linia[0] = 118;
			linia[1] = 118;
			linia[2] = 118;
			linia[3] = 118;
			linia[4] = 118;
			linia[5] = 118;
			linia[6] = 118;
			linia[7] = 118;
			linia[8] = 118;
			linia[9] = 118;
			linia[10] = 118;
			linia[11] = 118;
			linia[12] = 118;
			linia[13] = 118;
			linia[14] = 118;
			linia[15] = 118;
			linia[16] = 118;
			linia[17] = 118;
			linia[18] = 118;
			linia[19] = 118;
			mapa[119] = linia;
			
			// Rows 120 to 239 are filled by inicializaMapa2, which relies on mapa already being
			// allocated above.
			inicializaMapa2();
		}

	// fills rows 120 to 239 of the tile map
	public void inicializaMapa2() {

		// Each row is built as its own local array, and each block of forty rows is stored into
		// mapa in one statement after it is built. The index in every assignment is the y
		// position, 0 to 19.
		int[] mapa120 = new int[20];
		mapa120[0] = 110;mapa120[1] = 110;mapa120[2] = 110;mapa120[3] = 111;mapa120[4] = 110;mapa120[5] = 111;mapa120[6] = 111;mapa120[7] = 111;mapa120[8] = 111;mapa120[9] = 111;mapa120[10] = 111;mapa120[11] = 111;mapa120[12] = 110;mapa120[13] = 112;mapa120[14] = 112;mapa120[15] = 112;mapa120[16] = 112;mapa120[17] = 113;mapa120[18] = 113;mapa120[19] = 110;
		int[] mapa121 = new int[20];
		mapa121[0] = 110;mapa121[1] = 110;mapa121[2] = 110;mapa121[3] = 111;mapa121[4] = 110;mapa121[5] = 110;mapa121[6] = 110;mapa121[7] = 110;mapa121[8] = 111;mapa121[9] = 110;mapa121[10] = 110;mapa121[11] = 111;mapa121[12] = 111;mapa121[13] = 110;mapa121[14] = 110;mapa121[15] = 110;mapa121[16] = 110;mapa121[17] = 112;mapa121[18] = 110;mapa121[19] = 110;
		int[] mapa122 = new int[20];
		mapa122[0] = 110;mapa122[1] = 110;mapa122[2] = 125;mapa122[3] = 111;mapa122[4] = 111;mapa122[5] = 111;mapa122[6] = 10;mapa122[7] = 11;mapa122[8] = 10;mapa122[9] = 11;mapa122[10] = 10;mapa122[11] = 11;mapa122[12] = 111;mapa122[13] = 11;mapa122[14] = 10;mapa122[15] = 114;mapa122[16] = 114;mapa122[17] = 129;mapa122[18] = 129;mapa122[19] = 110;
		int[] mapa123 = new int[20];
		mapa123[0] = 110;mapa123[1] = 125;mapa123[2] = 129;mapa123[3] = 10;mapa123[4] = 11;mapa123[5] = 10;mapa123[6] = 111;mapa123[7] = 10;mapa123[8] = 11;mapa123[9] = 10;mapa123[10] = 11;mapa123[11] = 111;mapa123[12] = 11;mapa123[13] = 111;mapa123[14] = 11;mapa123[15] = 10;mapa123[16] = 11;mapa123[17] = 10;mapa123[18] = 129;mapa123[19] = 110;
		int[] mapa124 = new int[20];
		mapa124[0] = 110;mapa124[1] = 129;mapa124[2] = 10;mapa124[3] = 11;mapa124[4] = 10;mapa124[5] = 11;mapa124[6] = 10;mapa124[7] = 112;mapa124[8] = 10;mapa124[9] = 11;mapa124[10] = 10;mapa124[11] = 111;mapa124[12] = 111;mapa124[13] = 118;mapa124[14] = 10;mapa124[15] = 119;mapa124[16] = 10;mapa124[17] = 11;mapa124[18] = 110;mapa124[19] = 110;
		int[] mapa125 = new int[20];
		mapa125[0] = 110;mapa125[1] = 110;mapa125[2] = 11;mapa125[3] = 10;mapa125[4] = 11;mapa125[5] = 10;mapa125[6] = 11;mapa125[7] = 112;mapa125[8] = 11;mapa125[9] = 117;mapa125[10] = 11;mapa125[11] = 10;mapa125[12] = 11;mapa125[13] = 10;mapa125[14] = 11;mapa125[15] = 10;mapa125[16] = 118;mapa125[17] = 10;mapa125[18] = 125;mapa125[19] = 113;
		int[] mapa126 = new int[20];
		// Code 82 at mapa[126][2]; a teleport from here returns to (110, 2).
		mapa126[0] = 115;mapa126[1] = 110;mapa126[2] = 82;mapa126[3] = 11;mapa126[4] = 113;mapa126[5] = 11;mapa126[6] = 10;mapa126[7] = 11;mapa126[8] = 10;mapa126[9] = 11;mapa126[10] = 10;mapa126[11] = 11;mapa126[12] = 112;mapa126[13] = 11;mapa126[14] = 10;mapa126[15] = 11;mapa126[16] = 10;mapa126[17] = 11;mapa126[18] = 110;mapa126[19] = 113;
		int[] mapa127 = new int[20];
		mapa127[0] = 115;mapa127[1] = 110;mapa127[2] = 11;mapa127[3] = 10;mapa127[4] = 11;mapa127[5] = 10;mapa127[6] = 11;mapa127[7] = 10;mapa127[8] = 11;mapa127[9] = 10;mapa127[10] = 11;mapa127[11] = 10;mapa127[12] = 112;mapa127[13] = 112;mapa127[14] = 11;mapa127[15] = 10;mapa127[16] = 11;mapa127[17] = 10;mapa127[18] = 110;mapa127[19] = 110;
		int[] mapa128 = new int[20];
		mapa128[0] = 110;mapa128[1] = 110;mapa128[2] = 10;mapa128[3] = 11;mapa128[4] = 10;mapa128[5] = 11;mapa128[6] = 114;mapa128[7] = 114;mapa128[8] = 114;mapa128[9] = 11;mapa128[10] = 10;mapa128[11] = 11;mapa128[12] = 10;mapa128[13] = 11;mapa128[14] = 10;mapa128[15] = 11;mapa128[16] = 10;mapa128[17] = 11;mapa128[18] = 110;mapa128[19] = 113;
		int[] mapa129 = new int[20];
		mapa129[0] = 115;mapa129[1] = 110;mapa129[2] = 11;mapa129[3] = 10;mapa129[4] = 11;mapa129[5] = 10;mapa129[6] = 11;mapa129[7] = 10;mapa129[8] = 11;mapa129[9] = 10;mapa129[10] = 11;mapa129[11] = 117;mapa129[12] = 11;mapa129[13] = 10;mapa129[14] = 11;mapa129[15] = 10;mapa129[16] = 11;mapa129[17] = 10;mapa129[18] = 110;mapa129[19] = 113;
		int[] mapa130 = new int[20];
		mapa130[0] = 115;mapa130[1] = 115;mapa130[2] = 110;mapa130[3] = 11;mapa130[4] = 10;mapa130[5] = 112;mapa130[6] = 10;mapa130[7] = 11;mapa130[8] = 10;mapa130[9] = 11;mapa130[10] = 10;mapa130[11] = 11;mapa130[12] = 10;mapa130[13] = 11;mapa130[14] = 10;mapa130[15] = 11;mapa130[16] = 10;mapa130[17] = 120;mapa130[18] = 110;mapa130[19] = 111;
		int[] mapa131 = new int[20];
		mapa131[0] = 115;mapa131[1] = 110;mapa131[2] = 11;mapa131[3] = 10;mapa131[4] = 11;mapa131[5] = 112;mapa131[6] = 11;mapa131[7] = 10;mapa131[8] = 111;mapa131[9] = 111;mapa131[10] = 111;mapa131[11] = 111;mapa131[12] = 111;mapa131[13] = 111;mapa131[14] = 11;mapa131[15] = 10;mapa131[16] = 11;mapa131[17] = 110;mapa131[18] = 110;mapa131[19] = 111;
		int[] mapa132 = new int[20];
		mapa132[0] = 112;mapa132[1] = 124;mapa132[2] = 10;mapa132[3] = 11;mapa132[4] = 10;mapa132[5] = 11;mapa132[6] = 10;mapa132[7] = 111;mapa132[8] = 10;mapa132[9] = 11;mapa132[10] = 10;mapa132[11] = 11;mapa132[12] = 10;mapa132[13] = 11;mapa132[14] = 10;mapa132[15] = 11;mapa132[16] = 10;mapa132[17] = 11;mapa132[18] = 10;mapa132[19] = 111;
		int[] mapa133 = new int[20];
		mapa133[0] = 112;mapa133[1] = 124;mapa133[2] = 11;mapa133[3] = 10;mapa133[4] = 11;mapa133[5] = 10;mapa133[6] = 111;mapa133[7] = 10;mapa133[8] = 11;mapa133[9] = 10;mapa133[10] = 11;mapa133[11] = 10;mapa133[12] = 11;mapa133[13] = 10;mapa133[14] = 11;mapa133[15] = 10;mapa133[16] = 11;mapa133[17] = 110;mapa133[18] = 110;mapa133[19] = 113;
		int[] mapa134 = new int[20];
		mapa134[0] = 112;mapa134[1] = 11;mapa134[2] = 10;mapa134[3] = 11;mapa134[4] = 10;mapa134[5] = 112;mapa134[6] = 111;mapa134[7] = 11;mapa134[8] = 10;mapa134[9] = 11;mapa134[10] = 117;mapa134[11] = 118;mapa134[12] = 10;mapa134[13] = 11;mapa134[14] = 10;mapa134[15] = 119;mapa134[16] = 10;mapa134[17] = 11;mapa134[18] = 10;mapa134[19] = 113;

		int[] mapa135 = new int[20];
		mapa135[0] = 112;mapa135[1] = 10;mapa135[2] = 11;mapa135[3] = 113;mapa135[4] = 11;mapa135[5] = 10;mapa135[6] = 11;mapa135[7] = 10;mapa135[8] = 11;mapa135[9] = 10;mapa135[10] = 11;mapa135[11] = 10;mapa135[12] = 11;mapa135[13] = 10;mapa135[14] = 11;mapa135[15] = 10;mapa135[16] = 119;mapa135[17] = 10;mapa135[18] = 110;mapa135[19] = 113;
		int[] mapa136 = new int[20];
		mapa136[0] = 112;mapa136[1] = 110;mapa136[2] = 10;mapa136[3] = 11;mapa136[4] = 10;mapa136[5] = 11;mapa136[6] = 10;mapa136[7] = 117;mapa136[8] = 10;mapa136[9] = 11;mapa136[10] = 10;mapa136[11] = 11;mapa136[12] = 113;mapa136[13] = 113;mapa136[14] = 113;mapa136[15] = 11;mapa136[16] = 10;mapa136[17] = 11;mapa136[18] = 110;mapa136[19] = 113;
		int[] mapa137 = new int[20];
		mapa137[0] = 115;mapa137[1] = 10;mapa137[2] = 11;mapa137[3] = 10;mapa137[4] = 11;mapa137[5] = 10;mapa137[6] = 11;mapa137[7] = 10;mapa137[8] = 11;mapa137[9] = 10;mapa137[10] = 11;mapa137[11] = 10;mapa137[12] = 113;mapa137[13] = 10;mapa137[14] = 11;mapa137[15] = 10;mapa137[16] = 11;mapa137[17] = 10;mapa137[18] = 11;mapa137[19] = 114;
		int[] mapa138 = new int[20];
		mapa138[0] = 115;mapa138[1] = 110;mapa138[2] = 10;mapa138[3] = 11;mapa138[4] = 10;mapa138[5] = 11;mapa138[6] = 10;mapa138[7] = 11;mapa138[8] = 113;mapa138[9] = 11;mapa138[10] = 10;mapa138[11] = 11;mapa138[12] = 10;mapa138[13] = 11;mapa138[14] = 10;mapa138[15] = 11;mapa138[16] = 10;mapa138[17] = 129;mapa138[18] = 125;mapa138[19] = 114;
		int[] mapa139 = new int[20];
		mapa139[0] = 114;mapa139[1] = 10;mapa139[2] = 11;mapa139[3] = 10;mapa139[4] = 11;mapa139[5] = 10;mapa139[6] = 113;mapa139[7] = 113;mapa139[8] = 11;mapa139[9] = 10;mapa139[10] = 11;mapa139[11] = 10;mapa139[12] = 114;mapa139[13] = 10;mapa139[14] = 11;mapa139[15] = 10;mapa139[16] = 11;mapa139[17] = 129;mapa139[18] = 110;mapa139[19] = 114;
		int[] mapa140 = new int[20];
		mapa140[0] = 114;mapa140[1] = 110;mapa140[2] = 10;mapa140[3] = 118;mapa140[4] = 10;mapa140[5] = 113;mapa140[6] = 10;mapa140[7] = 11;mapa140[8] = 10;mapa140[9] = 11;mapa140[10] = 10;mapa140[11] = 117;mapa140[12] = 10;mapa140[13] = 11;mapa140[14] = 114;mapa140[15] = 11;mapa140[16] = 10;mapa140[17] = 129;mapa140[18] = 10;mapa140[19] = 115;
		int[] mapa141 = new int[20];
		mapa141[0] = 115;mapa141[1] = 110;mapa141[2] = 11;mapa141[3] = 10;mapa141[4] = 11;mapa141[5] = 10;mapa141[6] = 11;mapa141[7] = 10;mapa141[8] = 11;mapa141[9] = 114;mapa141[10] = 11;mapa141[11] = 10;mapa141[12] = 11;mapa141[13] = 10;mapa141[14] = 11;mapa141[15] = 10;mapa141[16] = 11;mapa141[17] = 10;mapa141[18] = 110;mapa141[19] = 115;
		int[] mapa142 = new int[20];
		mapa142[0] = 115;mapa142[1] = 110;mapa142[2] = 10;mapa142[3] = 11;mapa142[4] = 10;mapa142[5] = 118;mapa142[6] = 10;mapa142[7] = 114;mapa142[8] = 114;mapa142[9] = 11;mapa142[10] = 10;mapa142[11] = 11;mapa142[12] = 111;mapa142[13] = 11;mapa142[14] = 10;mapa142[15] = 11;mapa142[16] = 10;mapa142[17] = 120;mapa142[18] = 10;mapa142[19] = 115;
		int[] mapa143 = new int[20];
		mapa143[0] = 113;mapa143[1] = 110;mapa143[2] = 129;mapa143[3] = 10;mapa143[4] = 11;mapa143[5] = 10;mapa143[6] = 114;mapa143[7] = 10;mapa143[8] = 11;mapa143[9] = 10;mapa143[10] = 111;mapa143[11] = 111;mapa143[12] = 11;mapa143[13] = 10;mapa143[14] = 11;mapa143[15] = 113;mapa143[16] = 11;mapa143[17] = 10;mapa143[18] = 110;mapa143[19] = 115;
		int[] mapa144 = new int[20];
		mapa144[0] = 113;mapa144[1] = 129;mapa144[2] = 10;mapa144[3] = 11;mapa144[4] = 10;mapa144[5] = 11;mapa144[6] = 10;mapa144[7] = 11;mapa144[8] = 10;mapa144[9] = 11;mapa144[10] = 10;mapa144[11] = 11;mapa144[12] = 10;mapa144[13] = 11;mapa144[14] = 10;mapa144[15] = 113;mapa144[16] = 10;mapa144[17] = 129;mapa144[18] = 10;mapa144[19] = 114;
		int[] mapa145 = new int[20];
		mapa145[0] = 113;mapa145[1] = 10;mapa145[2] = 11;mapa145[3] = 10;mapa145[4] = 111;mapa145[5] = 111;mapa145[6] = 11;mapa145[7] = 10;mapa145[8] = 11;mapa145[9] = 10;mapa145[10] = 117;mapa145[11] = 117;mapa145[12] = 11;mapa145[13] = 10;mapa145[14] = 113;mapa145[15] = 113;mapa145[16] = 11;mapa145[17] = 10;mapa145[18] = 129;mapa145[19] = 114;
		int[] mapa146 = new int[20];
		mapa146[0] = 112;mapa146[1] = 110;mapa146[2] = 10;mapa146[3] = 11;mapa146[4] = 10;mapa146[5] = 111;mapa146[6] = 111;mapa146[7] = 11;mapa146[8] = 10;mapa146[9] = 11;mapa146[10] = 10;mapa146[11] = 11;mapa146[12] = 10;mapa146[13] = 11;mapa146[14] = 10;mapa146[15] = 11;mapa146[16] = 10;mapa146[17] = 11;mapa146[18] = 10;mapa146[19] = 110;
		int[] mapa147 = new int[20];
		mapa147[0] = 114;mapa147[1] = 114;mapa147[2] = 11;mapa147[3] = 10;mapa147[4] = 118;mapa147[5] = 10;mapa147[6] = 111;mapa147[7] = 111;mapa147[8] = 120;mapa147[9] = 10;mapa147[10] = 11;mapa147[11] = 10;mapa147[12] = 11;mapa147[13] = 10;mapa147[14] = 11;mapa147[15] = 10;mapa147[16] = 11;mapa147[17] = 10;mapa147[18] = 11;mapa147[19] = 110;
		int[] mapa148 = new int[20];
		mapa148[0] = 114;mapa148[1] = 110;mapa148[2] = 10;mapa148[3] = 11;mapa148[4] = 10;mapa148[5] = 11;mapa148[6] = 10;mapa148[7] = 111;mapa148[8] = 111;mapa148[9] = 11;mapa148[10] = 10;mapa148[11] = 111;mapa148[12] = 10;mapa148[13] = 11;mapa148[14] = 10;mapa148[15] = 11;mapa148[16] = 10;mapa148[17] = 11;mapa148[18] = 125;mapa148[19] = 110;
		int[] mapa149 = new int[20];
		mapa149[0] = 112;mapa149[1] = 10;mapa149[2] = 11;mapa149[3] = 10;mapa149[4] = 11;mapa149[5] = 10;mapa149[6] = 11;mapa149[7] = 10;mapa149[8] = 11;mapa149[9] = 111;mapa149[10] = 111;mapa149[11] = 111;mapa149[12] = 11;mapa149[13] = 10;mapa149[14] = 11;mapa149[15] = 10;mapa149[16] = 11;mapa149[17] = 10;mapa149[18] = 115;mapa149[19] = 115;
		int[] mapa150 = new int[20];
		mapa150[0] = 112;mapa150[1] = 115;mapa150[2] = 115;mapa150[3] = 11;mapa150[4] = 10;mapa150[5] = 115;mapa150[6] = 115;mapa150[7] = 11;mapa150[8] = 10;mapa150[9] = 11;mapa150[10] = 10;mapa150[11] = 11;mapa150[12] = 10;mapa150[13] = 11;mapa150[14] = 10;mapa150[15] = 11;mapa150[16] = 10;mapa150[17] = 11;mapa150[18] = 10;mapa150[19] = 115;
		int[] mapa151 = new int[20];
		mapa151[0] = 112;mapa151[1] = 110;mapa151[2] = 11;mapa151[3] = 10;mapa151[4] = 11;mapa151[5] = 10;mapa151[6] = 11;mapa151[7] = 10;mapa151[8] = 11;mapa151[9] = 10;mapa151[10] = 11;mapa151[11] = 111;mapa151[12] = 11;mapa151[13] = 10;mapa151[14] = 11;mapa151[15] = 10;mapa151[16] = 11;mapa151[17] = 10;mapa151[18] = 11;mapa151[19] = 115;
		int[] mapa152 = new int[20];
		// Code 83 at mapa[152][2], paired with mapa[163][6]. Leaving from here lands at (163, 7).
		mapa152[0] = 10;mapa152[1] = 110;mapa152[2] = 83;mapa152[3] = 11;mapa152[4] = 10;mapa152[5] = 114;mapa152[6] = 10;mapa152[7] = 11;mapa152[8] = 10;mapa152[9] = 11;mapa152[10] = 10;mapa152[11] = 11;mapa152[12] = 10;mapa152[13] = 11;mapa152[14] = 10;mapa152[15] = 11;mapa152[16] = 10;mapa152[17] = 11;mapa152[18] = 110;mapa152[19] = 115;
		int[] mapa153 = new int[20];
		mapa153[0] = 113;mapa153[1] = 113;mapa153[2] = 11;mapa153[3] = 10;mapa153[4] = 11;mapa153[5] = 114;mapa153[6] = 11;mapa153[7] = 10;mapa153[8] = 11;mapa153[9] = 10;mapa153[10] = 11;mapa153[11] = 10;mapa153[12] = 11;mapa153[13] = 117;mapa153[14] = 120;mapa153[15] = 10;mapa153[16] = 11;mapa153[17] = 10;mapa153[18] = 11;mapa153[19] = 115;
		int[] mapa154 = new int[20];
		mapa154[0] = 112;mapa154[1] = 110;mapa154[2] = 10;mapa154[3] = 118;mapa154[4] = 10;mapa154[5] = 11;mapa154[6] = 10;mapa154[7] = 11;mapa154[8] = 112;mapa154[9] = 112;mapa154[10] = 10;mapa154[11] = 11;mapa154[12] = 10;mapa154[13] = 11;mapa154[14] = 117;mapa154[15] = 11;mapa154[16] = 10;mapa154[17] = 11;mapa154[18] = 110;mapa154[19] = 115;
		int[] mapa155 = new int[20];
		mapa155[0] = 113;mapa155[1] = 110;mapa155[2] = 129;mapa155[3] = 10;mapa155[4] = 11;mapa155[5] = 10;mapa155[6] = 11;mapa155[7] = 10;mapa155[8] = 11;mapa155[9] = 10;mapa155[10] = 11;mapa155[11] = 10;mapa155[12] = 118;mapa155[13] = 10;mapa155[14] = 11;mapa155[15] = 10;mapa155[16] = 11;mapa155[17] = 10;mapa155[18] = 11;mapa155[19] = 115;
		int[] mapa156 = new int[20];
		mapa156[0] = 110;mapa156[1] = 113;mapa156[2] = 10;mapa156[3] = 129;mapa156[4] = 10;mapa156[5] = 118;mapa156[6] = 10;mapa156[7] = 11;mapa156[8] = 10;mapa156[9] = 11;mapa156[10] = 10;mapa156[11] = 11;mapa156[12] = 10;mapa156[13] = 11;mapa156[14] = 10;mapa156[15] = 11;mapa156[16] = 10;mapa156[17] = 115;mapa156[18] = 10;mapa156[19] = 115;
		int[] mapa157 = new int[20];
		mapa157[0] = 112;mapa157[1] = 114;mapa157[2] = 114;mapa157[3] = 10;mapa157[4] = 115;mapa157[5] = 10;mapa157[6] = 11;mapa157[7] = 10;mapa157[8] = 115;mapa157[9] = 10;mapa157[10] = 11;mapa157[11] = 10;mapa157[12] = 11;mapa157[13] = 10;mapa157[14] = 11;mapa157[15] = 10;mapa157[16] = 11;mapa157[17] = 115;mapa157[18] = 110;mapa157[19] = 115;
		int[] mapa158 = new int[20];
		mapa158[0] = 110;mapa158[1] = 110;mapa158[2] = 10;mapa158[3] = 115;mapa158[4] = 113;mapa158[5] = 110;mapa158[6] = 110;mapa158[7] = 115;mapa158[8] = 10;mapa158[9] = 110;mapa158[10] = 110;mapa158[11] = 110;mapa158[12] = 125;mapa158[13] = 111;mapa158[14] = 111;mapa158[15] = 111;mapa158[16] = 115;mapa158[17] = 115;mapa158[18] = 10;mapa158[19] = 110;
		int[] mapa159 = new int[20];
		mapa159[0] = 113;mapa159[1] = 110;mapa159[2] = 110;mapa159[3] = 113;mapa159[4] = 114;mapa159[5] = 114;mapa159[6] = 110;mapa159[7] = 110;mapa159[8] = 110;mapa159[9] = 114;mapa159[10] = 114;mapa159[11] = 112;mapa159[12] = 111;mapa159[13] = 125;mapa159[14] = 110;mapa159[15] = 110;mapa159[16] = 110;mapa159[17] = 110;mapa159[18] = 110;mapa159[19] = 110;

		// Rows 120 to 159 are placed into mapa only here, after all of them are built.
		mapa[120] = mapa120;mapa[121] = mapa121;mapa[122] = mapa122;mapa[123] = mapa123;mapa[124] = mapa124;mapa[125] = mapa125;mapa[126] = mapa126;mapa[127] = mapa127;mapa[128] = mapa128;mapa[129] = mapa129;mapa[130] = mapa130;mapa[131] = mapa131;mapa[132] = mapa132;mapa[133] = mapa133;mapa[134] = mapa134;mapa[135] = mapa135;mapa[136] = mapa136;mapa[137] = mapa137;mapa[138] = mapa138;mapa[139] = mapa139;mapa[140] = mapa140;mapa[141] = mapa141;mapa[142] = mapa142;mapa[143] = mapa143;mapa[144] = mapa144;mapa[145] = mapa145;mapa[146] = mapa146;mapa[147] = mapa147;mapa[148] = mapa148;mapa[149] = mapa149;mapa[150] = mapa150;mapa[151] = mapa151;mapa[152] = mapa152;mapa[153] = mapa153;mapa[154] = mapa154;mapa[155] = mapa155;mapa[156] = mapa156;mapa[157] = mapa157;mapa[158] = mapa158;mapa[159] = mapa159;

		int[] mapa160 = new int[20];
		// Rows 160 and 161 are all 126, a blocked band in front of the sparse rows that follow.
		mapa160[0] = 126;mapa160[1] = 126;mapa160[2] = 126;mapa160[3] = 126;mapa160[4] = 126;mapa160[5] = 126;mapa160[6] = 126;mapa160[7] = 126;mapa160[8] = 126;mapa160[9] = 126;mapa160[10] = 126;mapa160[11] = 126;mapa160[12] = 126;mapa160[13] = 126;mapa160[14] = 126;mapa160[15] = 126;mapa160[16] = 126;mapa160[17] = 126;mapa160[18] = 126;mapa160[19] = 126;
		int[] mapa161 = new int[20];
		mapa161[0] = 126;mapa161[1] = 126;mapa161[2] = 126;mapa161[3] = 126;mapa161[4] = 126;mapa161[5] = 126;mapa161[6] = 126;mapa161[7] = 126;mapa161[8] = 126;mapa161[9] = 126;mapa161[10] = 126;mapa161[11] = 126;mapa161[12] = 126;mapa161[13] = 126;mapa161[14] = 126;mapa161[15] = 126;mapa161[16] = 126;mapa161[17] = 126;mapa161[18] = 126;mapa161[19] = 126;
		int[] mapa162 = new int[20];
		// Sparse rows: only the listed cells are set, so every other cell keeps the default 0.
		mapa162[0] = 126;mapa162[1] = 126;mapa162[3] = 1;mapa162[5] = 1;mapa162[7] = 1;mapa162[9] = 1;mapa162[11] = 1;mapa162[13] = 1;mapa162[15] = 1;mapa162[17] = 118;mapa162[18] = 126;mapa162[19] = 126;
		int[] mapa163 = new int[20];
		// Second code 83 cell, at mapa[163][6]. Leaving it lands at (152, 3).
		mapa163[0] = 126;mapa163[1] = 126;mapa163[2] = 120;mapa163[4] = 1;mapa163[6] = 83;mapa163[8] = 1;mapa163[10] = 1;mapa163[12] = 1;mapa163[14] = 1;mapa163[16] = 1;mapa163[18] = 126;mapa163[19] = 126;
		int[] mapa164 = new int[20];
		mapa164[0] = 126;mapa164[1] = 126;mapa164[3] = 1;mapa164[5] = 1;mapa164[7] = 1;mapa164[9] = 1;mapa164[11] = 1;mapa164[13] = 1;mapa164[15] = 1;mapa164[17] = 118;mapa164[18] = 126;mapa164[19] = 126;
		int[] mapa165 = new int[20];
		mapa165[0] = 126;mapa165[1] = 126;mapa165[2] = 120;mapa165[4] = 1;mapa165[5] = 126;mapa165[6] = 126;mapa165[7] = 126;mapa165[8] = 126;mapa165[9] = 126;mapa165[10] = 126;mapa165[11] = 126;mapa165[12] = 126;mapa165[13] = 126;mapa165[14] = 126;mapa165[16] = 1;mapa165[18] = 126;mapa165[19] = 126;
		int[] mapa166 = new int[20];
		mapa166[0] = 126;mapa166[1] = 126;mapa166[3] = 1;mapa166[5] = 126;mapa166[7] = 1;mapa166[9] = 1;mapa166[11] = 1;mapa166[13] = 1;mapa166[14] = 126;mapa166[15] = 1;mapa166[17] = 118;mapa166[18] = 126;mapa166[19] = 126;
		int[] mapa167 = new int[20];
		mapa167[0] = 126;mapa167[1] = 126;mapa167[2] = 120;mapa167[4] = 1;mapa167[5] = 126;mapa167[6] = 1;mapa167[8] = 1;mapa167[10] = 1;mapa167[12] = 1;mapa167[14] = 126;mapa167[16] = 1;mapa167[18] = 126;mapa167[19] = 126;
		int[] mapa168 = new int[20];
		mapa168[0] = 126;mapa168[1] = 126;mapa168[3] = 1;mapa168[5] = 126;mapa168[7] = 1;mapa168[9] = 1;mapa168[11] = 1;mapa168[13] = 1;mapa168[14] = 126;mapa168[15] = 1;mapa168[17] = 118;mapa168[18] = 126;mapa168[19] = 126;
		int[] mapa169 = new int[20];
		mapa169[0] = 126;mapa169[1] = 126;mapa169[2] = 120;mapa169[4] = 1;mapa169[5] = 126;mapa169[6] = 1;mapa169[8] = 126;mapa169[10] = 4;mapa169[11] = 126;mapa169[12] = 1;mapa169[14] = 126;mapa169[16] = 1;mapa169[18] = 126;mapa169[19] = 126;
		int[] mapa170 = new int[20];
		mapa170[0] = 126;mapa170[1] = 126;mapa170[3] = 1;mapa170[5] = 126;mapa170[7] = 1;mapa170[8] = 126;mapa170[9] = 1;mapa170[11] = 126;mapa170[13] = 1;mapa170[14] = 126;mapa170[15] = 1;mapa170[17] = 118;mapa170[18] = 126;mapa170[19] = 126;
		int[] mapa171 = new int[20];
		mapa171[0] = 126;mapa171[1] = 126;mapa171[2] = 120;mapa171[4] = 1;mapa171[5] = 126;mapa171[6] = 1;mapa171[8] = 126;mapa171[10] = 1;mapa171[11] = 126;mapa171[12] = 1;mapa171[14] = 126;mapa171[16] = 1;mapa171[18] = 126;mapa171[19] = 126;
		int[] mapa172 = new int[20];
		mapa172[0] = 126;mapa172[1] = 126;mapa172[3] = 1;mapa172[5] = 126;mapa172[7] = 1;mapa172[8] = 126;mapa172[9] = 1;mapa172[11] = 126;mapa172[13] = 1;mapa172[14] = 126;mapa172[15] = 1;mapa172[17] = 118;mapa172[18] = 126;mapa172[19] = 126;
		int[] mapa173 = new int[20];
		mapa173[0] = 126;mapa173[1] = 126;mapa173[2] = 120;mapa173[4] = 1;mapa173[5] = 126;mapa173[6] = 1;mapa173[8] = 126;mapa173[9] = 126;mapa173[10] = 126;mapa173[11] = 126;mapa173[12] = 1;mapa173[14] = 126;mapa173[16] = 1;mapa173[18] = 126;mapa173[19] = 126;
		int[] mapa174 = new int[20];
		mapa174[0] = 126;mapa174[1] = 126;mapa174[3] = 1;mapa174[5] = 126;mapa174[7] = 1;mapa174[9] = 1;mapa174[11] = 1;mapa174[13] = 1;mapa174[14] = 126;mapa174[15] = 1;mapa174[17] = 118;mapa174[18] = 126;mapa174[19] = 126;
		int[] mapa175 = new int[20];
		mapa175[0] = 126;mapa175[1] = 126;mapa175[2] = 120;mapa175[4] = 1;mapa175[5] = 126;mapa175[6] = 1;mapa175[8] = 1;mapa175[10] = 1;mapa175[12] = 1;mapa175[14] = 126;mapa175[16] = 1;mapa175[18] = 126;mapa175[19] = 126;
		int[] mapa176 = new int[20];
		mapa176[0] = 126;mapa176[1] = 126;mapa176[3] = 1;mapa176[5] = 126;mapa176[6] = 126;mapa176[7] = 126;mapa176[8] = 126;mapa176[9] = 4;mapa176[11] = 126;mapa176[12] = 126;mapa176[13] = 126;mapa176[14] = 126;mapa176[15] = 1;mapa176[17] = 118;mapa176[18] = 126;mapa176[19] = 126;
		int[] mapa177 = new int[20];
		mapa177[0] = 126;mapa177[1] = 126;mapa177[2] = 120;mapa177[4] = 1;mapa177[6] = 1;mapa177[8] = 1;mapa177[10] = 1;mapa177[12] = 1;mapa177[14] = 1;mapa177[16] = 1;mapa177[18] = 126;mapa177[19] = 126;
		int[] mapa178 = new int[20];
		mapa178[0] = 126;mapa178[1] = 126;mapa178[3] = 1;mapa178[5] = 1;mapa178[7] = 1;mapa178[9] = 1;mapa178[11] = 1;mapa178[13] = 1;mapa178[15] = 1;mapa178[17] = 118;mapa178[18] = 126;mapa178[19] = 126;
		int[] mapa179 = new int[20];
		mapa179[0] = 126;mapa179[1] = 126;mapa179[2] = 120;mapa179[4] = 1;mapa179[6] = 1;mapa179[8] = 1;mapa179[10] = 1;mapa179[12] = 1;mapa179[14] = 1;mapa179[16] = 1;mapa179[18] = 126;mapa179[19] = 126;
		int[] mapa180 = new int[20];
		mapa180[0] = 126;mapa180[1] = 126;mapa180[3] = 1;mapa180[5] = 126;mapa180[6] = 126;mapa180[7] = 126;mapa180[8] = 126;mapa180[9] = 4;mapa180[11] = 126;mapa180[12] = 126;mapa180[13] = 126;mapa180[14] = 126;mapa180[15] = 1;mapa180[17] = 118;mapa180[18] = 126;mapa180[19] = 126;
		int[] mapa181 = new int[20];
		mapa181[0] = 126;mapa181[1] = 126;mapa181[2] = 120;mapa181[4] = 1;mapa181[5] = 126;mapa181[6] = 1;mapa181[8] = 1;mapa181[10] = 1;mapa181[11] = 130;mapa181[12] = 1;mapa181[14] = 126;mapa181[16] = 1;mapa181[18] = 126;mapa181[19] = 126;
		int[] mapa182 = new int[20];
		mapa182[0] = 126;mapa182[1] = 126;mapa182[3] = 1;mapa182[5] = 126;mapa182[7] = 1;mapa182[9] = 1;mapa182[11] = 130;mapa182[13] = 1;mapa182[14] = 126;mapa182[15] = 1;mapa182[17] = 118;mapa182[18] = 126;mapa182[19] = 126;
		int[] mapa183 = new int[20];
		mapa183[0] = 126;mapa183[1] = 126;mapa183[2] = 120;mapa183[4] = 1;mapa183[5] = 126;mapa183[6] = 1;mapa183[8] = 130;mapa183[9] = 130;mapa183[10] = 130;mapa183[11] = 130;mapa183[12] = 1;mapa183[14] = 126;mapa183[16] = 1;mapa183[18] = 126;mapa183[19] = 126;
		int[] mapa184 = new int[20];
		mapa184[0] = 126;mapa184[1] = 126;mapa184[3] = 1;mapa184[5] = 126;mapa184[7] = 1;mapa184[9] = 1;mapa184[11] = 1;mapa184[13] = 1;mapa184[14] = 126;mapa184[15] = 1;mapa184[17] = 118;mapa184[18] = 126;mapa184[19] = 126;
		int[] mapa185 = new int[20];
		mapa185[0] = 126;mapa185[1] = 126;mapa185[2] = 120;mapa185[4] = 4;mapa185[5] = 126;mapa185[6] = 1;mapa185[8] = 1;mapa185[10] = 1;mapa185[12] = 1;mapa185[14] = 126;mapa185[16] = 1;mapa185[18] = 126;mapa185[19] = 126;
		int[] mapa186 = new int[20];
		mapa186[0] = 126;mapa186[1] = 126;mapa186[3] = 1;mapa186[5] = 126;mapa186[6] = 130;mapa186[7] = 130;mapa186[8] = 130;mapa186[9] = 130;mapa186[10] = 130;mapa186[11] = 130;mapa186[13] = 1;mapa186[14] = 126;mapa186[15] = 4;mapa186[17] = 118;mapa186[18] = 126;mapa186[19] = 126;
		int[] mapa187 = new int[20];
		mapa187[0] = 126;mapa187[1] = 126;mapa187[2] = 120;mapa187[4] = 1;mapa187[5] = 126;mapa187[6] = 1;mapa187[8] = 1;mapa187[10] = 1;mapa187[12] = 1;mapa187[14] = 126;mapa187[16] = 1;mapa187[18] = 126;mapa187[19] = 126;
		int[] mapa188 = new int[20];
		mapa188[0] = 126;mapa188[1] = 126;mapa188[3] = 1;mapa188[5] = 126;mapa188[7] = 1;mapa188[9] = 1;mapa188[11] = 1;mapa188[13] = 4;mapa188[14] = 126;mapa188[15] = 1;mapa188[17] = 118;mapa188[18] = 126;mapa188[19] = 126;
		int[] mapa189 = new int[20];
		mapa189[0] = 126;mapa189[1] = 126;mapa189[2] = 120;mapa189[4] = 1;mapa189[5] = 126;mapa189[6] = 1;mapa189[8] = 130;mapa189[9] = 130;mapa189[10] = 130;mapa189[11] = 130;mapa189[12] = 1;mapa189[14] = 126;mapa189[16] = 1;mapa189[18] = 126;mapa189[19] = 126;
		int[] mapa190 = new int[20];
		mapa190[0] = 126;mapa190[1] = 126;mapa190[3] = 1;mapa190[5] = 126;mapa190[7] = 1;mapa190[8] = 130;mapa190[9] = 1;mapa190[11] = 130;mapa190[13] = 1;mapa190[14] = 126;mapa190[15] = 1;mapa190[17] = 118;mapa190[18] = 126;mapa190[19] = 126;
		int[] mapa191 = new int[20];
		mapa191[0] = 126;mapa191[1] = 126;mapa191[2] = 120;mapa191[4] = 1;mapa191[5] = 126;mapa191[6] = 1;mapa191[8] = 130;mapa191[10] = 4;mapa191[11] = 130;mapa191[12] = 1;mapa191[14] = 126;mapa191[16] = 1;mapa191[18] = 126;mapa191[19] = 126;
		int[] mapa192 = new int[20];
		mapa192[0] = 126;mapa192[1] = 126;mapa192[3] = 1;mapa192[5] = 126;mapa192[7] = 1;mapa192[9] = 1;mapa192[11] = 130;mapa192[13] = 1;mapa192[14] = 126;mapa192[15] = 1;mapa192[17] = 118;mapa192[18] = 126;mapa192[19] = 126;
		int[] mapa193 = new int[20];
		mapa193[0] = 126;mapa193[1] = 126;mapa193[2] = 120;mapa193[4] = 1;mapa193[5] = 126;mapa193[6] = 1;mapa193[8] = 1;mapa193[10] = 1;mapa193[11] = 130;mapa193[12] = 1;mapa193[14] = 126;mapa193[16] = 1;mapa193[18] = 126;mapa193[19] = 126;
		int[] mapa194 = new int[20];
		mapa194[0] = 126;mapa194[1] = 126;mapa194[3] = 1;mapa194[5] = 126;mapa194[6] = 126;mapa194[7] = 126;mapa194[8] = 126;mapa194[9] = 126;mapa194[10] = 126;mapa194[11] = 126;mapa194[12] = 126;mapa194[13] = 126;mapa194[14] = 126;mapa194[15] = 1;mapa194[17] = 118;mapa194[18] = 126;mapa194[19] = 126;
		int[] mapa195 = new int[20];
		mapa195[0] = 126;mapa195[1] = 126;mapa195[2] = 120;mapa195[4] = 1;mapa195[6] = 1;mapa195[8] = 1;mapa195[10] = 1;mapa195[12] = 1;mapa195[14] = 1;mapa195[16] = 1;mapa195[18] = 126;mapa195[19] = 126;
		int[] mapa196 = new int[20];
		// Code 84 at mapa[196][9], paired with mapa[207][4]. Leaving from here lands at (207, 5).
		mapa196[0] = 126;mapa196[1] = 126;mapa196[3] = 1;mapa196[5] = 1;mapa196[7] = 1;mapa196[9] = 84;mapa196[11] = 1;mapa196[13] = 1;mapa196[15] = 1;mapa196[17] = 118;mapa196[18] = 126;mapa196[19] = 126;
		int[] mapa197 = new int[20];
		mapa197[0] = 126;mapa197[1] = 126;mapa197[2] = 120;mapa197[4] = 1;mapa197[6] = 1;mapa197[8] = 1;mapa197[10] = 4;mapa197[12] = 1;mapa197[14] = 1;mapa197[16] = 1;mapa197[18] = 126;mapa197[19] = 126;
		int[] mapa198 = new int[20];
		mapa198[0] = 126;mapa198[1] = 126;mapa198[2] = 126;mapa198[3] = 126;mapa198[4] = 126;mapa198[5] = 126;mapa198[6] = 126;mapa198[7] = 126;mapa198[8] = 126;mapa198[9] = 126;mapa198[10] = 126;mapa198[11] = 126;mapa198[12] = 126;mapa198[13] = 126;mapa198[14] = 126;mapa198[15] = 126;mapa198[16] = 126;mapa198[17] = 126;mapa198[18] = 126;mapa198[19] = 126;
		int[] mapa199 = new int[20];
		mapa199[0] = 126;mapa199[1] = 126;mapa199[2] = 126;mapa199[3] = 126;mapa199[4] = 126;mapa199[5] = 126;mapa199[6] = 126;mapa199[7] = 126;mapa199[8] = 126;mapa199[9] = 126;mapa199[10] = 126;mapa199[11] = 126;mapa199[12] = 126;mapa199[13] = 126;mapa199[14] = 126;mapa199[15] = 126;mapa199[16] = 126;mapa199[17] = 126;mapa199[18] = 126;mapa199[19] = 126;

		mapa[160] = mapa160;mapa[161] = mapa161;mapa[162] = mapa162;mapa[163] = mapa163;mapa[164] = mapa164;mapa[165] = mapa165;mapa[166] = mapa166;mapa[167] = mapa167;mapa[168] = mapa168;mapa[169] = mapa169;mapa[170] = mapa170;mapa[171] = mapa171;mapa[172] = mapa172;mapa[173] = mapa173;mapa[174] = mapa174;mapa[175] = mapa175;mapa[176] = mapa176;mapa[177] = mapa177;mapa[178] = mapa178;mapa[179] = mapa179;mapa[180] = mapa180;mapa[181] = mapa181;mapa[182] = mapa182;mapa[183] = mapa183;mapa[184] = mapa184;mapa[185] = mapa185;mapa[186] = mapa186;mapa[187] = mapa187;mapa[188] = mapa188;mapa[189] = mapa189;mapa[190] = mapa190;mapa[191] = mapa191;mapa[192] = mapa192;mapa[193] = mapa193;mapa[194] = mapa194;mapa[195] = mapa195;mapa[196] = mapa196;mapa[197] = mapa197;mapa[198] = mapa198;mapa[199] = mapa199;

		int[] mapa200 = new int[20];
		mapa200[0] = 101;mapa200[1] = 101;mapa200[2] = 101;mapa200[3] = 101;mapa200[4] = 101;mapa200[5] = 101;mapa200[6] = 101;mapa200[7] = 101;mapa200[8] = 101;mapa200[9] = 101;mapa200[10] = 101;mapa200[11] = 101;mapa200[12] = 101;mapa200[13] = 101;mapa200[14] = 101;mapa200[15] = 101;mapa200[16] = 101;mapa200[17] = 101;mapa200[18] = 101;mapa200[19] = 101;
		int[] mapa201 = new int[20];
		mapa201[0] = 101;mapa201[1] = 101;mapa201[2] = 101;mapa201[3] = 101;mapa201[4] = 101;mapa201[5] = 101;mapa201[6] = 101;mapa201[7] = 101;mapa201[8] = 101;mapa201[9] = 101;mapa201[10] = 101;mapa201[11] = 101;mapa201[12] = 101;mapa201[13] = 101;mapa201[14] = 101;mapa201[15] = 101;mapa201[16] = 101;mapa201[17] = 101;mapa201[18] = 101;mapa201[19] = 101;
		int[] mapa202 = new int[20];
		mapa202[0] = 101;mapa202[1] = 101;mapa202[2] = 101;mapa202[3] = 101;mapa202[4] = 101;mapa202[5] = 129;mapa202[6] = 129;mapa202[7] = 129;mapa202[8] = 129;mapa202[9] = 129;mapa202[10] = 129;mapa202[11] = 129;mapa202[12] = 129;mapa202[13] = 129;mapa202[14] = 129;mapa202[15] = 101;mapa202[16] = 101;mapa202[17] = 101;mapa202[18] = 101;mapa202[19] = 101;
		int[] mapa203 = new int[20];
		mapa203[0] = 101;mapa203[1] = 101;mapa203[2] = 101;mapa203[3] = 101;mapa203[4] = 129;mapa203[5] = 10;mapa203[6] = 11;mapa203[7] = 10;mapa203[8] = 11;mapa203[9] = 10;mapa203[10] = 11;mapa203[11] = 10;mapa203[12] = 11;mapa203[13] = 10;mapa203[14] = 11;mapa203[15] = 129;mapa203[16] = 101;mapa203[17] = 101;mapa203[18] = 101;mapa203[19] = 101;
		int[] mapa204 = new int[20];
		mapa204[0] = 101;mapa204[1] = 101;mapa204[2] = 101;mapa204[3] = 129;mapa204[4] = 10;mapa204[5] = 11;mapa204[6] = 10;mapa204[7] = 11;mapa204[8] = 10;mapa204[9] = 11;mapa204[10] = 10;mapa204[11] = 11;mapa204[12] = 10;mapa204[13] = 11;mapa204[14] = 10;mapa204[15] = 11;mapa204[16] = 129;mapa204[17] = 101;mapa204[18] = 101;mapa204[19] = 101;
		int[] mapa205 = new int[20];
		mapa205[0] = 101;mapa205[1] = 101;mapa205[2] = 127;mapa205[3] = 10;mapa205[4] = 11;mapa205[5] = 10;mapa205[6] = 11;mapa205[7] = 113;mapa205[8] = 11;mapa205[9] = 10;mapa205[10] = 11;mapa205[11] = 10;mapa205[12] = 113;mapa205[13] = 10;mapa205[14] = 11;mapa205[15] = 10;mapa205[16] = 11;mapa205[17] = 127;mapa205[18] = 101;mapa205[19] = 101;
		int[] mapa206 = new int[20];
		mapa206[0] = 101;mapa206[1] = 101;mapa206[2] = 127;mapa206[3] = 11;mapa206[4] = 10;mapa206[5] = 11;mapa206[6] = 10;mapa206[7] = 113;mapa206[8] = 10;mapa206[9] = 11;mapa206[10] = 10;mapa206[11] = 11;mapa206[12] = 113;mapa206[13] = 11;mapa206[14] = 10;mapa206[15] = 11;mapa206[16] = 10;mapa206[17] = 127;mapa206[18] = 101;mapa206[19] = 101;
		int[] mapa207 = new int[20];
		// Second code 84 cell, at mapa[207][4]. The scan in teletransporte reaches row 196 first
		// and lands at (196, 10).
		mapa207[0] = 101;mapa207[1] = 101;mapa207[2] = 127;mapa207[3] = 10;mapa207[4] = 84;mapa207[5] = 10;mapa207[6] = 11;mapa207[7] = 113;mapa207[8] = 11;mapa207[9] = 10;mapa207[10] = 11;mapa207[11] = 10;mapa207[12] = 113;mapa207[13] = 10;mapa207[14] = 11;mapa207[15] = 10;mapa207[16] = 11;mapa207[17] = 127;mapa207[18] = 101;mapa207[19] = 101;
		int[] mapa208 = new int[20];
		mapa208[0] = 101;mapa208[1] = 101;mapa208[2] = 127;mapa208[3] = 11;mapa208[4] = 10;mapa208[5] = 11;mapa208[6] = 10;mapa208[7] = 113;mapa208[8] = 10;mapa208[9] = 4;mapa208[10] = 10;mapa208[11] = 11;mapa208[12] = 113;mapa208[13] = 11;mapa208[14] = 10;mapa208[15] = 11;mapa208[16] = 10;mapa208[17] = 127;mapa208[18] = 101;mapa208[19] = 101;
		int[] mapa209 = new int[20];
		mapa209[0] = 101;mapa209[1] = 101;mapa209[2] = 127;mapa209[3] = 10;mapa209[4] = 11;mapa209[5] = 10;mapa209[6] = 11;mapa209[7] = 113;mapa209[8] = 11;mapa209[9] = 10;mapa209[10] = 11;mapa209[11] = 10;mapa209[12] = 113;mapa209[13] = 10;mapa209[14] = 11;mapa209[15] = 10;mapa209[16] = 11;mapa209[17] = 127;mapa209[18] = 101;mapa209[19] = 101;
		int[] mapa210 = new int[20];
		mapa210[0] = 101;mapa210[1] = 101;mapa210[2] = 127;mapa210[3] = 11;mapa210[4] = 10;mapa210[5] = 11;mapa210[6] = 10;mapa210[7] = 113;mapa210[8] = 10;mapa210[9] = 11;mapa210[10] = 10;mapa210[11] = 11;mapa210[12] = 113;mapa210[13] = 11;mapa210[14] = 10;mapa210[15] = 11;mapa210[16] = 10;mapa210[17] = 127;mapa210[18] = 101;mapa210[19] = 101;
		int[] mapa211 = new int[20];
		mapa211[0] = 101;mapa211[1] = 101;mapa211[2] = 127;mapa211[3] = 10;mapa211[4] = 11;mapa211[5] = 10;mapa211[6] = 11;mapa211[7] = 113;mapa211[8] = 11;mapa211[9] = 10;mapa211[10] = 11;mapa211[11] = 10;mapa211[12] = 113;mapa211[13] = 10;mapa211[14] = 11;mapa211[15] = 10;mapa211[16] = 11;mapa211[17] = 127;mapa211[18] = 101;mapa211[19] = 101;
		int[] mapa212 = new int[20];
		mapa212[0] = 101;mapa212[1] = 101;mapa212[2] = 127;mapa212[3] = 11;mapa212[4] = 10;mapa212[5] = 11;mapa212[6] = 10;mapa212[7] = 11;mapa212[8] = 10;mapa212[9] = 11;mapa212[10] = 10;mapa212[11] = 11;mapa212[12] = 10;mapa212[13] = 11;mapa212[14] = 10;mapa212[15] = 11;mapa212[16] = 10;mapa212[17] = 127;mapa212[18] = 101;mapa212[19] = 101;
		int[] mapa213 = new int[20];
		mapa213[0] = 101;mapa213[1] = 101;mapa213[2] = 101;mapa213[3] = 101;mapa213[4] = 11;mapa213[5] = 10;mapa213[6] = 11;mapa213[7] = 10;mapa213[8] = 11;mapa213[9] = 10;mapa213[10] = 11;mapa213[11] = 10;mapa213[12] = 11;mapa213[13] = 10;mapa213[14] = 11;mapa213[15] = 10;mapa213[16] = 101;mapa213[17] = 101;mapa213[18] = 101;mapa213[19] = 101;
		int[] mapa214 = new int[20];
		mapa214[0] = 101;mapa214[1] = 101;mapa214[2] = 101;mapa214[3] = 101;mapa214[4] = 101;mapa214[5] = 11;mapa214[6] = 10;mapa214[7] = 11;mapa214[8] = 10;mapa214[9] = 11;mapa214[10] = 10;mapa214[11] = 11;mapa214[12] = 10;mapa214[13] = 11;mapa214[14] = 101;mapa214[15] = 101;mapa214[16] = 101;mapa214[17] = 101;mapa214[18] = 101;mapa214[19] = 101;
		int[] mapa215 = new int[20];
		mapa215[0] = 101;mapa215[1] = 101;mapa215[2] = 101;mapa215[3] = 101;mapa215[4] = 101;mapa215[5] = 101;mapa215[6] = 101;mapa215[7] = 101;mapa215[8] = 11;mapa215[9] = 10;mapa215[10] = 11;mapa215[11] = 101;mapa215[12] = 101;mapa215[13] = 101;mapa215[14] = 101;mapa215[15] = 101;mapa215[16] = 101;mapa215[17] = 101;mapa215[18] = 101;mapa215[19] = 101;
		int[] mapa216 = new int[20];
		mapa216[0] = 101;mapa216[1] = 101;mapa216[2] = 101;mapa216[3] = 101;mapa216[4] = 101;mapa216[5] = 101;mapa216[6] = 101;mapa216[7] = 101;mapa216[8] = 10;mapa216[9] = 4;mapa216[10] = 10;mapa216[11] = 101;mapa216[12] = 101;mapa216[13] = 101;mapa216[14] = 101;mapa216[15] = 101;mapa216[16] = 101;mapa216[17] = 101;mapa216[18] = 101;mapa216[19] = 101;
		int[] mapa217 = new int[20];
		mapa217[0] = 101;mapa217[1] = 101;mapa217[2] = 103;mapa217[3] = 103;mapa217[4] = 103;mapa217[5] = 10;mapa217[6] = 11;mapa217[7] = 10;mapa217[8] = 11;mapa217[9] = 10;mapa217[10] = 11;mapa217[11] = 10;mapa217[12] = 11;mapa217[13] = 10;mapa217[14] = 117;mapa217[15] = 117;mapa217[16] = 117;mapa217[17] = 117;mapa217[18] = 101;mapa217[19] = 101;
		int[] mapa218 = new int[20];
		mapa218[0] = 101;mapa218[1] = 101;mapa218[2] = 103;mapa218[3] = 11;mapa218[4] = 10;mapa218[5] = 11;mapa218[6] = 10;mapa218[7] = 11;mapa218[8] = 10;mapa218[9] = 11;mapa218[10] = 10;mapa218[11] = 11;mapa218[12] = 10;mapa218[13] = 11;mapa218[14] = 10;mapa218[15] = 11;mapa218[16] = 117;mapa218[17] = 117;mapa218[18] = 101;mapa218[19] = 101;
		int[] mapa219 = new int[20];
		mapa219[0] = 101;mapa219[1] = 101;mapa219[2] = 4;mapa219[3] = 10;mapa219[4] = 11;mapa219[5] = 10;mapa219[6] = 11;mapa219[7] = 10;mapa219[8] = 11;mapa219[9] = 10;mapa219[10] = 11;mapa219[11] = 10;mapa219[12] = 11;mapa219[13] = 10;mapa219[14] = 11;mapa219[15] = 10;mapa219[16] = 11;mapa219[17] = 117;mapa219[18] = 101;mapa219[19] = 101;
		int[] mapa220 = new int[20];
		mapa220[0] = 101;mapa220[1] = 101;mapa220[2] = 10;mapa220[3] = 11;mapa220[4] = 10;mapa220[5] = 11;mapa220[6] = 10;mapa220[7] = 11;mapa220[8] = 10;mapa220[9] = 11;mapa220[10] = 10;mapa220[11] = 11;mapa220[12] = 10;mapa220[13] = 11;mapa220[14] = 10;mapa220[15] = 11;mapa220[16] = 10;mapa220[17] = 117;mapa220[18] = 101;mapa220[19] = 101;
		int[] mapa221 = new int[20];
		mapa221[0] = 101;mapa221[1] = 101;mapa221[2] = 124;mapa221[3] = 10;mapa221[4] = 11;mapa221[5] = 10;mapa221[6] = 11;mapa221[7] = 10;mapa221[8] = 11;mapa221[9] = 10;mapa221[10] = 11;mapa221[11] = 10;mapa221[12] = 11;mapa221[13] = 10;mapa221[14] = 11;mapa221[15] = 10;mapa221[16] = 11;mapa221[17] = 10;mapa221[18] = 101;mapa221[19] = 101;
		int[] mapa222 = new int[20];
		mapa222[0] = 101;mapa222[1] = 101;mapa222[2] = 101;mapa222[3] = 101;mapa222[4] = 101;mapa222[5] = 101;mapa222[6] = 101;mapa222[7] = 101;mapa222[8] = 101;mapa222[9] = 101;mapa222[10] = 10;mapa222[11] = 4;mapa222[12] = 10;mapa222[13] = 11;mapa222[14] = 10;mapa222[15] = 11;mapa222[16] = 10;mapa222[17] = 11;mapa222[18] = 101;mapa222[19] = 101;
		int[] mapa223 = new int[20];
		mapa223[0] = 101;mapa223[1] = 101;mapa223[2] = 101;mapa223[3] = 101;mapa223[4] = 101;mapa223[5] = 101;mapa223[6] = 101;mapa223[7] = 101;mapa223[8] = 101;mapa223[9] = 101;mapa223[10] = 101;mapa223[11] = 101;mapa223[12] = 101;mapa223[13] = 10;mapa223[14] = 11;mapa223[15] = 10;mapa223[16] = 11;mapa223[17] = 10;mapa223[18] = 101;mapa223[19] = 101;
		int[] mapa224 = new int[20];
		mapa224[0] = 101;mapa224[1] = 101;mapa224[2] = 103;mapa224[3] = 11;mapa224[4] = 10;mapa224[5] = 11;mapa224[6] = 10;mapa224[7] = 11;mapa224[8] = 10;mapa224[9] = 101;mapa224[10] = 101;mapa224[11] = 101;mapa224[12] = 101;mapa224[13] = 101;mapa224[14] = 101;mapa224[15] = 11;mapa224[16] = 10;mapa224[17] = 11;mapa224[18] = 101;mapa224[19] = 101;
		int[] mapa225 = new int[20];
		mapa225[0] = 101;mapa225[1] = 103;mapa225[2] = 11;mapa225[3] = 10;mapa225[4] = 11;mapa225[5] = 10;mapa225[6] = 11;mapa225[7] = 10;mapa225[8] = 11;mapa225[9] = 10;mapa225[10] = 101;mapa225[11] = 101;mapa225[12] = 11;mapa225[13] = 10;mapa225[14] = 11;mapa225[15] = 10;mapa225[16] = 11;mapa225[17] = 10;mapa225[18] = 101;mapa225[19] = 101;
		int[] mapa226 = new int[20];
		mapa226[0] = 101;mapa226[1] = 101;mapa226[2] = 10;mapa226[3] = 11;mapa226[4] = 10;mapa226[5] = 11;mapa226[6] = 10;mapa226[7] = 11;mapa226[8] = 10;mapa226[9] = 11;mapa226[10] = 10;mapa226[11] = 11;mapa226[12] = 10;mapa226[13] = 11;mapa226[14] = 10;mapa226[15] = 11;mapa226[16] = 10;mapa226[17] = 112;mapa226[18] = 101;mapa226[19] = 101;
		int[] mapa227 = new int[20];
		mapa227[0] = 101;mapa227[1] = 101;mapa227[2] = 4;mapa227[3] = 10;mapa227[4] = 11;mapa227[5] = 10;mapa227[6] = 11;mapa227[7] = 10;mapa227[8] = 11;mapa227[9] = 10;mapa227[10] = 11;mapa227[11] = 10;mapa227[12] = 11;mapa227[13] = 10;mapa227[14] = 11;mapa227[15] = 10;mapa227[16] = 112;mapa227[17] = 112;mapa227[18] = 101;mapa227[19] = 101;
		int[] mapa228 = new int[20];
		mapa228[0] = 101;mapa228[1] = 101;mapa228[2] = 125;mapa228[3] = 11;mapa228[4] = 10;mapa228[5] = 11;mapa228[6] = 10;mapa228[7] = 101;mapa228[8] = 101;mapa228[9] = 11;mapa228[10] = 10;mapa228[11] = 11;mapa228[12] = 10;mapa228[13] = 11;mapa228[14] = 124;mapa228[15] = 112;mapa228[16] = 112;mapa228[17] = 101;mapa228[18] = 101;mapa228[19] = 101;
		int[] mapa229 = new int[20];
		mapa229[0] = 101;mapa229[1] = 101;mapa229[2] = 125;mapa229[3] = 10;mapa229[4] = 11;mapa229[5] = 10;mapa229[6] = 11;mapa229[7] = 10;mapa229[8] = 101;mapa229[9] = 101;mapa229[10] = 101;mapa229[11] = 101;mapa229[12] = 101;mapa229[13] = 101;mapa229[14] = 101;mapa229[15] = 101;mapa229[16] = 101;mapa229[17] = 101;mapa229[18] = 101;mapa229[19] = 101;
		int[] mapa230 = new int[20];
		mapa230[0] = 101;mapa230[1] = 101;mapa230[2] = 101;mapa230[3] = 11;mapa230[4] = 10;mapa230[5] = 11;mapa230[6] = 10;mapa230[7] = 11;mapa230[8] = 10;mapa230[9] = 101;mapa230[10] = 101;mapa230[11] = 101;mapa230[12] = 101;mapa230[13] = 101;mapa230[14] = 101;mapa230[15] = 101;mapa230[16] = 101;mapa230[17] = 101;mapa230[18] = 101;mapa230[19] = 101;
		int[] mapa231 = new int[20];
		mapa231[0] = 101;mapa231[1] = 103;mapa231[2] = 101;mapa231[3] = 101;mapa231[4] = 11;mapa231[5] = 10;mapa231[6] = 11;mapa231[7] = 10;mapa231[8] = 11;mapa231[9] = 10;mapa231[10] = 11;mapa231[11] = 10;mapa231[12] = 11;mapa231[13] = 10;mapa231[14] = 117;mapa231[15] = 117;mapa231[16] = 117;mapa231[17] = 117;mapa231[18] = 129;mapa231[19] = 129;
		int[] mapa232 = new int[20];
		mapa232[0] = 101;mapa232[1] = 103;mapa232[2] = 103;mapa232[3] = 101;mapa232[4] = 101;mapa232[5] = 101;mapa232[6] = 10;mapa232[7] = 11;mapa232[8] = 10;mapa232[9] = 11;mapa232[10] = 10;mapa232[11] = 11;mapa232[12] = 10;mapa232[13] = 11;mapa232[14] = 10;mapa232[15] = 11;mapa232[16] = 117;mapa232[17] = 117;mapa232[18] = 129;mapa232[19] = 129;
		int[] mapa233 = new int[20];
		mapa233[0] = 101;mapa233[1] = 103;mapa233[2] = 11;mapa233[3] = 10;mapa233[4] = 11;mapa233[5] = 101;mapa233[6] = 101;mapa233[7] = 101;mapa233[8] = 11;mapa233[9] = 10;mapa233[10] = 11;mapa233[11] = 10;mapa233[12] = 4;mapa233[13] = 10;mapa233[14] = 11;mapa233[15] = 10;mapa233[16] = 11;mapa233[17] = 117;mapa233[18] = 129;mapa233[19] = 129;
		int[] mapa234 = new int[20];
		mapa234[0] = 101;mapa234[1] = 103;mapa234[2] = 10;mapa234[3] = 11;mapa234[4] = 10;mapa234[5] = 11;mapa234[6] = 101;mapa234[7] = 101;mapa234[8] = 101;mapa234[9] = 101;mapa234[10] = 101;mapa234[11] = 11;mapa234[12] = 10;mapa234[13] = 11;mapa234[14] = 10;mapa234[15] = 11;mapa234[16] = 10;mapa234[17] = 124;mapa234[18] = 129;mapa234[19] = 129;
		int[] mapa235 = new int[20];
		mapa235[0] = 101;mapa235[1] = 103;mapa235[2] = 4;mapa235[3] = 10;mapa235[4] = 11;mapa235[5] = 10;mapa235[6] = 11;mapa235[7] = 101;mapa235[8] = 101;mapa235[9] = 101;mapa235[10] = 11;mapa235[11] = 10;mapa235[12] = 11;mapa235[13] = 10;mapa235[14] = 11;mapa235[15] = 10;mapa235[16] = 11;mapa235[17] = 124;mapa235[18] = 129;mapa235[19] = 129;
		int[] mapa236 = new int[20];
		mapa236[0] = 101;mapa236[1] = 101;mapa236[2] = 10;mapa236[3] = 11;mapa236[4] = 10;mapa236[5] = 11;mapa236[6] = 10;mapa236[7] = 11;mapa236[8] = 10;mapa236[9] = 11;mapa236[10] = 10;mapa236[11] = 11;mapa236[12] = 10;mapa236[13] = 11;mapa236[14] = 10;mapa236[15] = 11;mapa236[16] = 10;mapa236[17] = 112;mapa236[18] = 129;mapa236[19] = 129;
		int[] mapa237 = new int[20];
		mapa237[0] = 101;mapa237[1] = 101;mapa237[2] = 112;mapa237[3] = 112;mapa237[4] = 11;mapa237[5] = 10;mapa237[6] = 11;mapa237[7] = 10;mapa237[8] = 11;mapa237[9] = 10;mapa237[10] = 11;mapa237[11] = 10;mapa237[12] = 11;mapa237[13] = 10;mapa237[14] = 11;mapa237[15] = 10;mapa237[16] = 112;mapa237[17] = 112;mapa237[18] = 129;mapa237[19] = 129;
		int[] mapa238 = new int[20];
		mapa238[0] = 101;mapa238[1] = 101;mapa238[2] = 101;mapa238[3] = 101;mapa238[4] = 101;mapa238[5] = 129;mapa238[6] = 129;mapa238[7] = 129;mapa238[8] = 129;mapa238[9] = 129;mapa238[10] = 129;mapa238[11] = 129;mapa238[12] = 129;mapa238[13] = 129;mapa238[14] = 129;mapa238[15] = 129;mapa238[16] = 129;mapa238[17] = 129;mapa238[18] = 129;mapa238[19] = 129;
		int[] mapa239 = new int[20];
		mapa239[0] = 101;mapa239[1] = 101;mapa239[2] = 101;mapa239[3] = 101;mapa239[4] = 101;mapa239[5] = 101;mapa239[6] = 101;mapa239[7] = 129;mapa239[8] = 129;mapa239[9] = 129;mapa239[10] = 129;mapa239[11] = 129;mapa239[12] = 129;mapa239[13] = 129;mapa239[14] = 129;mapa239[15] = 129;mapa239[16] = 129;mapa239[17] = 129;mapa239[18] = 129;mapa239[19] = 129;

		// Rows 200 to 239 complete the 240-row map.
		mapa[200] = mapa200;mapa[201] = mapa201;mapa[202] = mapa202;mapa[203] = mapa203;mapa[204] = mapa204;mapa[205] = mapa205;mapa[206] = mapa206;mapa[207] = mapa207;mapa[208] = mapa208;mapa[209] = mapa209;mapa[210] = mapa210;mapa[211] = mapa211;mapa[212] = mapa212;mapa[213] = mapa213;mapa[214] = mapa214;mapa[215] = mapa215;mapa[216] = mapa216;mapa[217] = mapa217;mapa[218] = mapa218;mapa[219] = mapa219;mapa[220] = mapa220;mapa[221] = mapa221;mapa[222] = mapa222;mapa[223] = mapa223;mapa[224] = mapa224;mapa[225] = mapa225;mapa[226] = mapa226;mapa[227] = mapa227;mapa[228] = mapa228;mapa[229] = mapa229;mapa[230] = mapa230;mapa[231] = mapa231;mapa[232] = mapa232;mapa[233] = mapa233;mapa[234] = mapa234;mapa[235] = mapa235;mapa[236] = mapa236;mapa[237] = mapa237;mapa[238] = mapa238;mapa[239] = mapa239;

		}

		/**
		 * Maps a tile code to its bitmap by plain comparisons. Codes 80 to 99 share the vortex
		 * bitmap and 101 to 131 are the obstacle set, while any code not listed here gives null.
		 */
		public Bitmap tilemapa(int cual) {
			Bitmap devtiles = null;			
			if  (cual == 0)  { devtiles =  bm_celdan; }
			if  (cual == 1)  { devtiles =  bm_celdab; }
			if  (cual == 2)  { devtiles =  bm_celdan2; }
			if  (cual == 3)  { devtiles =  bm_celdab2; }
			if  (cual == 4)  { devtiles =  bm_celdab2x; }			
			if  (cual == 10)  { devtiles =  bm_celdan3; }
			if  (cual == 11)  { devtiles =  bm_celdab3; }
			if  (cual == 50)  { devtiles =  bm_tienda; }
			
			// Number TP
			if  (cual >= 80 && cual <= 99) { devtiles =  bm_teletransporte; }
			
			// Mapa 2
			if  (cual == 101)  { devtiles =  bm_celda_agua1; }
			if  (cual == 102)  { devtiles =  bm_celda_verde1; }
			if  (cual == 103)  { devtiles =  bm_celda_piedra1; }
			if  (cual == 110)  { devtiles =  bm_celda_tree1; }
			if  (cual == 111)  { devtiles =  bm_celda_tree2; }
			if  (cual == 112)  { devtiles =  bm_celda_tree3; }
			if  (cual == 113)  { devtiles =  bm_celda_tree4; }
			if  (cual == 114)  { devtiles =  bm_celda_tree5; }
			if  (cual == 115)  { devtiles =  bm_celda_tree6; }
			if  (cual == 116)  { devtiles =  bm_celda_tree7; }
			if  (cual == 117)  { devtiles =  bm_celda_tree8; }
			if  (cual == 118)  { devtiles =  bm_celda_tree10; }
			if  (cual == 119)  { devtiles =  bm_celda_tree11; }
			if  (cual == 120)  { devtiles =  bm_celda_tree12; }
			if  (cual == 121)  { devtiles =  bm_celda_tree13; }
			if  (cual == 122)  { devtiles =  bm_celda_tree14; }
			if  (cual == 123)  { devtiles =  bm_celda_fuente1; }
			if  (cual == 124)  { devtiles =  bm_celda_casa1; }
			if  (cual == 125)  { devtiles =  bm_celda_casa2; }
			if  (cual == 126)  { devtiles =  bm_celda_bloque2; }
			if  (cual == 127)  { devtiles =  bm_celda_bloqueh1; }
			if  (cual == 128)  { devtiles =  bm_celda_bloquem; }
			if  (cual == 129)  { devtiles =  bm_celda_piedra2; }
			if  (cual == 130)  { devtiles =  bm_celda_bloque3; }
			if  (cual == 131)  { devtiles =  bm_celda_flor1; }
			return devtiles;	
		}	

		/**
		 * Draws one frame in layers: tiles, other pieces, bugs, items, the player, the
		 * invalid-move marker, popups, the bottom panel with details and shop, and the pause menu
		 * last so it covers the rest. It also resolves melee. While sec_ata is 0, every
		 * orthogonally adjacent enemy piece and every adjacent bug is hit in the same frame, each
		 * hit starting WConsulta, and sec_ata is reset after the pass. It runs on the frame thread
		 * with the surface holder locked.
		 */
		@Override
		public void onDraw(Canvas canvas) {
			
			
			if (dibuja) {
				canvas.drawColor(Color.BLACK);
				// Para que ponga las imagenes suavizadas
				canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
				int px=0; // Para transladar en X a la izquierda y derecha
				int py=0; // Para transladar en Y arriba y abajo
				int numtm; // Numero de tile del mapa
				// Columns x run from posx-3 to posx+3 and rows y from posy-3 to posy+3. px and py
				// count the screen cells 0 to 6, so cell (x, y) is drawn at (px*anchoc,
				// py*anchoc).
				for (int x=posx-3;x<=posx+3;x++) {
					py=0;
					for(int y=posy-3;y<=posy+3;y++) {
						// Indices outside the 240x20 map throw, and the catch below draws water in
						// those cells, which is how the view fills the area beyond the edges.
						try{
							if (dibuja) {
								numtm=mapa[x][y];
								// Teleport tiles are rotated about their own centre by turnDegrees
								// before the translation to their cell is applied.
								if(numtm>=80&&numtm<=99){
									Matrix transform = new Matrix();
							        transform.setTranslate(anchoc*px, anchoc*py);
							        // Rotacion del tile sobre su centro
							        transform.preRotate(turnDegrees, tilemapa(numtm).getWidth()/2, tilemapa(numtm).getHeight()/2);
							        canvas.drawBitmap(tilemapa(numtm), transform, null);
							        // Each spinning tile adds 4 to the shared angle, so with two
							        // teleports in view every tile turns by 8 degrees per frame.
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
				int tamano;
				int posind=0; // Para controlar el final de la lista de ArrayList
				GraphicObject.Coordinates fichacoor; //Variable temporal en pantalla para escribir un jugador que esta en las coordenadas fichacoor
				int x;
				int y;
				int fx;
				int fy;
				int suma_danio;
				boolean reset_secata = false; // Para poner a 0 la secata
				if (_fichas_pantalla!=null) {
					// Recorremos todas las fichas
					tamano = _fichas_pantalla.size();
					// tamano and posind detect the last entry of the list, so sec_ata is restored
					// once, after every piece has had its chance to be hit in this frame.
					for(GraphicObject fichapan : _fichas_pantalla) { // para recorrer las fichas
						// Pieces in state 2 are dead. They are neither drawn nor attacked, but
						// they advance posind like the others, so the end of the list is reached.
						if (fichapan!=null && fichapan.getEstado()!=2) {

							fichacoor = fichapan.getCoordinates();
						
							// Screen pixels relative to the top-left visible cell. For example,
							// with posy 20 and a piece at y 18, fy = (18-17)*anchoc, the second
							// row.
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
								// Adjacency is orthogonal only: one coordinate differs by exactly
								// 1 and the other is equal. The piece's local life drops by danio
								// alone, and suma_danio collects the percentage bonuses that go
								// into the popup and the request.
								suma_danio=0;
								fichapan.setLife(fichapan.getLife()-danio);
								if (bonifataq>0) {
									// 30% bonus while bonifataq is running: danio 10 adds 3, and
									// danio 1 adds 0 through integer division.
									suma_danio=suma_danio+(danio*30/100);
								}
															
								if (fichapan.getLife()<=0) {
									sumaPuntos(1000); // Damos 1000 ptos por matar un enemigo tipo JUG
									
									fichapan.setEstado(2); // Ponemos el estado del jugador a "Muerto"
									
									// Setting secs10 to 10 makes the next cadaSegundo call raise
									// it to 11 and send the position requests at once, instead of
									// waiting up to ten calls.
									secs10=10;
									
								}				
								
								// Bonificador si se ataca desde CASTILLO, 50%
								if (mapa[posx][posy]==4) {
									// Castle bonus of 50% while the player stands on code 4. With
									// danio 10 and an active bonifataq, suma_danio is 3 + 5 = 8
									// and the popup shows 18.
									suma_danio=suma_danio+(danio*50/100);
								} 
								
								// Popup entry 'damage%x%y%alpha', placed at the horizontal centre
								// of the target and starting fully opaque at 255.
								if (_puntos!=null) {
									_puntos.add(String.valueOf(danio+suma_danio) + "%" +  // Daño
												String.valueOf((fichapan.getGraphic().getWidth()/2)+fx) + 
												"%" + // x
							                    String.valueOf(fy) + "%" + // y
							                    String.valueOf(255)); // alfa
								}
								
								
								// Si este user en el panel de seleccionado se le baja la vida
								if (seleccionado.equals("ficha") && sel_user.equals(fichapan.getUser())) {
									// The open detail panel follows the life of the piece being
									// hit, shown as 0 once it goes below zero.
									sel_vida=String.valueOf(fichapan.getLife());
									if (fichapan.getLife()<0){
										sel_vida="0";
									}
								}
								
								// Reports the hit: 'c' is the target's user, 'd' the damage
								// including bonuses, 'u' this player and 'server' the address from
								// the preferences.
								Intent miintent = new Intent(getBaseContext(), WConsulta.class);
								miintent.putExtra("tipo","ata");
								miintent.putExtra("d",String.valueOf(danio+suma_danio)); // Daño del duelo con bonificadores	
								
								// On top of any kill reward, every hit also adds the value the
								// target's getPuntos returns to the score.
								sumaPuntos(fichapan.getPuntos());
								
								miintent.putExtra("c",fichapan.getUser());
								miintent.putExtra("u",prefs.getString("iduser","anonymous")); // user que hace click
								miintent.putExtra("server",prefs.getString("server",""));
								startService(miintent);
								
								
								// Se resetea la secata
								reset_secata=true;								
							}
						}// end tiene ficha
						// aumentamos para que haga un loop y compruebe todas las fichas.
						posind++;
						
						// Se comprueba si se ha llegado al final de la lista de ArrayList de fichas
						if (posind>=tamano) {
							posind=0;
							// At the end of the list, the cooldown is restored only if some piece
							// was hit during this pass.
							if (reset_secata) {
								sec_ata=sec_ataini;
							}
						}
					}	
								
				}
					
				// Bugs en el mapa que atacan a los players
				if (_bugs!=null) {
					// Recorremos todas los bugs
					tamano = _bugs.size();
					// Same pass over the bugs, with its own end-of-list counter and flag. Bugs are
					// hit whatever the color, and their bitmap is drawn without the null check
					// used for pieces.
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
		
							canvas.drawBitmap(bugpan.getGraphic(), fx, fy, null);
							
							// Y si se ataca al bug
							// Si estas al lado y la secata esta a 0 (no has atacado) se resta la vida
							if (sec_ata==0 && ((posx==fichacoor.getX()+1&&posy==fichacoor.getY()) ||
								   	 		(posx==fichacoor.getX()-1&&posy==fichacoor.getY()) ||
									  		(posy==fichacoor.getY()+1&&posx==fichacoor.getX()) ||
									  		(posy==fichacoor.getY()-1&&posx==fichacoor.getX()))
									  ) {
								suma_danio=0;
								// As with pieces, the bug's local life drops by danio alone, and
								// the bonuses change only the popup and the request.
								bugpan.setLife(bugpan.getLife()-danio);
								if (bonifataq>0) {
									suma_danio=suma_danio+(danio*30/100);
								}
								if (bugpan.getLife()<=0) {
									sumaPuntos(100); // Damos 100 ptos por matar un bug	
									// A killed bug is removed only after the loop, since removing
									// it from _bugs inside the for-each would throw
									// ConcurrentModificationException. If two bugs die in one
									// frame, only the last of them is removed here.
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
								// Picks a walkable cell for the bug, with x from 2..238 and y from
								// 2..18. It is sent as nx and ny along with the bug's current cell
								// as x and y.
								do {
									nx=aleatorio(2,mapa.length-2);
									ny=aleatorio(2,mapa[0].length-2);
								} while(mapa[nx][ny]>=100);
									
								miintent.putExtra("d",String.valueOf(danio+suma_danio)); // Daño del duelo con bonificadores	
																
								miintent.putExtra("x",String.valueOf(bugpan.getCoordinates().getX()));
								miintent.putExtra("y",String.valueOf(bugpan.getCoordinates().getY()));
								miintent.putExtra("nx",String.valueOf(nx));
								miintent.putExtra("ny",String.valueOf(ny));
								
								miintent.putExtra("u",prefs.getString("iduser","anonymous")); // user que hace click
								startService(miintent);
								
								
								// Se resetea la secata
								reset_secata=true;
								
								// Every hit on a bug costs the player that bug's damage: quitaVida
								// with a negative amount subtracts it and reports a loss.
								quitaVida(-bugpan.getDanio());
								
																
							}
							// aumentamos para que haga un loop y compruebe todos los bugs.
							posind++;
							
							// Se comprueba si se ha llegado al final de la lista de ArrayList de bugs
							if (posind>=tamano) {
								posind=0;
								if (reset_secata) {
									sec_ata=sec_ataini;
								}
							}
						}// end tiene bug
					}	
					
					// Se quita el Bug muerto del array de juego
					if (quitabug!=null) {
						// The killed bug disappears from the local list at once, before any new
						// list arrives.
						_bugs.remove(quitabug);
					}
					
				}
			
				// Hacemos la sustitucion de _bugs por _bugs_new
				if (_bugs_new!=null) {
					// Installs the latest list from posicionaBugs. Setting _bugs_new to null means
					// each received batch is swapped in only once.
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
					// While tiempoTeletrans is above 0 the player spins around its centre and
					// shrinks; otherwise it is drawn plainly at the centre cell.
					if (tiempoTeletrans>0) {
											        
				        Matrix transform = new Matrix();
				        transform.setTranslate(prota.getCoordinates().getX(), prota.getCoordinates().getY());
				        // rotation around the center:
				        transform.preRotate(turnDegrees, prota.getGraphic().getWidth()/2, prota.getGraphic().getHeight()/2);
				        // Matrix concatenation applies the scale first, then the rotation, then
				        // the translation. The bitmap therefore shrinks toward its top-left corner
				        // and is then turned about its unscaled centre.
				        transform.preScale(scaleTelet, scaleTelet);
				        canvas.drawBitmap(prota.getGraphic(), transform, null);
				        
				        // The scale drops by 0.005 per frame and stops at 0; teletransporte sets
				        // it back to 1.
				        scaleTelet = scaleTelet - 0.005f;
				        if (scaleTelet<0) {
				        	scaleTelet=0f;
				        }
				        

				        turnDegrees = turnDegrees + 5;
				        
						
					} else {
						canvas.drawBitmap(prota.getGraphic(), prota.getCoordinates().getX(), prota.getCoordinates().getY(), null);
					}
					
					// SI TIENE PROTECCION
					if (bonifataq>0) {
						
						// The aura is drawn over the player at alpha 150 for as long as bonifataq
						// is above 0.
						Paint paint = new Paint(); 
						paint.setAlpha(150);						
						canvas.drawBitmap(bm_proteccion, prota.getCoordinates().getX(), prota.getCoordinates().getY(), paint);
						
					}
				}
				
				// SI SE INTENTA ATRAVESAR UN MURO SE PONE EL DIBUJO
				if (errorMover>0){
					// The marker's alpha is errorMover itself, so it fades as updatePhysics lowers
					// that value.
					Paint paint = new Paint(); 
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
					// Each popup is 'text%x%y%alpha'. While its alpha is above 10 it is drawn,
					// loses 3 alpha and rises one pixel, and the updated string is written back at
					// the same index. Starting from 255 that gives 82 frames. Entries are also
					// offset 20 pixels apart by list position.
					for(String pto : _puntos) {
						if (pto!=null) {
							cadap=pto.split("%");
							alfa=Integer.parseInt(cadap[3]); 
							ppy=Integer.parseInt(cadap[2]);							
							
							if (alfa>10) {
								alfa=alfa-3;
								// Puntos de daño que salen de abajo a arriba
								Paint painttxt2 = new Paint();
								painttxt2.setColor(Color.RED);
								painttxt2.setAlpha(alfa);
								painttxt2.setTextAlign(Paint.Align.CENTER);
								painttxt2.setTypeface(face);
								// Text size is scaled by WocActivity.densidad, so popups keep
								// their size across screen densities.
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
								// posind is the index of the string being processed, so set()
								// replaces it in place.
								_puntos.set(posind, newc);
								posind++;
							} else {
								//quitamos el punto ya desvanecido
								_puntos.remove(pto);
								// After a faded popup is removed the loop stops at once, because
								// the for-each cannot go on after remove(). The entries after it
								// are not drawn in this frame.
								break;
							}
									
						}
					}
				}
				
				// DIBUJANDO EL PANEL INFERIOR DE VIDA Y CAJAS DE CONTROL COLOCACION DE FICHAS
				Paint painttxt = new Paint();
				painttxt.setTypeface(face);
				painttxt.setColor(Color.WHITE);
				// White background for the bottom panel and for the strip to the right of the
				// seven columns.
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
					// Bar width is the remaining share of the cooldown spread over 55 pixels:
					// sec_mover 5 of 10 gives 50%, which is 27 pixels.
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
					// Same calculation for the attack bar: sec_ata 1 of 2 gives 50%, which is 27
					// pixels.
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
				
				// The damage figure shown adds 25% on a castle cell and 20% while bonifataq runs.
				// With danio 10 on a castle with the bonus active it shows 10 + 2 + 2 = 14.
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
				
				// With nothing selected, the panel shows the current tip, one text line per
				// newline, each 25 pixels below the last.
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
								
				// Help view: four fixed lines from the tip_u1 to tip_u4 resources.
				if(seleccionado.equals("info")) {
					painttxt.setTextSize(14);
					painttxt.setTextAlign(Paint.Align.LEFT);
					canvas.drawText(getApplication().getResources().getString(R.string.tip_u1), 98, panely+34, painttxt);
					canvas.drawText(getApplication().getResources().getString(R.string.tip_u2), 98, panely+64, painttxt);
					canvas.drawText(getApplication().getResources().getString(R.string.tip_u3), 98, panely+94, painttxt);
					canvas.drawText(getApplication().getResources().getString(R.string.tip_u4), 98, panely+123, painttxt);
					
					
				}
				
				// Tapped piece. The icon is chosen by piece code and color, followed by the name,
				// life, damage and kill count from the sel_ fields that onTouchEvent filled.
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
				
				// Tapped bug. The icon is chosen by the type in sel_user, followed by life, damage
				// and the freqshot value, which is drawn next to the time icon.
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
				
				// Tips panel: score and gold, plus a disconnect entry whose alpha is contMenu, so
				// it fades in after the tap that opened the panel.
				if (seleccionado.equals("tips")) {
					// Dibujar menu
					painttxt.setTextSize(16);
					canvas.drawText(getApplicationContext().getResources().getString(R.string.puntos)+": "+String.valueOf(puntos),125,panely+33,painttxt);
					canvas.drawText(getApplicationContext().getResources().getString(R.string.oro)+": "+String.valueOf(oro),125,panely+50,painttxt);
					painttxt.setAlpha(contMenu);
					if (bm_desconectar!=null && dibuja) {
						canvas.drawBitmap(bm_desconectar, 100,panely+62,painttxt);
						canvas.drawText(getApplicationContext().getResources().getString(R.string.desconectar),155,panely+93,painttxt);
					}
					
				}
				// The shop overlay lists five offers at heights 100, 150, 200, 260 and 310. These
				// line up with the 50-pixel tap bands from 100 to 350 that onTouchEvent checks.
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
						
						// If hascomprado equals the notienesoro string it is drawn in red as a
						// failure; anything else is drawn in yellow after the 'hascomprado'
						// prefix. Both use contCompra as their alpha, so the message fades with
						// the purchase lock.
						if (!hascomprado.equals("")) {
															
							if (hascomprado.equals(getApplicationContext().getResources().getString(R.string.notienesoro))) {
								painttxt.setColor(Color.RED);
								painttxt.setAlpha(contCompra);
								painttxt.setTextSize(22);
								canvas.drawText(hascomprado, 30, altop-120, painttxt);
							} else {
								painttxt.setColor(Color.YELLOW);
								painttxt.setAlpha(contCompra);
								canvas.drawText(getApplicationContext().getResources().getString(R.string.hascomprado)+ " "+hascomprado, 30, altop-120, painttxt);
							}
						}
					}
					
				}
				
			} // end dibuja
						
			// The pause menu is drawn even when dibuja is false. Its upper text (desconectar) and
			// lower text (menu_continuar) match the top and bottom halves of the screen that
			// onTouchEvent tests.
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
	

        /*
          * Funcion que realiza el premio de un item recogido
          */
         public void premioItem(String item,int extra) {
         	// Applies the reward for an item's type code. 1 gives 5 points and 5 gold; 4, 5 and 6
         	// give 10, 25 and 50 points; 7, 11 and 10 give 100, 250 and 500 points plus the same
         	// gold. 2, 8 and 9 give 50, 100 and 150 life, 3 adds 60 to bonifataq, and 12 gives the
         	// item's extra value as gold. Each gain is reported through sumaPuntos, sumaOro or
         	// quitaVida.
         	if(item.equals("1")) {
         		int ptos=5;
         		sumaPuntos(ptos);
                 sumaOro(ptos);
                 // The popups sit at the player's pixel position, the centre cell, because the
                 // item lies under the player when it is collected.
                 _puntos.add("+"+String.valueOf(ptos)+" "+
                 		getApplicationContext().getResources().getString(R.string.puntos)+
                 		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
                 _puntos.add("+"+String.valueOf(ptos)+" "+
                 		getApplicationContext().getResources().getString(R.string.oro)+
                 		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	if(item.equals("2")) {
         		int vda=50;
         		// quitaVida adds a positive amount, so the 50 is gained here and reported as a
         		// gain (t=1).
         		quitaVida(vda);
         		timetip=0;
     		    textotip="+"+vda+" "+getApplicationContext().getResources().getString(R.string.vida);
                _puntos.add("+"+String.valueOf(vda)+" "+
                		getApplicationContext().getResources().getString(R.string.vida)+
                		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}
         	if(item.equals("3")) {
         		// Stacks with any time left: 20 remaining becomes 80.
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
         	if(item.equals("12")) {
         		// The gold for type 12 comes from the item's extra field, which posicionaItems
         		// parsed from the fourth field of the record.
         		int pto=extra;
                sumaOro(pto);

	             _puntos.add("+"+String.valueOf(pto)+" "+
	            		getApplicationContext().getResources().getString(R.string.oro)+
	            		"%"+prota.getCoordinates().getX()+"%"+prota.getCoordinates().getY()+"%255");
         	}

         }
         /**
          * Changes life by quitav, adding when positive and subtracting when negative, and reports
          * the absolute amount with t=1 for a gain or t=2 for a loss. Once estado is 4 it does
          * nothing. When life reaches 0 or less, the player is marked dead and a walkable respawn
          * cell is drawn. The death, with 10% of the gold, and the respawn move are then reported,
          * and WFin replaces this activity.
          */
         public void quitaVida(int quitav) {
        	 depura("quitav: "+quitav+" vida: "+vida);
         	if(estado!=4) {
         		vida=vida+quitav; //quita o suma vida segun el signo
         		//sincroniza
         		Intent miintent=new Intent(WMPSpiel.this.getBaseContext(), WConsulta.class);
     			miintent.putExtra("tipo","vida");
     			miintent.putExtra("server", prefs.getString("server",""));
           		miintent.putExtra("u", prefs.getString("iduser","anonymous"));
           		miintent.putExtra("v",Math.abs(quitav));
           		if (quitav>0) miintent.putExtra("t", 1);
           		else miintent.putExtra("t", 2);
       			startService(miintent);
         		// The death path runs once, because estado 4 blocks both this method and the ATA
         		// handler from then on.
         		if (vida<=0) {
         			estado=4;
         			vida=0;
         			//teletransporta jugador a posicion aleatoria en el mapa
         			int posmx;
         			int posmy;
         			// The respawn x comes from 2..100 rather than the whole map, and y from 2..18,
         			// repeating until the cell's code is below 100.
         			do {
         				posmx=aleatorio(2,100);
                		posmy=aleatorio(2,mapa[0].length-2);
         			} while (mapa[posmx][posmy]>=100);
         			//perdida del 10% del oro
         			int oro10=oro*10/100;
         			//indica al server la muerte
         			Intent intentm=new Intent(WMPSpiel.this.getBaseContext(), WConsulta.class);
         			// 'movtime' carries 10% of the gold in integer arithmetic, so 345 gives 34;
         			// the local oro is not changed here. The death is reported at the current posx
         			// and posy, not at the respawn cell.
         			intentm.putExtra("tipo","muerte");
         			intentm.putExtra("server", prefs.getString("server",""));
         			intentm.putExtra("x", String.valueOf(posx));
           			intentm.putExtra("y", String.valueOf(posy));
           			intentm.putExtra("movtime", String.valueOf(oro10));
           			intentm.putExtra("i",String.valueOf(prefs.getInt("instancia", 0)));
           			intentm.putExtra("u", prefs.getString("iduser","anonymous"));
           			startService(intentm);
         			//indica el movimiento
         			Intent intentpos=new Intent(WMPSpiel.this.getBaseContext(), WConsulta.class);
         			// The respawn cell is reported as an ordinary move.
         			intentpos.putExtra("tipo","mov");
         			intentpos.putExtra("server", prefs.getString("server",""));
           			intentpos.putExtra("x", String.valueOf(posmx));
           			intentpos.putExtra("y", String.valueOf(posmy));
           			intentpos.putExtra("u", prefs.getString("iduser","anonymous"));
           			startService(intentpos);
           			depura("1 carga WFin");
           			// The score travels to WFin as a string, and finish() ends this activity,
           			// whose onDestroy then frees the panel.
           			Intent intentm2=new Intent(WMPSpiel.this, WFin.class);
           			intentm2.putExtra("ptos",String.valueOf(puntos));
           			startActivity(intentm2);
           			finish();
         		}
         	}

         }
         /**
          * Adds p to the session score and shows the gain as the tip, resetting timetip so it
          * stays up for a full tip period. p is reported under type 'puntos'.
          */
         public void sumaPuntos(int p) {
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
         /**
          * Adds p to the gold; purchases pass a negative amount. The change is shown as the tip
          * and reported under type 'movtime', the same name the gold preference uses.
          */
         public void sumaOro(int p) {
         	timetip=0;
         	textotip=" +"+p+" "+
         			getApplication().getResources().getString(R.string.oro);
         	oro=oro+p;
          	//sincroniza
          	Intent miintent=new Intent(WMPSpiel.this.getBaseContext(), WConsulta.class);
  			miintent.putExtra("tipo","movtime");
  			miintent.putExtra("server", prefs.getString("server",""));
    		miintent.putExtra("u", prefs.getString("iduser","anonymous"));
    		miintent.putExtra("p",String.valueOf(p));
   			startService(miintent);
         }
        /**
         * Handles a touch while holding the frame thread's holder lock, so it never runs in the
         * middle of updatePhysics or onDraw. Events are not filtered by action: down, move and up
         * all run this code, so the cooldowns and contCompra are what stop one tap from acting
         * twice. The order of checks is pause menu, shop, selection and panel buttons, then a
         * move.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
        	// synchronized to make sure these all happen together
        	synchronized (_thread.getSurfaceHolder()) {
        		// While the menu is shown, a tap only chooses between its two options and is not
        		// used for anything else.
        		if(muestraMenu) {
        			int pulsay=(int)event.getY();
        			// A tap in the top half leaves the game for WocActivity after freeing
        			// resources; a tap in the bottom half only closes the menu.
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
                	// While the shop is open, taps never reach selection or movement.
                	if (tiendaAbierta) {
                		//cierra la tienda
                		if(px<50 && py <50){
                    		// A tap in the top-left 50x50 corner closes the shop, clears the last
                    		// message and sets the move cooldown to 10 ticks.
                    		tiendaAbierta=false;
                    		hascomprado="";
                    		sec_mover=10;
                    	}
                    	if (contCompra==0) { //falsea para que no puedas comprar 2 cosas
                    		// Only y is tested, so a tap anywhere across the width of a band buys,
                    		// and a tap exactly on a boundary such as y 150 matches no band. 100
                    		// to 150: 100 gold for 50 life.
                    		if (py>100 && py<150) {
                        		//verifica si tiene las monedas
                        		if(oro>=100) {
                        			// The cost goes through sumaOro as a negative amount, so it is
                        			// reported like any other change in gold.
                        			sumaOro(-100); //le resto el oro de la transaccion
                    				//le doy la vida
                    				contCompra=250;
                    				hascomprado="+ 50 "+getApplicationContext().getResources().getString(R.string.vida);
                    				quitaVida(50);
                        		}
                        		else{
                    				hascomprado=getApplicationContext().getResources().getString(R.string.notienesoro);
       								contCompra=250;
                        			//no le alcanza
                        		}
                        	}
                    		// 150 to 200: 500 gold for 250 life.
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
                    		// 200 to 250: 750 gold for 500 life.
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
                    		// 250 to 300: 500 gold adds 300 to bonifataq.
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
                    		// 300 to 350: 350 gold adds 300 to bonifandar.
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
                		// Hit test for each piece in screen pixels, strict on all four edges, so a
                		// tap exactly on a cell border selects nothing. A later match in the list
                		// overrides an earlier one.
                		for (GraphicObject fichapan : _fichas_pantalla) {
                			if(fichapan!=null) {
                				GraphicObject.Coordinates fichacoor=fichapan.getCoordinates();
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
                	    		// Same strict test for bugs. They are checked after the pieces, so
                	    		// a bug under the tap wins over a piece that matched before it.
                	    		if(px>fx && px<(fx+anchoc) && py>fy && py<(fy+anchoc)) {
                	    			puedemover=false;
                	    			seleccionado="bug";
                	    			// timetip -60 keeps the bug panel up for about 71 cadaSegundo
                	    			// rounds before cambiaTip clears the selection.
                	    			timetip=-60;
                	    			sel_user=bugpan.getTipo();
                	    			sel_vida=String.valueOf(bugpan.getLife());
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
                		// Taps below the seventh row belong to the bottom panel, not the map.
                		puedemover=false;
                	}
                	// Taps in the strip right of the seven columns do not move the player either.
                	if ((px/anchoc)>6) {
                		puedemover=false;
                	}
                	//verifica informacion
                	if (px<80 && (py/anchoc)>6) {
                		//info
                		seleccionado="info";
                	}
                	// The panel splits at x 80: the left part shows the help lines and the right
                	// part the tips panel. x exactly 80 selects neither.
                	if (px>80 && (py/anchoc)>6) {
                		//tips
                		seleccionado="tips";
                		// The fade restarts from 2 only while contMenu is below 100, so tapping
                		// again after the entry has mostly appeared does not hide it.
                		if(contMenu<100) contMenu=2;
                	}
                	//si va a mover el jugador
                	if (sec_mover<=0 && puedemover) {
                		// Converts the tap to a grid cell 0 to 6; if no range matches, the loops
                		// leave 0.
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
                		// Makes the cell absolute: tapping column 5, row 3 with posx 10 and posy
                		// 20 targets (12, 20).
                		mueveEscenario((posx+newx-3),(posy+newy-3),px,py);
                	}
                	// Disconnecting needs the tips panel, a tap right of x 100 in its lower band,
                	// the entry faded in above 200, and no earlier disconnect.
                	if(seleccionado.equals("tips") &&
                		px>100 &&
	            		py>panely+60 && py<(panely+120) &&
	            		!pulsaDesconectar && contMenu>200) {
	            		pulsaDesconectar=true;
	            		desconectar();
	         		}
                	}
        		}
        	return true;
        	}
        }
        /**
         * Reports 'desc' and opens WocActivity, then finishes this activity; the activity's
         * onDestroy later frees the panel.
         */
        public void desconectar() {
        	//avisa al server de la desconexion y vuelve al menu principal
        	Intent miintent=new Intent(WMPSpiel.this.getBaseContext(), WConsulta.class);
        	miintent.putExtra("tipo","desc");
        	miintent.putExtra("server", prefs.getString("server",""));
        	miintent.putExtra("u", prefs.getString("iduser","anonymous"));
			startService(miintent);
			Intent intent3 = new Intent(WMPSpiel.this, WocActivity.class);
	        WMPSpiel.this.startActivity(intent3);
	        WMPSpiel.this.finish();
         }
        /**
         * Rebuilds _items from 'id%x%y%extra' records separated by ';'. The string '0' means no
         * items, and an empty string leaves the list as it is. Records without exactly four fields
         * are skipped. For example, '7%12%5%0;12%30%9%40' gives a type 7 item at (12, 5) and a
         * type 12 item at (30, 9) worth 40 gold when collected.
         */
        public void posicionaItems(String cadena) {
        	//formato: id+%+x+%+y+%+extra;
        	if (cadena.length()>0) {
        	if(cadena.equals("0")) {
        		_items = new ArrayList<GraphicObject>();
        	} else {
        	String[] cadaitem=cadena.split(";");
        	// Splitting a non-empty string gives at least one part, so the list is replaced
        	// whenever this branch runs.
        	if (cadaitem.length>0 || cadena.equals("0")) {
        		//borra todas los items
        		_items = new ArrayList<GraphicObject>();
        	}
           	for(int i=0;i<cadaitem.length;i++){
           		String [] cadac=cadaitem[i].split("%");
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
           		// extra is stored for every item, but only type 12 uses it, as its gold reward in
           		// premioItem.
           		graphicb.setExtra(Integer.parseInt(extra));
           		if(_items!=null) _items.add(graphicb);
           	}
        	}
           } 
        	}
        }

		/**
		 * Parses 'type%x%y%life%damage%freq' records separated by ';' into a fresh _bugs_new,
		 * which onDraw installs on the next frame. Records of six characters or fewer are skipped,
		 * and an empty string leaves both lists alone. For example, '3%45%7%20%2%5' is a type 3
		 * bug at (45, 7) with 20 life, 2 damage and freqshot 5.
		 */
		public void posicionaBugs(String cadena) {
			
			if(cadena.length()>0){
				String[] cadab=cadena.split(";");
				
				if(cadab.length>0){
					
					// A new list is built for each broadcast, so bugs missing from the latest
					// reply disappear after the next swap.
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
		 * Rebuilds _fichas_pantalla, the pieces drawn besides the player, from
		 * 'user%x%y%piece%color%life%damage%kills' records separated by ';'. '0' empties the list.
		 * Records of eight characters or fewer, or without exactly eight fields, are skipped. For
		 * example, 'p1%12%30%q%n%80%5%2' adds piece 'q' with color 'n' at (12, 30), with 80 life,
		 * 5 damage and 2 kills.
		 */
		public void posicionaOtros(String cadena) {
			if(cadena.length()>0){
				if(cadena.equals("0")){
					_fichas_pantalla = new ArrayList<GraphicObject>();
				}
				else{
					String[] cadauser=cadena.split(";");
					
					if(cadauser.length>0 || cadena.equals("0")){
						_fichas_pantalla = new ArrayList<GraphicObject>();
					}
					
					for(int i=0; i < cadauser.length; i++){
						// A valid record has eight fields and seven separators, so anything of
						// eight characters or fewer cannot be one.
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
		
		/**
		 * Called once timetip passes 10. An open selection is cleared first and the tip text is
		 * left unchanged; otherwise the tip alternates between tip1 and tip2. contMenu drops to 0
		 * either way, which hides the disconnect entry.
		 */
		public void cambiaTip(){
			contMenu=0;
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
		 * Despite its name, the frame loop calls this whenever more than 100 ms have passed, so
		 * the work gated by secs10 happens about once a second. Each round of ten calls requests
		 * the other pieces and the items for the current cell, advances the tip timer and counts
		 * down both bonuses, and every third round also requests bugs. sec_ata drops on every
		 * call.
		 */
		public void cadaSegundo(){
			
			secs10++;			
			// The two requests carry the current cell and instance number, so the lists that come
			// back match the current view.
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
				
				// Bonus time drops once per round, not once per call.
				if(bonifataq>0)bonifataq--;
				if(bonifandar>0)bonifandar--;
				
				secs_petbug++;
				// After this request the counter starts again from 0, so bugs are asked for every
				// third round.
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
			
			// The attack cooldown counts calls, not rounds, so with sec_ataini 2 a new hit is
			// possible about 0.2 s after the last one.
			if(sec_ata>0)sec_ata--;
		}
		
		/**
		 * Moves the player to the partner of teleport code numtile. The map is scanned in x order,
		 * and the first cell with that code in a different x row wins; the player lands one cell
		 * further in y. Each teleport code in mapa appears in exactly two cells, so the jump swaps
		 * between them. The move target is synced so updatePhysics does not walk back.
		 */
		public void teletransporte(int numtile){
			// Reset first so the countdown and the shrinking animation start over after the jump.
			tiempoTeletrans=0;			
			scaleTelet=1;
			boolean saleb=false;
			for(int ax=0; ax<mapa.length; ax++){
				for(int ay=0; ay<mapa[0].length; ay++){
					// ax != posx skips the whole x row the player stands on, so the tile underfoot
					// cannot be chosen as its own partner.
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
		
		/**
		 * One physics tick, run by the frame loop once more than 55 ms have passed. It counts down
		 * the timers and fades, steps the player one cell toward the move target on each axis,
		 * starts a teleport after 61 ticks on a teleport tile, and collects an item on the
		 * player's cell.
		 */
		public void updatePhysics() {
			
			// Nothing advances while the pause menu is shown or drawing is off, so cooldowns,
			// fades and walking freeze with it.
			if(!muestraMenu && dibuja){
				if(sec_mover>0)sec_mover--;
				
				// Only a fade already started (contMenu above 1) keeps rising, and it stops at
				// 255.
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
				
				// x moves first, then y is checked against the updated posx, so a diagonal move
				// steps both axes in one tick. A bishop going from (10, 10) to (13, 13) arrives in
				// 3 ticks. A cell of 100 or more blocks the step except for piece 'n', which
				// passes over it, and a blocked piece retries every tick because its target stays
				// set.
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

				// Standing on codes 80 to 99 counts up; at 61 ticks, about 3.4 s, the player
				// jumps. onDraw animates the player while the counter is above 0.
				if(mapa[posx][posy]>=80 && mapa[posx][posy]<=99){
					tiempoTeletrans++;
					if(tiempoTeletrans>60){
						teletransporte(mapa[posx][posy]);
					}
				}
				
				if(_items!=null){
					for(GraphicObject miitem : _items){
					if(miitem!=null){
						GraphicObject.Coordinates graphiccoor = miitem.getCoordinates();
								
						int patx=posx-3,paty=posy-3;
						// An item is collected only by standing on its exact cell.
						if(posx == graphiccoor.getX() && posy == graphiccoor.getY()){
							
							premioItem(miitem.getTipo(),miitem.getExtra());
							
							// pick a new free tile for the collected item
							int nx,ny;
							// Draws a new walkable cell for the collected item and reports it
							// together with the old cell.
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
							// The item is removed and the loop left at once, since the for-each
							// cannot go on after remove(). At most one item is collected per tick.
							_items.remove(miitem);
							break;
						}				
				   }			
				}	
				}
				
			}
		}
				
		/**
		 * Checks that the target (nx, ny) is a legal move for the piece code, measured from the
		 * current cell. 'b' moves diagonally, 'k' one step any way, 'n' in an L, 'p' one
		 * orthogonal step, 'q' in straight or diagonal lines and 'r' in straight lines. Obstacles
		 * in between are met only while walking in updatePhysics. An illegal move shows the error
		 * marker at the tap, and a blocked or off-map target does nothing.
		 */
		public void mueveEscenario (int nx, int ny, int px, int py){
			boolean puedemover=false;
			// A move of zero length also passes the tests for 'b', 'k', 'p' and 'q', so tapping
			// the player's own cell counts as legal and restarts the cooldown.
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
			
			if(puedemover){
				try {
					// Only a cell below 100 can be a target. An index outside the map throws, and
					// the empty catch below drops the tap.
					if(mapa[nx][ny]<100){
						// Code 50 opens the shop; contCompra 100 keeps purchases locked for the
						// first 13 ticks.
						if(mapa[nx][ny]==50){
							tiendaAbierta=true;
							contCompra=100;
						}
						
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
						// The walking bonus cuts the cooldown to 4 ticks instead of the full
						// sec_moverini.
						if(bonifandar > 0)sec_mover=4;
						else sec_mover=sec_moverini;
						// The target cell is reported as soon as the move is accepted, before
						// updatePhysics has walked the player there.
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
				
		/**
		 * Returns to WocActivity, turns drawing off and finishes this activity.
		 */
		private void gover(){
			
	 	     Log.v("fin","fase "+dibuja);
	 	     Intent intent = new Intent(WMPSpiel.this, WocActivity.class);
    		 startActivity(intent);
    		 dibuja=false;	 	     
    		 WMPSpiel.this.finish();
	     
		}
				
		/**
		 * Size changes are ignored: the cell size and panel layout stay as computed from the
		 * display in the constructor.
		 */
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}

		/**
		 * Starts the frame loop when the surface exists and the thread is not running. Any
		 * exception from start() is ignored.
		 */
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			depura("surfaceCreated", "surfaceCreated");
			if (!_thread.isAlive()) {
    				_thread.setRunning(true);
    				try{_thread.start();}catch(Exception e){}
			}		
		}

		/**
		 * Switches drawing off and recycles the bitmaps, then stops the loop and waits for the
		 * thread to end, so the surface is not touched after this returns.
		 */
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			depura("surfaceDestroyed", "surfaceDestroyed");
			dibuja=false;
			limpiaImagenes(0);
			boolean retry = true;
			_thread.setRunning(false);
			// join is retried after an interruption, so the method returns only once the loop
			// thread has ended.
			while (retry) {
				try {
					_thread.join();
					retry = false;
				}
				catch (InterruptedException e) {}
			}
		}

		/**
		 * Logs que2 at verbose level under the tag que.
		 */
		public void depura(String que, String que2){		
			Log.v(que, "= "+que2);
		}

		/**
		 * Logs que at verbose level under the fixed tag 'depura'.
		 */
		public void depura(String que){		
			Log.v("depura", "= "+que);
		}
		
		/**
		 * Called with the low bound first, it returns an int from the first argument to the
		 * second, both included. aleatorio(2, 18) computes (int)(r*(2-18-1)) + 18 with r in [0,
		 * 1); the product truncates to -16..0, giving 2..18.
		 */
		public int aleatorio(int max,int min){		
			return (int) (Math.random() * (max-min-1)) + min;
		}
		/**
		 * Double version of the same expression without truncation: aleatoriod(2, 18) lies in (1,
		 * 18].
		 */
		public double aleatoriod(double max,double min){		
			return Math.random() * (max-min-1) + min;
		}		
	}

	/**
	 * Frame loop for the panel. Each pass locks the canvas, runs physics and the timer step when
	 * their intervals have passed, and draws, all while holding the surface holder's lock that
	 * onTouchEvent also takes.
	 */
	class TutorialThread extends Thread {
		private SurfaceHolder	_surfaceHolder;
		private Panel _panel;
		/**
		 * Set to true in surfaceCreated before the thread starts and to false in surfaceDestroyed
		 * before the join.
		 */
		private boolean			_run	= false;

		public TutorialThread(SurfaceHolder surfaceHolder, Panel panel) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;
		}

		public SurfaceHolder getSurfaceHolder() {
			return _surfaceHolder;
		}

		/**
		 * Called from the surface callbacks to start or stop the loop; the loop checks it once per
		 * pass.
		 */
		public void setRunning(boolean run) {
			_run = run;
		}

		@Override
		public void run() {
			Canvas c;
			// timer2 and tsec2 start at 0, so the first pass runs both updatePhysics and
			// cadaSegundo.
			long timer1=0,timer2=0;
			long tsec1=0,tsec2=0;
			while (_run) {
				c = null;
				timer1=System.currentTimeMillis();
				tsec1=System.currentTimeMillis();
				try {
					// Asks for the whole surface. If it returns null, the finally block has
					// nothing to post.
					c = _surfaceHolder.lockCanvas(null);
					// The same lock guards onTouchEvent, so a tap is handled entirely between
					// frames.
					synchronized (_surfaceHolder) {
						// Physics runs only after more than 55 ms since its last run. timer2 is
						// read after updatePhysics returns, so the time physics itself takes adds
						// to the gap.
						if(timer1-timer2>55){
							_panel.updatePhysics();
							timer2=System.currentTimeMillis();
						}
						// The timer step uses the same scheme with a 100 ms gap; every tenth call
						// does the once-a-second work.
						if(tsec1-tsec2>100){
							_panel.cadaSegundo();
							tsec2=System.currentTimeMillis();
						}
						// Drawing happens on every pass, as often as the surface allows, so
						// cooldowns that count frames depend on the frame rate.
						_panel.onDraw(c);
					}
				}catch (Exception e){e.printStackTrace();}
				finally{
					// The canvas is posted even when drawing threw, so the surface is free again
					// for the next pass.
					if (c != null) {
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	}
}
