/*
 * Shows the music screen in a full-screen window with no title; tapping either the llmusic layout
 * or btnvolver closes the activity.
 */
package com.syvodor.woc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

public class WMusic extends Activity {
	
	LinearLayout llmusic;
	Button btnvolver;
  
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		
		super.onCreate(savedInstanceState);		
		// The window feature must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.music);        
		
		llmusic=(LinearLayout) findViewById(R.id.llmusic);
		btnvolver=(Button) findViewById(R.id.btnvolver);
		
		// Tapping anywhere on the layout closes the screen, the same as the back button below.
		llmusic.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 finish();
			 }
		});
		
		btnvolver.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v) {
				 finish();
			 }
		});
	}
}
