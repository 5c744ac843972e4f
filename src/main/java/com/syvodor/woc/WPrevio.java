/*
 * Runs the setup screen for a new game: the player picks one of six pieces, then a color, and then
 * presses play. Each piece button marks itself with a check drawable, clears the others and fills
 * four stat fields from a fixed string table. `botonjugar` shows the play button once both choices
 * are set. Pressing play writes a fresh game state to the default SharedPreferences and, when
 * online, starts the `WConsulta` service. It then opens `WMPSpiel`. A broadcast receiver saves the
 * numeric id that later arrives under the action "NEW_OFFLINEP".
 */
package com.syvodor.woc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class WPrevio extends Activity {  
	/**
	 * `btnblanco` and `btnnegro` pick the color; `btnficha1` to `btnficha6` pick the piece. Only
	 * one button in each group shows the `acierto` drawable at a time.
	 */
	Button botplay,btnblanco,btnnegro,btnficha1,btnficha2,btnficha3,btnficha4,btnficha5,btnficha6;
	Drawable acierto;
	/**
	 * `eficha` and `ecolor` hold the chosen one-letter codes, or "" while nothing is chosen. Both
	 * must be non-empty before play is shown or accepted.
	 */
	String eficha, ecolor, caractFichas;
	TextView txtDesc,data1,data2,data3,data4;
	/**
	 * `datosr` holds one row of stats per piece button, in button order; `btnficha1` reads index 0
	 * and `btnficha6` reads index 5.
	 */
	String[] datosr;
	Typeface face;
	/**
	 * Set on the first accepted play press so that repeated taps cannot start the game twice.
	 */
	boolean pulsaJugar;
	private AdView adView;
	LinearLayout tipprevio;
	SharedPreferences prefs;
	IntentFilter intentFilter;
	
	/**
	 * Stores the "CADENA" extra of a "NEW_OFFLINEP" broadcast as the int preference "id". It stays
	 * registered from `onCreate` until `onDestroy`.
	 */
	private BroadcastReceiver intentReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if(action.equals("NEW_OFFLINEP")){
				Bundle bundle = intent.getExtras();
				String recv = bundle.getString("CADENA");
				int iid=0;
				// A non-numeric string leaves `iid` at 0, so "id" is overwritten with 0 rather
				// than left unchanged.
				try{
					iid = Integer.parseInt(recv);
				}catch(NumberFormatException e){}	
				Editor editor = prefs.edit();
				editor.putInt("id",iid);
				editor.commit();
			}
		}
	};
  		
	
public void onCreate(Bundle savedInstanceState) {

	  super.onCreate(savedInstanceState); 
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		 	WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  setContentView(R.layout.previo);
	  // Registered early so a reply that arrives while the screen is open is still caught.
	  intentFilter = new IntentFilter();
		intentFilter.addAction("NEW_OFFLINEP");
		this.registerReceiver(intentReceiver,intentFilter);
		pulsaJugar=false;
		ecolor = "";
		eficha = "";
		face=Typeface.createFromAsset(getAssets(), "opendyslexic.ttf"); 
		acierto = getApplicationContext().getResources().getDrawable(R.drawable.acierto2);		
		btnblanco = (Button)findViewById(R.id.btnblanco);
		btnnegro = (Button)findViewById(R.id.btnnegro); 
		// The color buttons stay hidden until a piece is chosen; the first call to `botonjugar`
		// reveals them.
		btnblanco.setVisibility(View.GONE);
		btnnegro.setVisibility(View.GONE);
		btnficha1 = (Button)findViewById(R.id.btnficha1);
		btnficha2 = (Button)findViewById(R.id.btnficha2);
		btnficha3 = (Button)findViewById(R.id.btnficha3);
		btnficha4 = (Button)findViewById(R.id.btnficha4);
		btnficha5 = (Button)findViewById(R.id.btnficha5);
		btnficha6 = (Button)findViewById(R.id.btnficha6);
		data1 = (TextView)findViewById(R.id.data1);
		data2 = (TextView)findViewById(R.id.data2);
		data3 = (TextView)findViewById(R.id.data3);
		data4 = (TextView)findViewById(R.id.data4);
		tipprevio=(LinearLayout) findViewById(R.id.tipprevio);
		txtDesc=(TextView) findViewById(R.id.txtDesc);
		txtDesc.setVisibility(View.GONE);
		prefs= PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); 
		
		// The banner is created only when the "enablecache" preference equals "no"; with the key
		// absent the default "" skips it.
		if(prefs.getString("enablecache","").equals("no")){
			this.adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
			LinearLayout layout = (LinearLayout)findViewById(R.id.adLayout);
			
			layout.addView(adView);
			AdRequest adrequest=new AdRequest();
			adrequest.addTestDevice(AdRequest.TEST_EMULATOR);
			adrequest.addTestDevice("YOUR_TEST_DEVICE_ID");
			adView.loadAd(adrequest);
			
		}
		
		// Each ";"-separated row has four "%"-separated numbers. For example, "800%40%33%18%"
		// splits into 800, 40, 33 and 18; the trailing empty piece is dropped by `split`.
		caractFichas="800%40%33%18%;500%35%20%10%;300%15%18%5%;800%38%30%5%;300%28%33%20%;900%33%36%30%;";
		datosr=caractFichas.split(";");
       
        // `setCompoundDrawables` with all nulls removes the check from the other color button.
        btnblanco.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {				
				btnblanco.setCompoundDrawablesWithIntrinsicBounds(acierto,null,null,null);
				btnnegro.setCompoundDrawables(null,null,null,null);
				ecolor="b";
				botonjugar();
			}
		}); 
        
        btnnegro.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				btnnegro.setCompoundDrawablesWithIntrinsicBounds(acierto,null,null,null);
				btnblanco.setCompoundDrawables(null,null,null,null);
				ecolor="n";
				botonjugar();
			}
		});        
        
        // Every piece handler follows the same order: set the check, clear the other five, set the
        // code, call `botonjugar`, show the description, then fill the stats.
        btnficha1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				btnficha1.setCompoundDrawablesWithIntrinsicBounds(acierto,null,null,null);
				btnficha2.setCompoundDrawables(null,null,null,null);
				btnficha3.setCompoundDrawables(null,null,null,null);
				btnficha4.setCompoundDrawables(null,null,null,null);
				btnficha5.setCompoundDrawables(null,null,null,null);
				btnficha6.setCompoundDrawables(null,null,null,null);
				eficha="b";
				// `botonjugar` runs before the description is made visible. Choosing a piece after
				// a color is already set therefore still shows the description, even though
				// `botonjugar` hid it.
				botonjugar();
				txtDesc.setVisibility(View.VISIBLE);
				txtDesc.setText(getApplication().getResources().getString(R.string.alfildes));
				if(datosr!=null){
					// Fields 0 to 3 go to `data1`, `data3`, `data4` and `data2`, in that order.
					// For the first row, `data1`=800, `data3`=40, `data4`=33 and `data2`=18. The
					// play handler later reads these views back as "vida", "danio", "secs_ata" and
					// "secs_mov".
					String[] cadadata=datosr[0].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}
		}); 
        
		// Same flow as the first piece, using code "k", the `reydes` text and stats row 1.
		btnficha2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				btnficha2.setCompoundDrawablesWithIntrinsicBounds(acierto,null,null,null);
				btnficha1.setCompoundDrawables(null,null,null,null);
				btnficha3.setCompoundDrawables(null,null,null,null);
				btnficha4.setCompoundDrawables(null,null,null,null);
				btnficha5.setCompoundDrawables(null,null,null,null);
				btnficha6.setCompoundDrawables(null,null,null,null);
				eficha="k";
				botonjugar();
				txtDesc.setVisibility(View.VISIBLE);
				txtDesc.setText(getApplication().getResources().getString(R.string.reydes));
				if(datosr!=null){
					String[] cadadata=datosr[1].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}
		}); 
		
		// Same flow, using code "n", the `caballodes` text and stats row 2.
		btnficha3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				btnficha3.setCompoundDrawablesWithIntrinsicBounds(acierto,null,null,null);
				btnficha2.setCompoundDrawables(null,null,null,null);
				btnficha1.setCompoundDrawables(null,null,null,null);
				btnficha4.setCompoundDrawables(null,null,null,null);
				btnficha5.setCompoundDrawables(null,null,null,null);
				btnficha6.setCompoundDrawables(null,null,null,null);
				eficha="n";
				botonjugar();
				txtDesc.setVisibility(View.VISIBLE);
				txtDesc.setText(getApplication().getResources().getString(R.string.caballodes));
				if(datosr!=null){
					String[] cadadata=datosr[2].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}
		}); 
		
		// Same flow, using code "p", the `peondes` text and stats row 3.
		btnficha4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				btnficha4.setCompoundDrawablesWithIntrinsicBounds(acierto,null,null,null);
				btnficha2.setCompoundDrawables(null,null,null,null);
				btnficha3.setCompoundDrawables(null,null,null,null);
				btnficha1.setCompoundDrawables(null,null,null,null);
				btnficha5.setCompoundDrawables(null,null,null,null);
				btnficha6.setCompoundDrawables(null,null,null,null);
				eficha="p";
				botonjugar();
				txtDesc.setVisibility(View.VISIBLE);
				txtDesc.setText(getApplication().getResources().getString(R.string.peondes));
				if(datosr!=null){
					String[] cadadata=datosr[3].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}
		}); 
		
		// Same flow, using code "q", the `reinades` text and stats row 4.
		btnficha5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				btnficha5.setCompoundDrawablesWithIntrinsicBounds(acierto,null,null,null);
				btnficha2.setCompoundDrawables(null,null,null,null);
				btnficha3.setCompoundDrawables(null,null,null,null);
				btnficha4.setCompoundDrawables(null,null,null,null);
				btnficha1.setCompoundDrawables(null,null,null,null);
				btnficha6.setCompoundDrawables(null,null,null,null);
				eficha="q";
				botonjugar();
				txtDesc.setVisibility(View.VISIBLE);
				txtDesc.setText(getApplication().getResources().getString(R.string.reinades));
				if(datosr!=null){
					String[] cadadata=datosr[4].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}
		}); 
		
		// Same flow, using code "r", the `torredes` text and stats row 5.
		btnficha6.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				btnficha6.setCompoundDrawablesWithIntrinsicBounds(acierto,null,null,null);			
				btnficha2.setCompoundDrawables(null,null,null,null);
				btnficha3.setCompoundDrawables(null,null,null,null);
				btnficha4.setCompoundDrawables(null,null,null,null);
				btnficha5.setCompoundDrawables(null,null,null,null);
				btnficha1.setCompoundDrawables(null,null,null,null);
				eficha="r";
				botonjugar();
				txtDesc.setVisibility(View.VISIBLE);
				txtDesc.setText(getApplication().getResources().getString(R.string.torredes));
				if(datosr!=null){
					String[] cadadata=datosr[5].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}
		});         
              
        // `botplay` is assigned after the listeners that call `botonjugar` are attached. This is
        // fine because those listeners can only fire once `onCreate` has returned.
        botplay=(Button) findViewById(R.id.botplay);
        botplay.setTypeface(face);
        botplay.setOnClickListener(new OnClickListener() {
        	public void onClick(View v) {
				// Both choices are required, and `pulsaJugar` blocks a second start while `finish`
				// is still pending.
				if(!ecolor.equals("") && !eficha.equals("") && !pulsaJugar){
					pulsaJugar=true;
        			botplay.setBackgroundColor(0xCC666666);
        			
        			// Resets the saved game: the position fields are set to -1, "puntos" to 0 and
        			// each quest to -1 with its fixed total. "instancia" is set to 1 and
        			// "gamestarted" to true.
        			Editor editor = prefs.edit();
        			editor.putInt("instancia", 1);
        			editor.putBoolean("gamestarted", true);
        			editor.putString("color", ecolor);
        			editor.putString("ficha", eficha);
        			editor.putInt("mp_x", -1);
        			editor.putInt("mp_y", -1);
        			editor.putInt("nx", -1);
        			editor.putInt("ny", -1);
        			editor.putInt("puntos", 0);
        			// The stats come from the text views and not from `datosr`. Whatever the last
        			// piece click displayed is what gets saved.
        			editor.putInt("vida", Integer.parseInt(data1.getText().toString()));
        			editor.putInt("danio", Integer.parseInt(data3.getText().toString()));
        			editor.putInt("secs_ata", Integer.parseInt(data4.getText().toString()));
        			editor.putInt("secs_mov", Integer.parseInt(data2.getText().toString()));
        			editor.putInt("quest1", -1);
        			editor.putInt("quest1_tot", 4);
        			editor.putInt("quest2", -1);
        			editor.putInt("quest2_tot", 5);
        			editor.putInt("quest3", -1);
        			editor.putInt("quest3_tot", 1);
        			editor.putInt("quest5", -1);
        			editor.putInt("quest5_tot", 0);
        			editor.putString("quest5_tipo", "");
        			editor.putString("quest5_detipo", "");
        			editor.putInt("quest6", -1);
        			editor.putInt("quest6_tipo", 0);
        			editor.putString("quest6_detipo", "");        			
        			// `commit` writes synchronously, so the new values are stored before
        			// `WMPSpiel` starts and reads them.
        			editor.commit();
        			
        			// Offline play still starts the game; only the server notice is skipped. The
        			// service is given the server address, the user id (default "anonymous"), the
        			// color and the piece.
        			if(isOnline()){
           			 	Intent miintent = new Intent(getBaseContext(), WConsulta.class);
        				miintent.putExtra("tipo", "new_offlinep");
        				miintent.putExtra("server", prefs.getString("server",""));					
        				miintent.putExtra("u", prefs.getString("iduser","anonymous"));
        				miintent.putExtra("c",ecolor);
        				miintent.putExtra("f", eficha);
        				startService(miintent);
        			}
        			
					Intent intent = new Intent(WPrevio.this, WMPSpiel.class);
					intent.putExtra("nueva", true);				
					startActivity(intent);
        			// Finishing removes the setup screen, so Back from the game does not return
        			// here.
        			finish();
				}
        	}
        }); 
    
  }
  
  /**
   * Returns true when the active network exists and is connected or connecting; with no active
   * network it returns false.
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
  
  /**
   * Called after every color or piece choice. It always reveals the color buttons, and shows play
   * (hiding the description) only once both codes are non-empty.
   */
  public void botonjugar(){

  	btnblanco.setVisibility(View.VISIBLE);
	btnnegro.setVisibility(View.VISIBLE);
	if(!ecolor.equals("") && !eficha.equals("")){
		botplay.setVisibility(View.VISIBLE);
		txtDesc.setVisibility(View.GONE);
	}			
  }
  public void postData(){
  	
  }
  /**
   * Back opens the main `WocActivity` and closes this screen instead of returning to whatever came
   * before.
   */
  @Override
  public void onBackPressed() {
      Intent intent = new Intent(this, WocActivity.class); 
      startActivity(intent);   
      finish();
  }
  
  protected void onDestroy(){
  	super.onDestroy();
  	// Any exception from unregistering is swallowed, so teardown continues regardless.
  	try{
  		this.unregisterReceiver(intentReceiver);
  	}catch(Exception e){
  		
  	}
  }
 
}
