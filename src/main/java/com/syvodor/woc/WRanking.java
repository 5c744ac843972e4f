/*
 * Shows a ranking list fetched from a server. When online, `onCreate` starts the `WConsulta`
 * service with type "petic_rank"; when offline, it shows a no-connection text instead. The reply
 * comes back as a "PETICION_RANK" broadcast whose "CADENA" string `rellenaDatos` parses into one
 * row per entry. Each row shows the position number, a piece image chosen from the entry's piece
 * and color, the user name and a right-aligned value. The receiver is registered in `onCreate` and
 * unregistered in `onDestroy`.
 */
package com.syvodor.woc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class WRanking extends Activity{
	TextView txtSincon;
	private AdView adView;
	SharedPreferences prefs;
	LinearLayout llItemsMag;
	IntentFilter intentFilter;
	Typeface face;
	Button btnvolver;
	
	/**
	 * Every "PETICION_RANK" broadcast rebuilds the whole list from its payload.
	 */
	private BroadcastReceiver intentReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if(action.equals("PETICION_RANK")){
				Bundle bundle = intent.getExtras();
				String recv = bundle.getString("CADENA");
				rellenaDatos(recv);
				
			}
		    
		    
		}
	};	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.rank); 		
		face=Typeface.createFromAsset(getAssets(), "opendyslexic.ttf");		
		prefs= PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); 
		// The banner appears only when the "enablecache" preference is exactly "no".
		if(prefs.getString("enablecache","").equals("no")){
			this.adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
			LinearLayout layout = (LinearLayout)findViewById(R.id.adLayout);
			layout.addView(adView);
			AdRequest adrequest=new AdRequest();
			adrequest.addTestDevice(AdRequest.TEST_EMULATOR);
			adrequest.addTestDevice("YOUR_TEST_DEVICE_ID");
			adView.loadAd(adrequest);
		}
		btnvolver=(Button)findViewById(R.id.btnvolver);		
		btnvolver.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Greys the button to show it was pressed before leaving for the main screen.
				btnvolver.setBackgroundColor(0xCC666666);
				Intent intent = new Intent(WRanking.this, WocActivity.class);
				startActivity(intent);
				finish();
			}
		});  
		
		llItemsMag=(LinearLayout) findViewById(R.id.llItemsMag);
		intentFilter = new IntentFilter();
		intentFilter.addAction("PETICION_RANK");
		// Registration happens before the service starts, so a quick reply is not missed.
		this.registerReceiver(intentReceiver, intentFilter);  
		txtSincon=(TextView) findViewById(R.id.txtSincon);
		if(isOnline()){			
			Intent miintent = new Intent(getBaseContext(), WConsulta.class);
			miintent.putExtra("tipo", "petic_rank");
			miintent.putExtra("server", prefs.getString("server",""));
			startService(miintent);
		}else{
			txtSincon.setVisibility(View.VISIBLE);
		}

	}
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, WocActivity.class);
		startActivity(intent);
		finish();
	}
	/**
	 * True only when an active network is connected or connecting.
	 */
	public boolean isOnline(){
		ConnectivityManager cm = (ConnectivityManager) getSystemService(  
	   Context.CONNECTIVITY_SERVICE);
	   NetworkInfo netInfo = cm.getActiveNetworkInfo();
	   if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	      return true;
	   }
	   return false;
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// This matches the registration in `onCreate`. Unlike `WPrevio`, it is not wrapped in a
		// try block.
		this.unregisterReceiver(intentReceiver);
	}
	
/**
 * The payload holds entries separated by ";;", each with fields separated by "%%". Field 0 is the
 * user name, field 1 is the right-hand text, field 2 is the piece code and field 3 is the color
 * code. For example, "ana%%120%%q%%n" gives a row for ana showing 120 and the image "blackq2".
 */
public void rellenaDatos(String recv) {

    String[] datostmp=recv.split(";;");  
    // Clearing first means a repeated reply replaces the list instead of appending to it.
    llItemsMag.removeAllViews();
    for(int i=0; i < datostmp.length; i++){
    	String[] data=datostmp[i].split("%%");
					
		 // The row keeps its user name in `LinearLayout2` so it can be read back from the view
		 // later.
		 LinearLayout2 linear = new LinearLayout2(this);
		 linear.setOrientation(LinearLayout.HORIZONTAL);
		 LinearLayout.LayoutParams lpa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		 lpa.setMargins(2, 5, 5, 5); 
		 linear.setLayoutParams(lpa);
	    
		 linear.setBackgroundColor(0x33000000);
		 linear.setPadding(5,5,5,5);
		 linear.setUsuario(data[0]);
		 llItemsMag.addView(linear);
	    	 				
		 ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(
		 ViewGroup.LayoutParams.FILL_PARENT,
		 ViewGroup.LayoutParams.FILL_PARENT);
		 ViewGroup.LayoutParams lparams2 = new ViewGroup.LayoutParams(
		 ViewGroup.LayoutParams.WRAP_CONTENT,
		 ViewGroup.LayoutParams.FILL_PARENT);
		
		 TextView mitvp = new TextView(this);
		 mitvp.setTextColor(Color.WHITE);
		 // Indexes 0, 1 and 2 get sizes 30, 28 and 26 to set the top three apart; every later row
		 // uses 25.
		 if(i==0) mitvp.setTextSize(30.0f);
		 if(i==1) mitvp.setTextSize(28.0f);
		 if(i==2) mitvp.setTextSize(26.0f);
		 if(i>2) mitvp.setTextSize(25.0f);
		
		 mitvp.setGravity(Gravity.CENTER_VERTICAL);
		 mitvp.setLayoutParams(lparams2);
		 mitvp.setPadding(5,5,5,5);
		 mitvp.setTypeface(face);
		 mitvp.setBackgroundColor(0x33000000);
		 // The position shown is one-based: entry 0 displays "1".
		 mitvp.setText(String.valueOf(i+1));		
		 linear.addView(mitvp);
		
		 // If field 2 or 3 is missing, the exception is only logged and the row goes on without an
		 // image.
		 try{
			 String ficha=data[2];
			 String color=data[3];		    
			 String imgficha="";
			 // Any color other than "b" maps to "black". Color "b" with piece "k", for example,
			 // gives "whitek2".
			 if(color.equals("b")) imgficha="white"; else imgficha="black";
			    imgficha=imgficha+ficha+"2";
				
				    
			 ImageView imgavatar = new ImageView(this);
			 // `getIdentifier` looks the drawable up by name at runtime and returns 0 when no such
			 // drawable exists.
			 int resID = getResources().getIdentifier(imgficha, "drawable", getPackageName());
			 imgavatar.setMaxHeight(50);
			 imgavatar.setMaxWidth(70);
			 imgavatar.setAdjustViewBounds(true);
			 imgavatar.setImageResource(resID);
			 linear.addView(imgavatar);
		 }catch(Exception e) { Log.v("e: ",e.toString()); }
		 // The name text shrinks by position the same way: 24, 22, 20, then 18 for every row after
		 // the third.
		 TextView mitv = new TextView(this);
		 mitv.setTextColor(Color.WHITE);
		 if(i==0) mitv.setTextSize(24.0f);			
		 if(i==1) mitv.setTextSize(22.0f);
		 if(i==2) mitv.setTextSize(20.0f);
		 if(i>2) mitv.setTextSize(18.0f);
		
		 mitv.setGravity(Gravity.CENTER_VERTICAL);
		 mitv.setLayoutParams(lparams2);
		 mitv.setPadding(5,0,0,0);
		 
		 mitv.setText(data[0]);
		 linear.addView(mitv);
		
		 TextView mitv2 = new TextView(this);
		 mitv2.setTextColor(Color.YELLOW);
		 mitv2.setTextSize(20.0f);
		 mitv2.setGravity(Gravity.RIGHT);
		 // `lparams` fills the remaining width so that right gravity pushes this value to the
		 // row's end.
		 mitv2.setLayoutParams(lparams);
		 mitv2.setPadding(0,0,2,0);   
		 mitv2.setShadowLayer(1, 2, 2, Color.BLACK);
		 mitv2.setText(data[1]);
		 linear.addView(mitv2);

		 linear.setOnClickListener(new OnClickListener() {
		 public void onClick(View v) {
		
		 }
		 });
    }
}
	
	/**
	 * A horizontal row that carries the user name of its ranking entry alongside its child views.
	 */
	class LinearLayout2 extends LinearLayout{
		String usuario;
		public String getUsuario(){
			return usuario;
		}
		public void setUsuario(String u) { 
			usuario = u; 
		}
		public LinearLayout2(Context context) {
			super(context);
			
		}
		
	}
}
