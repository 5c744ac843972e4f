package com.syvodor.woc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class WMPSpiel extends Activity {
	class Panel extends SurfaceView implements SurfaceHolder.Callback {
		
		// Mapa 1
		Bitmap bm_celdan;
		Bitmap bm_celdab;		
		Bitmap bm_celdan2;
		Bitmap bm_celdab2;		
		Bitmap bm_celdab2x;		
		Bitmap bm_celdan3;
		Bitmap bm_celdab3;
		
		// Mapa 2
		Bitmap bm_celda_agua1;
		Bitmap bm_celda_verde1;
		Bitmap bm_celda_piedra1;
		Bitmap bm_celda_piedra2;
		Bitmap bm_celda_tree1;
		Bitmap bm_celda_tree2;
		Bitmap bm_celda_tree3;
		Bitmap bm_celda_tree4;
		Bitmap bm_celda_tree5;
		Bitmap bm_celda_tree6;
		Bitmap bm_celda_tree7;
		Bitmap bm_celda_tree8;
		Bitmap bm_celda_tree10;
		Bitmap bm_celda_tree11;
		Bitmap bm_celda_tree12;
		Bitmap bm_celda_tree13;
		Bitmap bm_celda_tree14;
		Bitmap bm_celda_fuente1;
		Bitmap bm_celda_casa1;
		Bitmap bm_celda_casa2;
		Bitmap bm_celda_bloque2;
		Bitmap bm_celda_bloqueh1;
		Bitmap bm_celda_bloquem;		
		Bitmap bm_celda_bloque3;
		Bitmap bm_celda_flor1;
		
		// Common	
		Bitmap bm_teletransporte;
		Bitmap bm_tienda;
		
		/**
		 * Maps a tile code from the map data to its bitmap. The codes are disjoint, so at most one
		 * branch matches. Codes outside this table (e.g. 5, 12, 100 or 132) leave devtiles null,
		 * and null is returned.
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
			// Null can be returned here, so callers have to check for it before drawing.
			return devtiles;	
		}	
	}
}
