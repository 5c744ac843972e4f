package com.syvodor.woc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class WMPSpiel extends Activity {
	
	SharedPreferences prefs;
	
	class Panel extends SurfaceView implements SurfaceHolder.Callback {
		
	    /** Arraylists * */
		
	    private ArrayList<GraphicObject> _fichas_pantalla; // objetos de la pantalla actual
	    
	    private ArrayList<String> _puntos = new ArrayList<String>();  // las peticiones de datos que hay que hacer
	    
	    private GraphicObject prota;
	    
	    boolean dibuja = true;
	    int estado=0;
	    int contador=0;
	    
	    /** Mapa * */
	    public int[][] mapa;
	    
	    /** Graficos * */
	    Bitmap bmico_corazon, bmico_time, bmico_ata, 
	    bmico_info, bmico_walk, bmico_skull;
	    Bitmap bm_dinero1, bm_beryl, bm_gema1, bm_gema2, bm_gema3, bm_corazon1, bm_corazon2, bm_corazon3, bm_cofre1, bm_cofre2, bm_cofrem, bm_tienda, bm_proteccion;
	    Bitmap bm_celdab,bm_celdan;
	    Bitmap bm_celdab2,bm_celdab2x,bm_celdan2;
	    Bitmap bm_celdab3,bm_celdan3;
	    Bitmap bm_andar,bm_teletransporte, bm_fallo2;
	    Bitmap bm_bug1, bm_bug2, bm_bug3, bm_bug4, bm_bug5, bm_bug6, bm_bug7;
	    Bitmap fondomenu, fondotienda;
	    Bitmap bminf;
	    Bitmap bminf2;
	    Bitmap bm_desconectar;
	    
	    Bitmap bm_fichab1, bm_fichab2, bm_fichab3, bm_fichab4, bm_fichab5, bm_fichab6;
	    Bitmap bm_fichan1, bm_fichan2, bm_fichan3, bm_fichan4, bm_fichan5, bm_fichan6;

	    //metatextura del mapa
	    Bitmap bm_celda_agua1, bm_celda_verde1, bm_celda_piedra1, bm_celda_piedra2, bm_celda_tree1, bm_celda_tree2, bm_celda_tree3, bm_celda_tree4, bm_celda_tree5, bm_celda_tree6, bm_celda_tree7, bm_celda_tree8;
	    Bitmap bm_celda_tree10, bm_celda_tree11, bm_celda_tree12, bm_celda_flor1, bm_celda_fuente1, bm_celda_casa1, bm_celda_casa2;
	    Bitmap bm_celda_bloquem,bm_celda_bloqueh1,bm_celda_bloque2,bm_celda_bloque3;
	    Bitmap bm_celda_tree13, bm_celda_tree14;
	   
	    int secs_petbug;
    
	    int vida, danio, oro, puntos;
	    int sec_mover, sec_ata;
	    int sec_moverini, sec_ataini, vidaini, danioini;
	    int bonifataq, bonifandar; //bonificaciones para atacar y andar
	    
	    int numtip;
		int timetip;
		String seleccionado; //explica lo que se ha seleccionado
		String textotip; //texto tip
		
		String ficha, color;
	    
	    int new_posx, new_posy; //coordenadas del nuevo hab
	    int secs10;

	    Rect rec_prota;         
	    
	    Resources r;
	    int anchoc, anchop, altop;
        
        /*variables para tienda*/
        boolean muestraMenu=false;
        int contMenu=0, errorMover=0;
        int muevex1, muevex2, muevey, dir, posy, posx, panely;
        
        /* Comprar */
        boolean tiendaAbierta = false; //comprando items
        int contCompra=0;
        String hascomprado ="";
        int tiempoTeletrans=0; //para que se tarde un tiempo en teletransportar
	    
        boolean pulsaDesconectar;

    	/**
    	 * Resets all game state and reloads every bitmap, so it can be called again to start over.
    	 * anchop must be set before the call, since every cell-sized bitmap is scaled from it.
    	 */
    	public void iniciaVariables() {
    		
    		Log.v("iniciaVariables", "--------------------------------------");

    		muestraMenu=false;
    		secs10=0;
    		seleccionado="";
    		timetip=0;
        	numtip=1;
        	// The tip text starts at tip1 to match numtip=1.
        	textotip = getApplication().getResources().getString(R.string.tip1);
        	pulsaDesconectar=false;
        	
        	contMenu=0;
        	errorMover=0;
        	
        	tiendaAbierta=false;

        	contCompra=0;
        	hascomprado="";
        	tiempoTeletrans=0;
    		
    		// This assigns the outer Activity's prefs field, which must be set before the server,
    		// position and stats reads below.
    		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    		
    		//iniciamos variables de movimiento:
    		anchoc= anchop/7; //calcula el tamaño de 1 celda
    		muevex1=0;
    		muevex2=0;
    		muevey=0;
    		dir=0;
    		
    		// With the same numbers panely is 68*7=476, so it can be a few pixels short of anchop
    		// because of the truncation above.
    		panely = anchoc*7;
    		
  	    	// The map must be built before the spawn loop below indexes mapa.
  	    	inicializaMapa();
  	    	
  	    	boolean nuevap = getIntent().getBooleanExtra("nueva", false);
    		depura("nuevap", String.valueOf(nuevap));
    		// A new game picks a random start cell. Otherwise the saved position is reused.
    		if (nuevap) {
    			int nx;
    			int ny;
    	    	do {
    	    		// nx indexes the first dimension of mapa and ny the second, each starting at
    	    		// least 2 from the low edge.
    	    		nx = aleatorio(2,(mapa.length-2));
    				ny = aleatorio(2,(mapa[0].length-2));
    				depura("nuevap: "+(nx)+"/"+mapa[0].length+","+(ny)+"/"+mapa.length);
    	    	} while (mapa[nx][ny]>=100); //evita que aparezca en un obstaculo
    	    	posx = nx;
    	    	posy = ny;
    	    	// new_pos equals pos, so the game starts with no pending move.
    	    	new_posx=posx;
    	    	new_posy=posy;
    	    	
    	    	// Reports the random start cell through the WConsulta service. Coordinates go as
    	    	// strings, and the user defaults to "anonymous" when no iduser is stored.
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
    		
    		secs_petbug = 3;
    		
    		//inicializa variables Android de juego
    		bm_bug1 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug1, 1, anchoc, anchoc);		
    	    bm_bug2 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug2, 1, anchoc, anchoc);
    	    bm_bug3 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug3, 1, anchoc, anchoc);
    	    bm_bug4 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug4, 1, anchoc, anchoc);
    	    bm_bug5 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug5, 1, anchoc, anchoc);
    	    bm_bug6 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug6, 1, anchoc, anchoc);
    	    bm_bug7 = GeneralFunctions.loadImageResizeWH(r, R.drawable.bug7, 1, anchoc, anchoc);
    	    
    	    // Gets exactly one bitmap only when ficha is one of b, k, n, p, q or r. Any other
    	    // value leaves it empty, and _temp_anim.get(0) at prota creation then throws
    	    // IndexOutOfBoundsException.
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
    	    
    	    if (ficha.equals("b")) {
    	    	// Only color "b" selects the bm_fichab* image. Any other color string selects the
    	    	// bm_fichan* one.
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
    	    
    	    // Points always restart at 0 and are not read from prefs.
    	    puntos = 0;
    	    // oro is read from the "movtime" key, not a key of its own.
    	    oro = prefs.getInt("movtime", 0);
    	    
    	    bonifataq = 0;
    	    bonifandar= 0;
    	    
    	    /*** Inicializa variables Graficas (recursos graficos) *************/
    	    fondomenu = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.fondo_msg);
    	    // The shop background is sized from the panel, 20 px narrower and 40 px shorter than
    	    // it.
    	    fondotienda = GeneralFunctions.loadImageResizeWH(r, R.drawable.fondo_msg2, 1, anchop-20, altop-40);
    	    
    	    // Sets the starting state and restarts its counter together.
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
    	    // These two icons have a fixed 30x30 size that does not depend on the cell size.
    	    bmico_walk = GeneralFunctions.loadImageResizeWH(r, R.drawable.walk, 1, 30, 30);
    	    bmico_corazon = GeneralFunctions.loadImageResizeWH(r, R.drawable.corazon, 1, 30, 30);
    	    bmico_info = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.bot_info);
    	    bmico_skull = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.skull);
    	    
    	    bm_desconectar = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.desconectar);
    	    
    	    bm_andar = GeneralFunctions.loadTextureIDHighRes(r, R.drawable.andar);
    	    
    	    //GraphicObject values
    	    prota = new GraphicObject(_temp_anim.get(0), ficha);
    	    prota.setAnimacion(_temp_anim);
    	    // Column and row 3 is the middle of the 7 visible cells (0..6), e.g. 68*3 = 204 px on
    	    // each axis.
    	    prota.getCoordinates().setX(anchoc*3);
    	    prota.getCoordinates().setY(anchoc*3);
    	    prota.setEstado(1);
    	    prota.setPuntos(puntos);
    	    
    	    //rectangulo para colisiones
    	    
    	    rec_prota = new Rect(prota.getCoordinates().getX(), prota.getCoordinates().getY(), prota.getCoordinates().getX()+prota.getGraphic().getWidth(), prota.getCoordinates().getY()+prota.getGraphic().getHeight());
    	    
    	    //Inicializa listas
    	    _fichas_pantalla = null;
    	    _fichas_pantalla = new ArrayList<GraphicObject>();
    	    
    	    _puntos = null;
    	    _puntos = new ArrayList<String>();
    	    
    	    // Set last, once every bitmap and object above exists.
    	    dibuja = true;
    	    
    		depura("fin inicializavar");
    	}
	}
}
