package com.syvodor.woc;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Activity that owns the Panel below. Panel is a non-static inner class, so each Panel can only be
 * created from a WMPSpiel instance and keeps a reference to it.
 */
public class WMPSpiel extends Activity {
	
	/**
	 * SurfaceView that also implements SurfaceHolder.Callback. Its map is held in mapa, which
	 * stays null until inicializaMapa has run.
	 */
	class Panel extends SurfaceView implements SurfaceHolder.Callback {
			
		/**
		 * Tile map indexed mapa[row][column]. After inicializaMapa it has 240 rows of 20 columns,
		 * so rows run 0..239 and columns 0..19, giving 4800 cells. Because the field is public,
		 * any code can replace a row, so later readers cannot assume the values set below are
		 * still in place.
		 */
		public int[][] mapa;
		
		// Fills rows 0..119 of the 240x20 tile map; the remaining rows are filled by inicializaMapa2().
		public void inicializaMapa(){
			
			// Allocating the full 240x20 grid first makes every row a non-null array of 20 zeros,
			// including rows 120..239, which this method never writes. Rows 0..119 are then
			// replaced by fresh arrays, and their preallocated arrays are dropped. A second call
			// discards the whole previous map and rebuilds it from scratch.
			mapa = new int[240][20];
			
			// An array literal is sized by its own contents, not by the 20 given at allocation.
			// Each inline row must therefore list exactly 20 values; a shorter one would make an
			// access such as mapa[0][19] throw ArrayIndexOutOfBoundsException.
			mapa[0] = new int[]{129, 129, 129, 129, 129,
					129, 129, 129, 129, 129,
					129, 129, 129, 129, 129,
					129, 129, 129, 129, 129};
			
			mapa[1] = new int[]{130, 130, 130, 130, 130,
					130, 130, 130, 130, 130,
					130, 130, 130, 130, 130,
					130, 130, 130, 130, 130};
			
			// This single scratch variable is reused for most rows. Each row needs its own array
			// from new int[20] before it is filled. Filling one array repeatedly would leave
			// several mapa entries pointing at it, and writing the next row would silently rewrite
			// the rows already stored.
			int linia[];
			// A new int array starts as all zeros, so any column not assigned below stays 0. In
			// this row all 20 columns are set: 130 in columns 0..17 and 101 in columns 18 and 19.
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
			// This stores a reference, not a copy. Row 2 and linia are the same array until linia
			// is reassigned on the next statement.
			mapa[2] = linia;
			
			// This must run before the next row's first write. Until then linia is still row 2,
			// and writing into it would change row 2.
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
			// Column 15 is never assigned in this row, so mapa[3][15] is 0. Rows 3..15 skip many
			// columns in the same way, and those zeros are part of the map data. Rewriting such a
			// row as an array literal needs an explicit 0 at every skipped index.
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
			
			// Only 12 of the 20 columns are set here. Columns 2, 4, 6, 8, 10, 12, 14 and 16 are
			// left at 0, the most zeros of any row.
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
			
			// In this block 10 and 11 alternate by column and swap between neighbouring rows. Row
			// 29 starts 10, 11, 10 and row 30 starts 11, 10, 11. Changing a single cell breaks
			// that alternation for both of its neighbours.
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
			
			// Rows 39 and 40 hold 101 in every column, as does row 79. From row 41 on, column 18
			// no longer holds 101 in every row; only column 19 keeps it.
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
			
			// In this row column 18 is 127, not 101, so the two-column run of 101 on the right
			// side ends at row 40.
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
			
			// The first and last columns keep one value per stretch of rows. They hold 101 through
			// row 79, 130 in rows 80..95, 110 in row 96, 103 in rows 97..113 and 118 in rows
			// 114..119. Row 2 is the exception, with 130 in column 0.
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
			
			// Here 2 and 3 alternate by column and swap between neighbouring rows. Row 91 starts
			// 2, 3, 2 and row 92 starts 3, 2, 3. Any other value, such as 129 at column 4 of row
			// 93, interrupts that pattern at that single cell.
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
			
			// Columns 9..11 break this row's fill of 110. They line up with the same three columns
			// in row 95, which break its fill of 130.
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
			
			// Rows 100..109 are written as literals with all 20 values listed. Unlike the
			// element-by-element rows, nothing here defaults to 0, and none of these rows contains
			// a 0.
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
			
			// The last row filled here holds 118 in every column, so rows 114..119 keep 118 in
			// both edge columns.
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
			
			// This runs only after rows 0..119 are all assigned. Because the grid was allocated
			// with 240 rows, rows 120..239 already exist as zero arrays when it starts, so it can
			// write into them as well as replace them. If it throws, mapa keeps rows 0..119 as
			// built here, and any row it has not yet reached stays at zero.
			inicializaMapa2();
		}
	}
}
