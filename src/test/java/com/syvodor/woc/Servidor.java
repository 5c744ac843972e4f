package com.syvodor.woc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import gameserver.GameServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the game-server stand-in on 127.0.0.1 with the app's "server" setting pointed at
 * it; the WConsulta requests that the screens start run through the service as Android would.
 */
class Servidor {

	final GameServer server;
	final Application app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	Servidor() throws IOException {
		server = new GameServer(0);
		prefs.edit().putString("server", server.url()).commit();
	}

	/** Takes the started requests, runs each through WConsulta and delivers the replies. */
	List<Intent> atiende() {
		List<Intent> hechas = pendientes();
		for (Intent i : hechas) {
			Robolectric.buildIntentService(WConsulta.class, i).create().handleIntent();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return hechas;
	}

	/** Takes the started requests without running them. */
	List<Intent> pendientes() {
		List<Intent> hechas = new ArrayList<>();
		for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) hechas.add(i);
		return hechas;
	}

	/** Sends one request of the given tipo through WConsulta, as a screen would. */
	void pide(String tipo, String... claveValor) {
		Intent i = new Intent(app, WConsulta.class).putExtra("tipo", tipo).putExtra("server", server.url());
		for (int k = 0; k < claveValor.length; k += 2) i.putExtra(claveValor[k], claveValor[k + 1]);
		Robolectric.buildIntentService(WConsulta.class, i).create().handleIntent();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The class of the screen that the activity opened last, or null. */
	static String abierta(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null ? null : i.getComponent().getClassName();
	}

	static Intent de(List<Intent> hechas, String tipo) {
		for (Intent i : hechas) if (tipo.equals(i.getStringExtra("tipo"))) return i;
		return null;
	}
}
