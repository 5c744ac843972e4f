/*
 * Pre-game screen where the player picks one of six pieces and a colour before a new match starts.
 * On creation it asks the WConsulta service for per-piece data and listens for two broadcasts:
 * PET_DATA fills datosr with that data, and NUEVA_PART stores the new match's stats in the default
 * shared preferences. Piece and colour clicks store a one-letter code in eficha or ecolor, mark
 * the chosen button and call botonjugar, which reveals the colour buttons and, once both codes are
 * set, the play button. Pressing play saves both codes, asks the service for a new match through
 * postData and hands over to WMPSpiel.
 */
package com.syvodor.woc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class WMPPrevio extends Activity {
	
	/**
	 * Handles both actions added to intentFilter in onCreate; an intent with either action but no
	 * CADENA extra is ignored.
	 */
	final private BroadcastReceiver intentReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {   
        	
        	if("NUEVA_PART".equals(intent.getAction())) {
        		String cadena=intent.getStringExtra("CADENA");
        		if(cadena!=null) {
        			String[] datosr=cadena.split("%");
        			// At least seven %-separated fields are needed, and fields 0 and 1 are not
        			// read. For example, "x%y%100%20%3%2%7" stores vida=100, danio=20, secs_ata=3,
        			// secs_mov=2, instancia=7.
        			if(datosr.length>6) {
        				// All five numbers are parsed before the editor is opened, so one bad
        				// field aborts the whole update and leaves the stored values untouched.
        				try {
        					int vida=Integer.parseInt(datosr[2]);
        					int danio=Integer.parseInt(datosr[3]);
        					int secsAta=Integer.parseInt(datosr[4]);
        					int secsMov=Integer.parseInt(datosr[5]);
        					int instancia=Integer.parseInt(datosr[6]);
        					SharedPreferences.Editor editor=prefs.edit();
        					// A new match starts with no position (-1, -1) and zero points.
        					editor.putInt("mp_x", -1);
        					editor.putInt("mp_y", -1);
        					editor.putInt("mp_puntos", 0);
        					editor.putInt("vida", vida);
        					editor.putInt("danio", danio);
        					editor.putInt("secs_ata", secsAta);
        					editor.putInt("secs_mov", secsMov);
        					editor.putInt("instancia", instancia);
        					editor.commit();
        				} catch (NumberFormatException e) { }
        			}
        		}
        		
        	}
        	
        	if("PET_DATA".equals(intent.getAction())) {
        		String rec=intent.getStringExtra("CADENA");
        		if(rec==null) {
        			return;
        		}
        		// The leading dash keeps the logged text visible even when the reply is empty.
        		Log.v("recib: " ,"-"+rec);
        		//datos de cada ficha, separados por ";"
        		datosr=rec.split(";");
        		// Each of the six piece buttons reads its own entry, so a shorter reply is not kept.
        		if(datosr.length<6) {
        			// Setting null also drops any earlier complete reply, so the data fields stop
        			// being filled until a new full reply arrives.
        			datosr=null;
        			Toast toast1 = Toast.makeText(getApplicationContext(), getApplication().getResources().getString(R.string.error1), Toast.LENGTH_SHORT);
		    		toast1.show();
        		}
        	}
        }	
	};
   
	/**
	 * Default shared preferences, read and written by the receiver, the play button and postData.
	 */
	SharedPreferences prefs;	
	
	Button btnblanco;
	Button btnnegro;
	Button btnficha1;
	Button btnficha2;
	Button btnficha3;
	Button btnficha4;
	Button btnficha5;
	Button btnficha6;
	TextView data1;
	TextView data2;
	TextView data3;
	TextView data4;
	/**
	 * Per-piece entries from the last complete PET_DATA reply; index 0 to 5 belongs to btnficha1
	 * to btnficha6.
	 */
	String[] datosr;
	Button botplay;
	TextView txtDesc;
	
	LinearLayout tipprevio;
	/**
	 * Chosen colour code, "b" or "n"; the empty string means none chosen yet.
	 */
	String ecolor;
	/**
	 * Chosen piece code, one of "b", "k", "n", "p", "q" or "r"; the empty string means none chosen
	 * yet.
	 */
	String eficha;
	Typeface face;		
	/**
	 * Mark drawn at the left of whichever colour or piece button is currently selected.
	 */
	Drawable acierto;
	/**
	 * Becomes true on the first accepted play tap, so later taps cannot start a second match.
	 */
	boolean pulsaJugar;
	
	IntentFilter intentFilter;
  
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		
		super.onCreate(savedInstanceState);		
		// The window feature must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.previo);
		        
		//recibidor ordenes
		intentFilter = new IntentFilter();           
        intentFilter.addAction("PET_DATA");
        intentFilter.addAction("NUEVA_PART");        
        // From API 33 on, registering for these broadcasts needs an export flag;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        	registerReceiver(intentReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
        	registerReceiver(intentReceiver, intentFilter);
        }
        
        // Both codes start empty, so the play button stays hidden until a piece and a colour are
        // picked.
        pulsaJugar=false;
        ecolor="";
        eficha="";
        
        face=Typeface.createFromAsset(getAssets(), "opendyslexic.ttf");
        Resources res = getApplicationContext().getResources();
        
        acierto=res.getDrawable(R.drawable.acierto2);	
		
		btnblanco=(Button) findViewById(R.id.btnblanco);
		btnnegro=(Button) findViewById(R.id.btnnegro);
		// The colour buttons stay hidden until the first piece click calls botonjugar.
		btnblanco.setVisibility(ImageView.INVISIBLE);
		btnnegro.setVisibility(ImageView.INVISIBLE);
		
		btnficha1=(Button) findViewById(R.id.btnficha1);
		btnficha2=(Button) findViewById(R.id.btnficha2);
		btnficha3=(Button) findViewById(R.id.btnficha3);
		btnficha4=(Button) findViewById(R.id.btnficha4);
		btnficha5=(Button) findViewById(R.id.btnficha5);
		btnficha6=(Button) findViewById(R.id.btnficha6);		
		
		data1=(TextView) findViewById(R.id.data1);
		data2=(TextView) findViewById(R.id.data2);
		data3=(TextView) findViewById(R.id.data3);
		data4=(TextView) findViewById(R.id.data4);
		
		tipprevio=(LinearLayout) findViewById(R.id.tipprevio);
		txtDesc=(TextView) findViewById(R.id.txtDesc);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); 
		
		//datos chess
		Intent miintent=new Intent(getBaseContext(), WConsulta.class);					
		// Asks the service for the per-piece data that the PET_DATA branch of the receiver parses;
		// the user id falls back to "anonymous".
		miintent.putExtra("tipo", "pet_data");
		miintent.putExtra("server", prefs.getString("server", ""));
		miintent.putExtra("u", prefs.getString("iduser", "anonymous"));
		startService(miintent);		
		
		btnblanco.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Marks this colour and clears the mark from the other, so only one colour ever
				// shows as selected.
				btnblanco.setCompoundDrawablesWithIntrinsicBounds(acierto, null, null, null);
				btnnegro.setCompoundDrawables(null, null, null, null);
				ecolor="b";
				botonjugar();
			}
		});
		
		btnnegro.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnnegro.setCompoundDrawablesWithIntrinsicBounds(acierto, null, null, null);
				btnblanco.setCompoundDrawables(null, null, null, null);
				ecolor="n";
				botonjugar();
			}
		});
		
		// The six piece buttons share one pattern: mark this button, clear the other five, set the
		// piece code, show its description, and fill the data fields from the datosr entry with
		// the same index.
		btnficha1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnficha1.setCompoundDrawablesWithIntrinsicBounds(acierto, null, null, null);
				btnficha2.setCompoundDrawables(null, null, null, null);
				btnficha3.setCompoundDrawables(null, null, null, null);
				btnficha4.setCompoundDrawables(null, null, null, null);
				btnficha5.setCompoundDrawables(null, null, null, null);
				btnficha6.setCompoundDrawables(null, null, null, null);
				eficha="b";
				botonjugar();
				txtDesc.setText(getApplication().getResources().getString(R.string.alfildes));
				// datosr stays null until a PET_DATA reply with all six entries arrives, so earlier
				// clicks only change the selection.
				if(datosr!=null) {
					// The entry is expected to hold at least four %-separated parts, placed in
					// data1, data3, data4 and data2 in that order; for "a%b%c%d", data1=a,
					// data3=b, data4=c, data2=d.
					String[] cadadata=datosr[0].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}		
		});
		btnficha2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnficha2.setCompoundDrawablesWithIntrinsicBounds(acierto, null, null, null);
				btnficha1.setCompoundDrawables(null, null, null, null);
				btnficha3.setCompoundDrawables(null, null, null, null);
				btnficha4.setCompoundDrawables(null, null, null, null);
				btnficha5.setCompoundDrawables(null, null, null, null);
				btnficha6.setCompoundDrawables(null, null, null, null);
				eficha="k";
				botonjugar();
				txtDesc.setText(getApplication().getResources().getString(R.string.reydes));
				if(datosr!=null) {
					String[] cadadata=datosr[1].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}
		});
		btnficha3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnficha3.setCompoundDrawablesWithIntrinsicBounds(acierto, null, null, null);
				btnficha2.setCompoundDrawables(null, null, null, null);
				btnficha1.setCompoundDrawables(null, null, null, null);
				btnficha4.setCompoundDrawables(null, null, null, null);
				btnficha5.setCompoundDrawables(null, null, null, null);
				btnficha6.setCompoundDrawables(null, null, null, null);
				eficha="n";
				botonjugar();
				txtDesc.setText(getApplication().getResources().getString(R.string.caballodes));
				if(datosr!=null) {
					String[] cadadata=datosr[2].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}
		});
		btnficha4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnficha4.setCompoundDrawablesWithIntrinsicBounds(acierto, null, null, null);
				btnficha2.setCompoundDrawables(null, null, null, null);
				btnficha3.setCompoundDrawables(null, null, null, null);
				btnficha1.setCompoundDrawables(null, null, null, null);
				btnficha5.setCompoundDrawables(null, null, null, null);
				btnficha6.setCompoundDrawables(null, null, null, null);
				eficha="p";
				botonjugar();
				txtDesc.setText(getApplication().getResources().getString(R.string.peondes));
				if(datosr!=null) {
					String[] cadadata=datosr[3].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}
		});
		btnficha5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnficha5.setCompoundDrawablesWithIntrinsicBounds(acierto, null, null, null);
				btnficha2.setCompoundDrawables(null, null, null, null);
				btnficha3.setCompoundDrawables(null, null, null, null);
				btnficha4.setCompoundDrawables(null, null, null, null);
				btnficha1.setCompoundDrawables(null, null, null, null);
				btnficha6.setCompoundDrawables(null, null, null, null);
				eficha="q";
				botonjugar();
				txtDesc.setText(getApplication().getResources().getString(R.string.reinades));
				if(datosr!=null) {
					String[] cadadata=datosr[4].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}
		});
		btnficha6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btnficha6.setCompoundDrawablesWithIntrinsicBounds(acierto, null, null, null);
				btnficha2.setCompoundDrawables(null, null, null, null);
				btnficha3.setCompoundDrawables(null, null, null, null);
				btnficha4.setCompoundDrawables(null, null, null, null);
				btnficha5.setCompoundDrawables(null, null, null, null);
				btnficha1.setCompoundDrawables(null, null, null, null);
				eficha="r";
				botonjugar();
				txtDesc.setText(getApplication().getResources().getString(R.string.torredes));
				if(datosr!=null) {
					String[] cadadata=datosr[5].split("%");
					data1.setText(cadadata[0]);
					data3.setText(cadadata[1]);
					data4.setText(cadadata[2]);
					data2.setText(cadadata[3]);
				}
			}
		});
		
		//BOTON JUGAR
		botplay=(Button) findViewById(R.id.botplay);
		botplay.setTypeface(face);
		botplay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				// Play needs both a colour and a piece, and is accepted only once.
				if(!ecolor.equals("") && !eficha.equals("") && !pulsaJugar) { 
					pulsaJugar=true; 					
		        	
		        	//pedimos una nueva instancia
		        	SharedPreferences.Editor editor=prefs.edit();
					editor.putString("color", ecolor);
					editor.putString("ficha", eficha);
					// The commit must come before postData, because postData reads color and
					// ficha back from preferences.
					editor.commit();
					postData();					
					// Opens the match screen and finishes this one, so it is no longer on the back
					// stack.
					Intent intent2 = new Intent(WMPPrevio.this, WMPSpiel.class);
					intent2.putExtra("nueva", true);
					startActivity(intent2);	
					finish();
				}
			}
		});
	}
	
	/**
	 * Called after every colour or piece click; it only ever shows the play button and never hides
	 * it again. For example, picking the piece "k" first shows the colour buttons, and picking "n"
	 * afterwards shows the play button and hides the tip and description.
	 */
	public void botonjugar() {
		
		btnblanco.setVisibility(ImageView.VISIBLE);
		btnnegro.setVisibility(ImageView.VISIBLE);
		
		if(!ecolor.equals("") && !eficha.equals("")) {
			botplay.setVisibility(Button.VISIBLE);
			tipprevio.setVisibility(LinearLayout.GONE);
			txtDesc.setVisibility(TextView.GONE);
		}
		
	}
	
	/** lanza el servicio que pide una nueva partida */   
    public void postData() {  
    	
    	//intent
    	Intent miintent=new Intent(getBaseContext(), WConsulta.class);					
		miintent.putExtra("tipo", "nueva_partida");
		miintent.putExtra("server", prefs.getString("server", ""));
		// The "b" defaults apply only when a key is missing; after the play handler's commit, both
		// keys are always present.
		miintent.putExtra("ficha", prefs.getString("ficha", "b"));
		miintent.putExtra("color", prefs.getString("color", "b"));
		miintent.putExtra("iduser", prefs.getString("iduser", "anonymous"));
		// Sends the same user id again under "a", but with an empty default instead of
		// "anonymous".
		miintent.putExtra("a", prefs.getString("iduser", ""));
		startService(miintent);		    	
    }
    
    @Override
    public void onBackPressed()  {
    	// Back always returns explicitly to WocActivity and closes this screen rather than
    	// following the back stack.
    	Intent intent2 = new Intent(WMPPrevio.this, WocActivity.class);					
		startActivity(intent2);
		finish();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Any exception from unregistering is ignored so that teardown still completes.
    	try {
    		unregisterReceiver(intentReceiver);
    	} catch (Exception e) { }
    }
}
