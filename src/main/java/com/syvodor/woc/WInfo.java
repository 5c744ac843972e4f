/*
 * Shows a full-screen info page with no title bar. Tapping the music text opens WMusic on top of
 * it, and the back button finishes this screen to return to whatever started it.
 */
package com.syvodor.woc;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class WInfo extends Activity {

	Button btnvolver;
	TextView txtMusic;
	SharedPreferences prefs;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// sin title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// pantalla completa
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.info);
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		btnvolver = (Button) findViewById(R.id.btnvolver);
		txtMusic = (TextView) findViewById(R.id.txtMusic);
		// WInfo is not finished here, so leaving WMusic comes back to this page.
		txtMusic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent4 = new Intent(WInfo.this, WMusic.class);
				startActivity(intent4);
			}
		});

		// Only finishes; it starts no activity, so the back stack decides which screen appears
		// next.
		btnvolver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				finish();
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
