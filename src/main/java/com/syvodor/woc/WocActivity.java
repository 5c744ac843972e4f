package com.syvodor.woc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Main screen: one button each for play, multiplayer, ranking and info. It stays under the screens
 * it opens, sets the display density that Imagenes and the game read, and stores the default
 * server when none is stored.
 */
public class WocActivity extends Activity {

	static float densidad;
	Button btnjugar, btnmulti, btnranking, btninfo;
	Imagenes imagenes;
	SharedPreferences prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// sin title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// pantalla completa
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		densidad = getResources().getDisplayMetrics().density;

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		if (!prefs.contains("server")) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("server", getResources().getString(R.string.server_default));
			editor.commit();
		}

		imagenes = new Imagenes();
		Drawable fondo = imagenes.getAssetImage(this, "fondo", "f");
		if (fondo != null) {
			findViewById(R.id.llmain).setBackgroundDrawable(fondo);
		}

		btnjugar = (Button) findViewById(R.id.btnjugar);
		btnmulti = (Button) findViewById(R.id.btnmulti);
		btnranking = (Button) findViewById(R.id.btnranking);
		btninfo = (Button) findViewById(R.id.btninfo);
		abre(btnjugar, WPrevio.class);
		abre(btnmulti, WMPPrevio.class);
		abre(btnranking, WRanking.class);
		abre(btninfo, WInfo.class);
	}

	/** The button opens the screen on top of this one. */
	private void abre(Button boton, final Class<? extends Activity> pantalla) {
		boton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(WocActivity.this, pantalla));
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		imagenes.recycleBitmaps();
	}
}
