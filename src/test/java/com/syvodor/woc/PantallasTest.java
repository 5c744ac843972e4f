/*
 * Tests the screens around the game in Robolectric: main menu, info and music, single-player and
 * multiplayer setup, end screen, ranking and ad banner, plus how WConsulta broadcasts replies.
 * Each test gets a new Servidor, whose preferences and application it reads and changes, and stops
 * its server afterwards. The requests a screen sent are read with pendientes, or with atiende,
 * which also delivers the replies, and abierta gives the class of the screen that was opened.
 */
package com.syvodor.woc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.syvodor.woc.Servidor.abierta;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.ads.AdView;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screens around the game, with the game-server stand-in answering their requests. */
@RunWith(RobolectricTestRunner.class)
public class PantallasTest {

	Servidor servidor;

	@Before
	public void arranca() throws Exception {
		servidor = new Servidor();
	}

	@After
	public void para() {
		servidor.server.stop();
	}

	/**
	 * Removes the active network, so screens that check connectivity take their offline path.
	 */
	void sinConexion() {
		shadowOf((ConnectivityManager) servidor.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void mainScreenOpensEachScreenSetsDensityAndDefaultServer() {
		// With no stored server the default is written. Robolectric's default display has density
		// 1.0.
		servidor.prefs.edit().remove("server").commit();
		WocActivity main = Robolectric.setupActivity(WocActivity.class);
		assertEquals(1.0f, WocActivity.densidad, 0.001f);
		assertEquals(main.getString(R.string.server_default), servidor.prefs.getString("server", null));
		assertNotNull(main.findViewById(R.id.llmain).getBackground());
		main.btnjugar.performClick();
		assertEquals(WPrevio.class.getName(), abierta(main));
		main.btnmulti.performClick();
		assertEquals(WMPPrevio.class.getName(), abierta(main));
		main.btnranking.performClick();
		assertEquals(WRanking.class.getName(), abierta(main));
		main.btninfo.performClick();
		assertEquals(WInfo.class.getName(), abierta(main));
	}

	@Test
	public void mainScreenKeepsAStoredServer() {
		Robolectric.setupActivity(WocActivity.class);
		// The server URL stored by Servidor must survive the main screen's start.
		assertEquals(servidor.server.url(), servidor.prefs.getString("server", null));
	}

	@Test
	public void infoMusicTextOpensMusicAndItsButtonsCloseThem() {
		WInfo info = Robolectric.setupActivity(WInfo.class);
		// The music text opens WMusic. Each back button finishes only its own screen.
		info.txtMusic.performClick();
		Intent musica = shadowOf(info).getNextStartedActivity();
		assertEquals(WMusic.class.getName(), musica.getComponent().getClassName());
		WMusic music = Robolectric.buildActivity(WMusic.class, musica).setup().get();
		music.btnvolver.performClick();
		assertTrue(music.isFinishing());
		info.btnvolver.performClick();
		assertTrue(info.isFinishing());
	}

	@Test
	public void playSetupShowsThePieceAndPlaysTheChoice() {
		WPrevio previo = Robolectric.setupActivity(WPrevio.class);
		// Play with no piece chosen opens nothing, and the colour buttons stay hidden until a
		// piece is picked.
		previo.botplay.performClick();
		assertNull(abierta(previo));
		assertEquals(View.GONE, previo.btnblanco.getVisibility());

		// Piece 3 is the knight. Its figures show in data1 life 300, data2 move wait 5, data3
		// damage 15 and data4 attack wait 18. Play appears only after a colour is chosen.
		previo.btnficha3.performClick();
		assertEquals(previo.getString(R.string.caballodes), previo.txtDesc.getText().toString());
		assertEquals("300", previo.data1.getText().toString());
		assertEquals("15", previo.data3.getText().toString());
		assertEquals("18", previo.data4.getText().toString());
		assertEquals("5", previo.data2.getText().toString());
		assertEquals(View.VISIBLE, previo.btnnegro.getVisibility());
		assertEquals(View.GONE, previo.botplay.getVisibility());
		previo.btnnegro.performClick();
		assertEquals(View.VISIBLE, previo.botplay.getVisibility());

		// Play stores the choice (knight "n", black "n", life 300, move wait 5, quest1_tot 4) and
		// asks new_offlinep; the reply sets id 1.
		previo.botplay.performClick();
		Intent juego = shadowOf(previo).getNextStartedActivity();
		assertEquals(WMPSpiel.class.getName(), juego.getComponent().getClassName());
		assertTrue(juego.getBooleanExtra("nueva", false));
		assertEquals("n", servidor.prefs.getString("ficha", null));
		assertEquals("n", servidor.prefs.getString("color", null));
		assertEquals(300, servidor.prefs.getInt("vida", 0));
		assertEquals(5, servidor.prefs.getInt("secs_mov", 0));
		assertEquals(4, servidor.prefs.getInt("quest1_tot", 0));
		List<Intent> hechas = servidor.atiende();
		assertEquals("n", Servidor.de(hechas, "new_offlinep").getStringExtra("f"));
		assertEquals(1, servidor.prefs.getInt("id", 0));
	}

	@Test
	public void playSetupBackOpensTheMainScreen() {
		WPrevio previo = Robolectric.setupActivity(WPrevio.class);
		previo.onBackPressed();
		assertEquals(WocActivity.class.getName(), abierta(previo));
		assertTrue(previo.isFinishing());
	}

	@Test
	public void multiplayerSetupShowsServerFiguresAndStartsTheGame() {
		// Opening the screen asks pet_data. Piece 6 is the rook, with life 900, move wait 30,
		// damage 33 and attack wait 36 from the server; play stores these and the instance 1 from
		// the nueva_partida reply.
		WMPPrevio mp = Robolectric.setupActivity(WMPPrevio.class);
		assertNotNull(Servidor.de(servidor.atiende(), "pet_data"));
		mp.btnficha6.performClick();
		assertEquals("900", mp.data1.getText().toString());
		assertEquals("33", mp.data3.getText().toString());
		assertEquals("36", mp.data4.getText().toString());
		assertEquals("30", mp.data2.getText().toString());
		mp.btnblanco.performClick();
		mp.botplay.performClick();
		Intent juego = shadowOf(mp).getNextStartedActivity();
		assertEquals(WMPSpiel.class.getName(), juego.getComponent().getClassName());
		Intent nueva = Servidor.de(servidor.atiende(), "nueva_partida");
		assertEquals("r", nueva.getStringExtra("ficha"));
		assertEquals("b", nueva.getStringExtra("color"));
		assertEquals(900, servidor.prefs.getInt("vida", 0));
		assertEquals(33, servidor.prefs.getInt("danio", 0));
		assertEquals(36, servidor.prefs.getInt("secs_ata", 0));
		assertEquals(30, servidor.prefs.getInt("secs_mov", 0));
		assertEquals(1, servidor.prefs.getInt("instancia", 0));
	}

	@Test
	public void multiplayerSetupShortFiguresReplyShowsError() {
		WMPPrevio mp = Robolectric.setupActivity(WMPPrevio.class);
		servidor.pendientes();
		// Two entries, fewer than one per piece, show the error1 toast.
		mp.sendBroadcast(new Intent("PET_DATA").putExtra("CADENA", "800%40%33%18;500%35%20%10;"));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(mp.getString(R.string.error1), ShadowToast.getTextOfLatestToast());
		// five entries are one short too: the sixth piece's button then shows no figures
		ShadowToast.reset();
		mp.sendBroadcast(new Intent("PET_DATA").putExtra("CADENA", "1%2%3%4;1%2%3%4;1%2%3%4;1%2%3%4;1%2%3%4"));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(mp.getString(R.string.error1), ShadowToast.getTextOfLatestToast());
		// With figures missing, choosing piece 6 still sets eficha to "r".
		mp.btnficha6.performClick();
		assertEquals("r", mp.eficha);
	}

	@Test
	public void endScreenSendsPointsThenShowsTotalAndRank() {
		// With enviaptos false the send button shows, and sending posts "puntos" p 120 and returns
		// to the main screen.
		servidor.prefs.edit().putBoolean("enviaptos", false).commit();
		WFin fin = Robolectric.buildActivity(WFin.class, new Intent().putExtra("ptos", "120")).setup().get();
		assertEquals(fin.getString(R.string.ptospartida) + "120", fin.txtptospar.getText().toString());
		assertEquals(View.VISIBLE, fin.btnEnviaptos.getVisibility());
		fin.btnEnviaptos.performClick();
		assertEquals("120", Servidor.de(servidor.atiende(), "puntos").getStringExtra("p"));
		assertEquals(WocActivity.class.getName(), abierta(fin));
		assertTrue(fin.isFinishing());

		// Another user with 500 points ranks ahead. With enviaptos true the button hides,
		// petic_user_offline is asked, and the screen shows total 120 and rank 2.
		servidor.pide("puntos", "u", "otro", "p", "500");
		servidor.prefs.edit().putBoolean("enviaptos", true).commit();
		WFin online = Robolectric.buildActivity(WFin.class, new Intent().putExtra("ptos", "7")).setup().get();
		assertEquals(View.GONE, online.btnEnviaptos.getVisibility());
		assertNotNull(Servidor.de(servidor.atiende(), "petic_user_offline"));
		assertEquals(online.getString(R.string.totalptos) + " 120", online.txttotptos.getText().toString());
		assertEquals(online.getString(R.string.posranking) + " 2", online.txtposrank.getText().toString());
	}

	@Test
	public void endScreenOfflineAddsPendingPoints() {
		// Offline, the 30 new points are added to the pending 150, giving 180, and nothing is
		// sent.
		sinConexion();
		servidor.prefs.edit().putInt("ptos_pend", 150).commit();
		Robolectric.buildActivity(WFin.class, new Intent().putExtra("ptos", "30")).setup();
		assertEquals(180, servidor.prefs.getInt("ptos_pend", 0));
		assertTrue(servidor.pendientes().isEmpty());
	}

	@Test
	public void endScreenSharesThePointsAndContinues() {
		WFin fin = Robolectric.buildActivity(WFin.class, new Intent().putExtra("ptos", "42")).setup().get();
		// Sharing opens a chooser wrapping a text intent that holds the points with a space on
		// each side.
		fin.btnCompartir.performClick();
		Intent chooser = shadowOf(fin).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).contains(" 42 "));
		fin.btnContse.performClick();
		assertEquals(WocActivity.class.getName(), abierta(fin));
	}

	@Test
	public void rankingListsPlayersBestFirst() {
		// ana is created with colour n and piece q and gets 50 points; bob has 80. Each row holds
		// position, piece image, name and points, best first.
		servidor.pide("new_offlinep", "u", "ana", "c", "n", "f", "q");
		servidor.pide("puntos", "u", "ana", "p", "50");
		servidor.pide("puntos", "u", "bob", "p", "80");
		WRanking rank = Robolectric.setupActivity(WRanking.class);
		servidor.atiende();
		assertEquals(2, rank.llItemsMag.getChildCount());
		LinearLayout primero = (LinearLayout) rank.llItemsMag.getChildAt(0);
		assertEquals("1", ((TextView) primero.getChildAt(0)).getText().toString());
		assertEquals("bob", ((TextView) primero.getChildAt(2)).getText().toString());
		assertEquals("80", ((TextView) primero.getChildAt(3)).getText().toString());
		LinearLayout segundo = (LinearLayout) rank.llItemsMag.getChildAt(1);
		assertEquals("ana", ((TextView) segundo.getChildAt(2)).getText().toString());
		assertEquals(R.drawable.blackq2, shadowOf(((android.widget.ImageView) segundo.getChildAt(1)).getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, rank.txtSincon.getVisibility());
		rank.btnvolver.performClick();
		assertEquals(WocActivity.class.getName(), abierta(rank));
	}

	@Test
	public void rankingOfflineShowsNoConnectionAndBackReturns() {
		// Offline, txtSincon shows and no request is sent.
		sinConexion();
		WRanking rank = Robolectric.setupActivity(WRanking.class);
		assertEquals(View.VISIBLE, rank.txtSincon.getVisibility());
		assertTrue(servidor.pendientes().isEmpty());
		rank.onBackPressed();
		assertEquals(WocActivity.class.getName(), abierta(rank));
	}

	@Test
	public void adBannerGoesIntoAdLayoutWhenCacheIsOff() {
		// With enablecache "no" an AdView goes first in adLayout. enPantalla then checks that the
		// back button and all six piece buttons still fit on screen.
		servidor.prefs.edit().putString("enablecache", "no").commit();
		WRanking rank = Robolectric.setupActivity(WRanking.class);
		assertTrue(((LinearLayout) rank.findViewById(R.id.adLayout)).getChildAt(0) instanceof AdView);
		enPantalla(rank.btnvolver);
		WPrevio previo = Robolectric.setupActivity(WPrevio.class);
		assertTrue(((LinearLayout) previo.findViewById(R.id.adLayout)).getChildAt(0) instanceof AdView);
		for (View ficha : new View[] {previo.btnficha1, previo.btnficha2, previo.btnficha3, previo.btnficha4, previo.btnficha5, previo.btnficha6})
			enPantalla(ficha);
	}

	static void enPantalla(View v) {
		int[] pos = new int[2];
		v.getLocationInWindow(pos);
		// A view passes if it has height and its bottom edge lies within the root view.
		assertTrue(v.getHeight() > 0 && pos[1] + v.getHeight() <= v.getRootView().getHeight());
	}

	@Test
	public void consultaBroadcastsTheReplyOfTheTiposScreensWaitFor() throws Exception {
		// With the server stopped petic_rank fails, so nothing is broadcast. "mov" is not in
		// RESPUESTAS, so it gets no broadcast either; petic_rank's reply comes back under
		// PETICION_RANK in CADENA.
		servidor.server.stop();
		servidor.pide("petic_rank");
		assertTrue(shadowOf(servidor.app).getBroadcastIntents().isEmpty());
		servidor = new Servidor();
		servidor.pide("mov", "u", "ana", "x", "5", "y", "6");
		assertTrue(shadowOf(servidor.app).getBroadcastIntents().isEmpty());
		servidor.pide("petic_rank");
		Intent respuesta = shadowOf(servidor.app).getBroadcastIntents().get(0);
		assertEquals("PETICION_RANK", respuesta.getAction());
		assertEquals("ana%%0%%b%%b;;", respuesta.getStringExtra("CADENA"));
	}
}
