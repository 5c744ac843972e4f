package com.syvodor.woc;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends one request to the game's server: "tipo" and every other extra of the intent, URL-encoded,
 * posted to the "server" URL. The reply of the tipos that a screen waits for is broadcast inside
 * the app in the "CADENA" extra under that screen's action; a failed request broadcasts nothing.
 */
public class WConsulta extends IntentService {

	// tipo de la peticion -> accion con la que se difunde la respuesta
	static final String[][] RESPUESTAS = {
		{"petic_user_offline", "PETICION_USER"},
		{"petic_rank", "PETICION_RANK"},
		{"new_offlinep", "NEW_OFFLINEP"},
		{"pet_data", "PET_DATA"},
		{"nueva_partida", "NUEVA_PART"},
		{"pos_otros", "MOV_OTROS"},
		{"pos_items", "POS_ITEMS"},
		{"pet_bugs", "PETICION_BUGS"},
		{"ata", "ATA"}
	};

	public WConsulta() {
		super("WConsulta");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		String tipo = extras.getString("tipo");
		String recv;
		try {
			StringBuilder datos = new StringBuilder();
			for (String clave : extras.keySet()) {
				if (clave.equals("server")) continue;
				if (datos.length() > 0) datos.append('&');
				datos.append(URLEncoder.encode(clave, "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(extras.get(clave)), "UTF-8"));
			}
			HttpURLConnection con = (HttpURLConnection) new URL(extras.getString("server")).openConnection();
			con.setConnectTimeout(10000);
			con.setReadTimeout(10000);
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream os = con.getOutputStream();
			os.write(datos.toString().getBytes("UTF-8"));
			os.close();
			InputStream is = con.getInputStream();
			ByteArrayOutputStream leido = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = is.read(buf)) > 0; ) leido.write(buf, 0, n);
			is.close();
			con.disconnect();
			recv = leido.toString("UTF-8");
		} catch (IOException e) {
			Log.v("WConsulta", tipo + ": " + e);
			return;
		}
		for (String[] respuesta : RESPUESTAS) {
			if (respuesta[0].equals(tipo)) {
				Intent broadcast = new Intent(respuesta[1]);
				broadcast.setPackage(getPackageName());
				broadcast.putExtra("CADENA", recv);
				sendBroadcast(broadcast);
			}
		}
	}
}
