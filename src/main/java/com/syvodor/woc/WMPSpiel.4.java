package com.syvodor.woc;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class WMPSpiel extends Activity {

	/**
	 * Panel is an inner, non-static class, so each instance holds a reference to the WMPSpiel that
	 * created it and cannot be built without one. As a SurfaceHolder.Callback it can receive a
	 * surface's created, changed and destroyed notifications.
	 */
	class Panel extends SurfaceView implements SurfaceHolder.Callback
	{

	/**
	 * No initializer is given here, so mapa is null until it is assigned. Rows are the first index
	 * and the 20 columns the second, as in mapa[row][column]. inicializaMapa2 needs at least 240
	 * rows allocated and fills only 120 to 239.
	 */
	public int[][] mapa;

	// fills rows 120 to 239 of the tile map
	public void inicializaMapa2() {

		// Every row is a new 20-element array, indices 0 to 19, built in a local and put into mapa
		// later. Each call therefore swaps in fresh arrays for rows 120 to 239 and never writes
		// into the arrays those rows held before. Rows below 120 and above 239 are not touched.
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

		// Rows 120 to 159 are stored only after all forty have been filled, so mapa never refers
		// to a partly built new row. mapa must already exist with at least 240 entries. If it is
		// null, the first store here throws NullPointerException. If it is shorter,
		// ArrayIndexOutOfBoundsException is thrown partway and the rows stored before it stay
		// replaced. For example, with length 180, rows 120 to 179 are replaced before the store to
		// row 180 throws.
		mapa[120] = mapa120;mapa[121] = mapa121;mapa[122] = mapa122;mapa[123] = mapa123;mapa[124] = mapa124;mapa[125] = mapa125;mapa[126] = mapa126;mapa[127] = mapa127;mapa[128] = mapa128;mapa[129] = mapa129;mapa[130] = mapa130;mapa[131] = mapa131;mapa[132] = mapa132;mapa[133] = mapa133;mapa[134] = mapa134;mapa[135] = mapa135;mapa[136] = mapa136;mapa[137] = mapa137;mapa[138] = mapa138;mapa[139] = mapa139;mapa[140] = mapa140;mapa[141] = mapa141;mapa[142] = mapa142;mapa[143] = mapa143;mapa[144] = mapa144;mapa[145] = mapa145;mapa[146] = mapa146;mapa[147] = mapa147;mapa[148] = mapa148;mapa[149] = mapa149;mapa[150] = mapa150;mapa[151] = mapa151;mapa[152] = mapa152;mapa[153] = mapa153;mapa[154] = mapa154;mapa[155] = mapa155;mapa[156] = mapa156;mapa[157] = mapa157;mapa[158] = mapa158;mapa[159] = mapa159;

		// In rows 160 to 199, value 126 forms a border two cells thick. Rows 160, 161, 198 and 199
		// are all 126, and columns 0, 1, 18 and 19 are 126 in every row between. Unlike the rest
		// of the method, most rows in this block leave cells unassigned, so their content depends
		// on the zero default.
		int[] mapa160 = new int[20];
		mapa160[0] = 126;mapa160[1] = 126;mapa160[2] = 126;mapa160[3] = 126;mapa160[4] = 126;mapa160[5] = 126;mapa160[6] = 126;mapa160[7] = 126;mapa160[8] = 126;mapa160[9] = 126;mapa160[10] = 126;mapa160[11] = 126;mapa160[12] = 126;mapa160[13] = 126;mapa160[14] = 126;mapa160[15] = 126;mapa160[16] = 126;mapa160[17] = 126;mapa160[18] = 126;mapa160[19] = 126;
		int[] mapa161 = new int[20];
		mapa161[0] = 126;mapa161[1] = 126;mapa161[2] = 126;mapa161[3] = 126;mapa161[4] = 126;mapa161[5] = 126;mapa161[6] = 126;mapa161[7] = 126;mapa161[8] = 126;mapa161[9] = 126;mapa161[10] = 126;mapa161[11] = 126;mapa161[12] = 126;mapa161[13] = 126;mapa161[14] = 126;mapa161[15] = 126;mapa161[16] = 126;mapa161[17] = 126;mapa161[18] = 126;mapa161[19] = 126;
		int[] mapa162 = new int[20];
		// Cells this code never assigns keep Java's default of 0, so in this row columns 2, 4, 6
		// and so on through 16 hold 0. Across rows 162 to 197 every unassigned cell falls where
		// row plus column is even. The 1 cells, and every 4, fall where it is odd. For example,
		// 162 + 3 = 165 is odd, so column 3 is 1. Writing to a skipped index replaces a 0, and
		// dropping an assignment turns that cell into 0 rather than leaving its old value.
		mapa162[0] = 126;mapa162[1] = 126;mapa162[3] = 1;mapa162[5] = 1;mapa162[7] = 1;mapa162[9] = 1;mapa162[11] = 1;mapa162[13] = 1;mapa162[15] = 1;mapa162[17] = 118;mapa162[18] = 126;mapa162[19] = 126;
		int[] mapa163 = new int[20];
		// Every odd row from 163 to 197 has 120 in column 2, and every even row from 162 to 196
		// has 118 in column 17. This row also has 83 at column 6, where 163 + 6 = 169 is odd, so
		// it takes a place the 1 pattern would otherwise fill.
		mapa163[0] = 126;mapa163[1] = 126;mapa163[2] = 120;mapa163[4] = 1;mapa163[6] = 83;mapa163[8] = 1;mapa163[10] = 1;mapa163[12] = 1;mapa163[14] = 1;mapa163[16] = 1;mapa163[18] = 126;mapa163[19] = 126;
		int[] mapa164 = new int[20];
		mapa164[0] = 126;mapa164[1] = 126;mapa164[3] = 1;mapa164[5] = 1;mapa164[7] = 1;mapa164[9] = 1;mapa164[11] = 1;mapa164[13] = 1;mapa164[15] = 1;mapa164[17] = 118;mapa164[18] = 126;mapa164[19] = 126;
		int[] mapa165 = new int[20];
		// From here 126 runs across columns 5 to 14 and continues down columns 5 and 14 through
		// row 176, resuming from row 180 to row 194. Rows 177 to 179 carry no 126 in either
		// column, so that inner ring has a three-row gap on both sides.
		mapa165[0] = 126;mapa165[1] = 126;mapa165[2] = 120;mapa165[4] = 1;mapa165[5] = 126;mapa165[6] = 126;mapa165[7] = 126;mapa165[8] = 126;mapa165[9] = 126;mapa165[10] = 126;mapa165[11] = 126;mapa165[12] = 126;mapa165[13] = 126;mapa165[14] = 126;mapa165[16] = 1;mapa165[18] = 126;mapa165[19] = 126;
		int[] mapa166 = new int[20];
		mapa166[0] = 126;mapa166[1] = 126;mapa166[3] = 1;mapa166[5] = 126;mapa166[7] = 1;mapa166[9] = 1;mapa166[11] = 1;mapa166[13] = 1;mapa166[14] = 126;mapa166[15] = 1;mapa166[17] = 118;mapa166[18] = 126;mapa166[19] = 126;
		int[] mapa167 = new int[20];
		mapa167[0] = 126;mapa167[1] = 126;mapa167[2] = 120;mapa167[4] = 1;mapa167[5] = 126;mapa167[6] = 1;mapa167[8] = 1;mapa167[10] = 1;mapa167[12] = 1;mapa167[14] = 126;mapa167[16] = 1;mapa167[18] = 126;mapa167[19] = 126;
		int[] mapa168 = new int[20];
		mapa168[0] = 126;mapa168[1] = 126;mapa168[3] = 1;mapa168[5] = 126;mapa168[7] = 1;mapa168[9] = 1;mapa168[11] = 1;mapa168[13] = 1;mapa168[14] = 126;mapa168[15] = 1;mapa168[17] = 118;mapa168[18] = 126;mapa168[19] = 126;
		int[] mapa169 = new int[20];
		mapa169[0] = 126;mapa169[1] = 126;mapa169[2] = 120;mapa169[4] = 1;mapa169[5] = 126;mapa169[6] = 1;mapa169[8] = 126;mapa169[10] = 4;mapa169[11] = 126;mapa169[12] = 1;mapa169[14] = 126;mapa169[16] = 1;mapa169[18] = 126;mapa169[19] = 126;
		// In rows 120 to 239, 10 appears only where row plus column is even and 11 only where it
		// is odd. For example, row 122, column 6 gives 128, so the cell is 10, and column 7 gives
		// 129, so it is 11. Every 4 in rows 200 to 239 also sits at an odd sum, for example row
		// 208, column 9 gives 217. A 10 or 11 placed against this parity breaks the alternation
		// its neighbours follow.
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
		// Rows 177 to 179 follow only the plain 0 and 1 alternation between the borders, with no
		// 126 in columns 5 or 14.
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
		// Value 130 appears only in rows 181 to 193 of this block, always between columns 6 and
		// 11, inside the ring that 126 forms in columns 5 and 14.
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
		mapa196[0] = 126;mapa196[1] = 126;mapa196[3] = 1;mapa196[5] = 1;mapa196[7] = 1;mapa196[9] = 84;mapa196[11] = 1;mapa196[13] = 1;mapa196[15] = 1;mapa196[17] = 118;mapa196[18] = 126;mapa196[19] = 126;
		int[] mapa197 = new int[20];
		mapa197[0] = 126;mapa197[1] = 126;mapa197[2] = 120;mapa197[4] = 1;mapa197[6] = 1;mapa197[8] = 1;mapa197[10] = 4;mapa197[12] = 1;mapa197[14] = 1;mapa197[16] = 1;mapa197[18] = 126;mapa197[19] = 126;
		int[] mapa198 = new int[20];
		mapa198[0] = 126;mapa198[1] = 126;mapa198[2] = 126;mapa198[3] = 126;mapa198[4] = 126;mapa198[5] = 126;mapa198[6] = 126;mapa198[7] = 126;mapa198[8] = 126;mapa198[9] = 126;mapa198[10] = 126;mapa198[11] = 126;mapa198[12] = 126;mapa198[13] = 126;mapa198[14] = 126;mapa198[15] = 126;mapa198[16] = 126;mapa198[17] = 126;mapa198[18] = 126;mapa198[19] = 126;
		int[] mapa199 = new int[20];
		mapa199[0] = 126;mapa199[1] = 126;mapa199[2] = 126;mapa199[3] = 126;mapa199[4] = 126;mapa199[5] = 126;mapa199[6] = 126;mapa199[7] = 126;mapa199[8] = 126;mapa199[9] = 126;mapa199[10] = 126;mapa199[11] = 126;mapa199[12] = 126;mapa199[13] = 126;mapa199[14] = 126;mapa199[15] = 126;mapa199[16] = 126;mapa199[17] = 126;mapa199[18] = 126;mapa199[19] = 126;

		// Rows 160 to 199 are stored together after the whole block is built. If mapa has fewer
		// than 200 entries, this line is where the ArrayIndexOutOfBoundsException is thrown, after
		// rows 120 to 159 have already been replaced.
		mapa[160] = mapa160;mapa[161] = mapa161;mapa[162] = mapa162;mapa[163] = mapa163;mapa[164] = mapa164;mapa[165] = mapa165;mapa[166] = mapa166;mapa[167] = mapa167;mapa[168] = mapa168;mapa[169] = mapa169;mapa[170] = mapa170;mapa[171] = mapa171;mapa[172] = mapa172;mapa[173] = mapa173;mapa[174] = mapa174;mapa[175] = mapa175;mapa[176] = mapa176;mapa[177] = mapa177;mapa[178] = mapa178;mapa[179] = mapa179;mapa[180] = mapa180;mapa[181] = mapa181;mapa[182] = mapa182;mapa[183] = mapa183;mapa[184] = mapa184;mapa[185] = mapa185;mapa[186] = mapa186;mapa[187] = mapa187;mapa[188] = mapa188;mapa[189] = mapa189;mapa[190] = mapa190;mapa[191] = mapa191;mapa[192] = mapa192;mapa[193] = mapa193;mapa[194] = mapa194;mapa[195] = mapa195;mapa[196] = mapa196;mapa[197] = mapa197;mapa[198] = mapa198;mapa[199] = mapa199;

		// In rows 200 to 239, 101 surrounds the rest. Rows 200 and 201 are all 101, and column 0
		// is 101 in every row. Column 1 is 101 except for 103 in rows 225 and 231 to 235.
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
		mapa207[0] = 101;mapa207[1] = 101;mapa207[2] = 127;mapa207[3] = 10;mapa207[4] = 84;mapa207[5] = 10;mapa207[6] = 11;mapa207[7] = 113;mapa207[8] = 11;mapa207[9] = 10;mapa207[10] = 11;mapa207[11] = 10;mapa207[12] = 113;mapa207[13] = 10;mapa207[14] = 11;mapa207[15] = 10;mapa207[16] = 11;mapa207[17] = 127;mapa207[18] = 101;mapa207[19] = 101;
		int[] mapa208 = new int[20];
		mapa208[0] = 101;mapa208[1] = 101;mapa208[2] = 127;mapa208[3] = 11;mapa208[4] = 10;mapa208[5] = 11;mapa208[6] = 10;mapa208[7] = 113;mapa208[8] = 10;mapa208[9] = 4;mapa208[10] = 10;mapa208[11] = 11;mapa208[12] = 113;mapa208[13] = 11;mapa208[14] = 10;mapa208[15] = 11;mapa208[16] = 10;mapa208[17] = 127;mapa208[18] = 101;mapa208[19] = 101;
		// Rows 203 to 211 keep the same frame. Columns 2 and 17 hold 127 from row 205 through row
		// 212, and columns 7 and 12 hold 113 from row 205 through row 211.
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
		// Rows 238 and 239 close the block with 129 on the right, from column 5 in row 238 and
		// from column 7 in row 239. Columns 18 and 19 are also 129 in rows 231 to 237.
		mapa238[0] = 101;mapa238[1] = 101;mapa238[2] = 101;mapa238[3] = 101;mapa238[4] = 101;mapa238[5] = 129;mapa238[6] = 129;mapa238[7] = 129;mapa238[8] = 129;mapa238[9] = 129;mapa238[10] = 129;mapa238[11] = 129;mapa238[12] = 129;mapa238[13] = 129;mapa238[14] = 129;mapa238[15] = 129;mapa238[16] = 129;mapa238[17] = 129;mapa238[18] = 129;mapa238[19] = 129;
		int[] mapa239 = new int[20];
		mapa239[0] = 101;mapa239[1] = 101;mapa239[2] = 101;mapa239[3] = 101;mapa239[4] = 101;mapa239[5] = 101;mapa239[6] = 101;mapa239[7] = 129;mapa239[8] = 129;mapa239[9] = 129;mapa239[10] = 129;mapa239[11] = 129;mapa239[12] = 129;mapa239[13] = 129;mapa239[14] = 129;mapa239[15] = 129;mapa239[16] = 129;mapa239[17] = 129;mapa239[18] = 129;mapa239[19] = 129;

		// Rows 200 to 239 are stored last. After a normal return every index from 120 to 239 holds
		// a complete 20-column row. If mapa has fewer than 240 entries, the throw happens here
		// with the two earlier blocks already in place.
		mapa[200] = mapa200;mapa[201] = mapa201;mapa[202] = mapa202;mapa[203] = mapa203;mapa[204] = mapa204;mapa[205] = mapa205;mapa[206] = mapa206;mapa[207] = mapa207;mapa[208] = mapa208;mapa[209] = mapa209;mapa[210] = mapa210;mapa[211] = mapa211;mapa[212] = mapa212;mapa[213] = mapa213;mapa[214] = mapa214;mapa[215] = mapa215;mapa[216] = mapa216;mapa[217] = mapa217;mapa[218] = mapa218;mapa[219] = mapa219;mapa[220] = mapa220;mapa[221] = mapa221;mapa[222] = mapa222;mapa[223] = mapa223;mapa[224] = mapa224;mapa[225] = mapa225;mapa[226] = mapa226;mapa[227] = mapa227;mapa[228] = mapa228;mapa[229] = mapa229;mapa[230] = mapa230;mapa[231] = mapa231;mapa[232] = mapa232;mapa[233] = mapa233;mapa[234] = mapa234;mapa[235] = mapa235;mapa[236] = mapa236;mapa[237] = mapa237;mapa[238] = mapa238;mapa[239] = mapa239;

		}
	}

}
