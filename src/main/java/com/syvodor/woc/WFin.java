/*
 * Shows the end-of-game screen for the score passed in the "ptos" extra, and offers to send it,
 * share it or go back to WocActivity. If the "enviaptos" preference is true, which is the default,
 * the send button is hidden. In that case, when online, it asks the WConsulta service for the
 * user's totals; when offline, it adds the score to the stored "ptos_pend" count. The reply comes
 * back as a "PETICION_USER" broadcast to a receiver registered in onCreate and unregistered in
 * onDestroy.
 */
package com.syvodor.woc;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.Facebook;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class WFin extends Activity {

	IntentFilter intentFilter;
	Button btnCompartir;
	Button btnContse;
	Button btnEnviaptos;
	String puntos;
	SharedPreferences prefs;
	Context esto;
	/**
	 * Shared by onActivityResult, which feeds it login results, and compartirFb, which posts
	 * through it.
	 */
	Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");

	/**
	 * Only "PETICION_USER" is handled, although the filter also admits "WOW_ENVIAPUNTOS". The
	 * "CADENA" extra holds the total and the ranking position joined by '%': for example "1500%7"
	 * shows total 1500 and position 7.
	 */
	private BroadcastReceiver intentReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			if (intent.getAction().equals("PETICION_USER")) {
				String rec = intent.getExtras().getString("CADENA");
				Log.v("recib: ", " pppuntos: " + rec);
				String[] recb = rec.split("%");
				// The guard checks the raw string's length, not how many '%'-separated pieces it
				// split into.
				if (rec.length() > 0) {
					txttotptos
							.setText(getApplicationContext().getResources()
									.getString(R.string.totalptos) + " " + recb[0]);
					txtposrank.setText(getApplicationContext().getResources()
							.getString(R.string.posranking) + " " + recb[1]);
				}
			}
		}
	};
	TextView txtptospar;
	TextView txttotptos;
	TextView txtposrank;
	TextView finpartida;
	Typeface face;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passing the result on lets a Facebook login started from this activity finish.
		facebook.authorizeCallback(requestCode, resultCode, data);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// sin titulo
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.fin);
		face = Typeface.createFromAsset(getAssets(), "BlueStone.ttf");
		esto = this;

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// The score stays a string: it is shown, sent and shared as is, and parsed only for the
		// offline pending total.
		puntos = getIntent().getStringExtra("ptos");
		Log.v("ptos", puntos);

		intentFilter = new IntentFilter();
		intentFilter.addAction("PETICION_USER");
		intentFilter.addAction("WOW_ENVIAPUNTOS");
		registerReceiver(intentReceiver, intentFilter);
		btnEnviaptos = (Button) findViewById(R.id.btnEnviaptos);

		// Sends the score through WConsulta with type "puntos", using the stored server and user
		// id ("anonymous" if none). It then opens WocActivity and finishes, so this screen does
		// not stay behind it.
		btnEnviaptos.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// ejecuta servicio consulta
				Intent miintent = new Intent(getBaseContext(), WConsulta.class);
				miintent.putExtra("tipo", "puntos");
				miintent.putExtra("server", prefs.getString("server", ""));
				miintent.putExtra("u", prefs.getString("iduser", "anonymous"));
				miintent.putExtra("p", puntos);
				startService(miintent);

				Toast toast1 = Toast.makeText(getApplicationContext(),
						getApplicationContext().getResources().getString(
								R.string.ptosenviados), Toast.LENGTH_LONG);
				toast1.show();

				Intent intent11 = new Intent(WFin.this, WocActivity.class);
				startActivity(intent11);
				finish();

			}
		});

		if (prefs.getBoolean("enviaptos", true)) {
			btnEnviaptos.setVisibility(View.GONE);
			int totptospend = 0;
			// A score that is not a number leaves 0, so the offline pending total does not change.
			try {
				totptospend = Integer.parseInt(puntos);
			} catch (Exception e) {

			}
			// The service's answer arrives later through intentReceiver and fills the total and
			// ranking views.
			if (isOnline()) {
				// peticion user
				Intent miintent = new Intent(getBaseContext(), WConsulta.class);
				miintent.putExtra("tipo", "petic_user_offline");
				miintent.putExtra("server", prefs.getString("server", ""));
				miintent.putExtra("u", prefs.getString("iduser", "anonymous"));
				startService(miintent);
			} else {
				// Offline scores pile up: 300 already pending plus a score of 120 stores 420.
				int ptospend = prefs.getInt("ptos_pend", 0);
				ptospend = ptospend + totptospend;
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("ptos_pend", ptospend);
				editor.commit();
			}
		}

		finpartida = (TextView) findViewById(R.id.finpartida);
		finpartida.setTypeface(face);

		txtptospar = (TextView) findViewById(R.id.txtptospar);
		txtptospar.setTypeface(face);
		// The label and the score are joined with no space between them.
		txtptospar.setText(getApplicationContext().getResources().getString(
				R.string.ptospartida)
				+ puntos);

		txttotptos = (TextView) findViewById(R.id.txttotptos);
		txtposrank = (TextView) findViewById(R.id.txtposrank);

		btnContse = (Button) findViewById(R.id.btnContse);
		// Returns to WocActivity without sending anything, and finishes this screen.
		btnContse.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent1 = new Intent(WFin.this, WocActivity.class);
				startActivity(intent1);
				finish();
			}
		});

		btnCompartir = (Button) findViewById(R.id.btnCompartir);
		btnCompartir.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sharingIntent = new Intent(
						Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				// The share text is the label, the score, the points word, a carriage return, and
				// a second line of text.
				String shareBody = getApplication().getResources().getString(R.string.txtshareup1) + " " + puntos + " " + getApplication().getResources().getString(R.string.puntos) + " \r " + getApplication().getResources().getString(R.string.txtsharecod2);
				sharingIntent.putExtra(
						android.content.Intent.EXTRA_SUBJECT,
						getApplication().getResources().getString(R.string.app_name));
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						shareBody);
				startActivity(Intent.createChooser(sharingIntent,
						"Share via"));
				

			}
		});

	}

	/**
	 * The 20 "movtime" units are stored and announced before the request is made, so they are kept
	 * whether or not the post then goes out.
	 */
	public void compartirFb() {
		// compartir en facebook

		int orog = prefs.getInt("movtime", 0);
		depura("fb", "fffffffffff: " + orog);
		orog = orog + 20;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("movtime", orog);
		editor.commit();
		depura("fb", "fffffffffff2: " + prefs.getInt("movtime", 0));

		tostada(getApplication().getResources().getString(R.string.hasganado)
				+ " 20 "
				+ getApplication().getResources().getString(R.string.oro));

		Bundle bundle = new Bundle();
		bundle.putString("message",getApplication().getResources().getString(R.string.textofb) + " " + puntos + "  \r\n "
				+ getApplication().getResources().getString(R.string.txtsharecod2));

		// If no token has been saved, this puts null into the bundle.
		bundle.putString("access_token", prefs.getString("access_token", null));
		try {
			facebook.request("me/feed", bundle, "POST");
			// Only a post that went out is told as done.
			tostada(getApplication().getResources().getString(R.string.textofbok));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void tostada(String msg) {
		Toast toast1 = Toast.makeText(getApplicationContext(), msg,
				Toast.LENGTH_SHORT);
		toast1.show();
	}

	/**
	 * A network that is still connecting counts as online, so the service request may be made
	 * before a link is fully up.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	public void depura(String que, String que2) {
	}

	public void depura(String que) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate; each activity instance registers once and
		// unregisters once.
		unregisterReceiver(intentReceiver);
	}
}
