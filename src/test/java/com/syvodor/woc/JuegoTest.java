/*
 * Tests the game screen WMPSpiel by calling its panel the way the game thread would:
 * updatePhysics, cadaSegundo and onDraw on an off-screen canvas, plus touch and key events. Before
 * each test, preferences set a white queen, life 300, damage 28, the attack and move waits and
 * instance 1; the activity is then built as a new game, and the server is stopped after the test.
 * The screen's requests are read with servidor.pendientes, which also discards them for the next
 * read. servidor.atiende lets the server answer them, so their replies reach the panel. Helpers
 * put the piece on a cell with no waits and turn map cells into taps.
 */
package com.syvodor.woc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.syvodor.woc.Servidor.abierta;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * The game screen, driven as its thread drives it (updatePhysics, cadaSegundo, onDraw on a canvas)
 * and by touch and key events, with the game-server stand-in answering its requests.
 */
@RunWith(RobolectricTestRunner.class)
public class JuegoTest {

	// open ground: no obstacle, shop, castle or teleport within 3 cells
	static final int X = 32, Y = 5;

	Servidor servidor;
	ActivityController<WMPSpiel> controlador;
	WMPSpiel juego;
	/**
	 * The game view; tests read and set its fields directly.
	 */
	WMPSpiel.Panel panel;
	/**
	 * Canvas over a bitmap the size of the panel (anchop x altop), so onDraw can run without a
	 * window.
	 */
	Canvas lienzo;

	@Before
	public void arranca() throws Exception {
		servidor = new Servidor();
		// The game reads its piece and its figures from these preferences when it starts, so they
		// are committed before the activity is built.
		servidor.prefs.edit().putString("ficha", "q").putString("color", "b").putInt("vida", 300).putInt("danio", 28)
				.putInt("secs_ata", 33).putInt("secs_mov", 20).putInt("instancia", 1).commit();
		// "nueva" marks a new game. setup runs the lifecycle up to resume, so the map and the
		// start cell exist before any test begins.
		controlador = Robolectric.buildActivity(WMPSpiel.class, new Intent().putExtra("nueva", true)).setup();
		juego = controlador.get();
		panel = juego.mipanel;
		lienzo = new Canvas(Bitmap.createBitmap(panel.anchop, panel.altop, Bitmap.Config.ARGB_8888));
	}

	@After
	public void para() {
		servidor.server.stop();
	}

	/** Puts the piece on a cell with no move pending and no wait. */
	void en(int x, int y) {
		// Setting the current and target cell together keeps updatePhysics from moving the piece.
		// Zero waits let the next move or attack happen at once, and pendientes drops the earlier
		// requests so a test sees only its own.
		panel.posx = panel.new_posx = x;
		panel.posy = panel.new_posy = y;
		panel.sec_mover = 0;
		panel.sec_ata = 0;
		servidor.pendientes();
	}

	void toca(int px, int py) {
		panel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, px, py, 0));
	}

	/** Taps the middle of the cell at map x, y. */
	void tocaCelda(int x, int y) {
		// The piece is drawn in the fourth cell of each axis (offset 3), so map x becomes column x
		// - posx + 3. For example, if anchoc were 40 and posx 32, cell 33 would be tapped at
		// (33-32+3)*40+20 = 180.
		toca((x - panel.posx + 3) * panel.anchoc + panel.anchoc / 2, (y - panel.posy + 3) * panel.anchoc + panel.anchoc / 2);
	}

	void fisica(int veces) {
		for (int i = 0; i < veces; i++) panel.updatePhysics();
	}

	@SuppressWarnings("unchecked")
	<T> ArrayList<T> lista(String nombre) throws Exception {
		// Reads a private list of the panel by reflection. The cast is unchecked, so the caller's
		// type argument must match what the list holds.
		Field f = WMPSpiel.Panel.class.getDeclaredField(nombre);
		f.setAccessible(true);
		return (ArrayList<T>) f.get(panel);
	}

	@Test
	public void startBuildsTheMapPicksAFreeCellReportsItAndDraws() {
		// The map is mapa[x][y], 240 columns of 20 rows. The tests treat values under 100 as cells
		// a piece may stand on; obstacles such as 110 are above that.
		assertEquals(240, panel.mapa.length);
		for (int[] fila : panel.mapa) assertEquals(20, fila.length);
		assertTrue(panel.mapa[panel.posx][panel.posy] < 100);
		// The start cell is reported as a "mov" request, with x and y as strings.
		Intent mov = Servidor.de(servidor.pendientes(), "mov");
		assertEquals(String.valueOf(panel.posx), mov.getStringExtra("x"));
		assertEquals(String.valueOf(panel.posy), mov.getStringExtra("y"));
		assertEquals("q", panel.ficha);
		assertEquals(300, panel.vida);
		panel.onDraw(lienzo);
		assertTrue(panel.dibuja);
		// the screen is kept on while the game is in front, and only then
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Pausing releases the wake lock and resuming takes it again; once the activity is
		// destroyed it stays released.
		controlador.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		controlador.resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		controlador.pause().stop().destroy();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void eachPieceMovesByItsRule() {
		// Parallel arrays give, for each piece, one legal and one illegal offset from (X, Y). The
		// queen appears twice to check both a straight and a diagonal move, and r moves 3 cells
		// straight.
		String[] fichas = {"b", "k", "n", "p", "q", "q", "r"};
		int[][] bien = {{2, 2}, {1, 1}, {1, 2}, {0, 1}, {2, 0}, {-2, 2}, {0, -3}};
		int[][] mal = {{1, 0}, {2, 0}, {1, 1}, {1, 1}, {1, 2}, {1, 2}, {1, 1}};
		for (int i = 0; i < fichas.length; i++) {
			panel.ficha = fichas[i];
			en(X, Y);
			// A refused move leaves the target as it was, sets errorMover to 200 and puts the mark
			// at the tap x minus half a cell: 100 - anchoc/2.
			panel.mueveEscenario(X + mal[i][0], Y + mal[i][1], 100, 120);
			assertEquals(fichas[i], X, panel.new_posx);
			assertEquals(200, panel.errorMover);
			assertEquals(100 - panel.anchoc / 2, panel.errorMoverx);
			panel.errorMover = 0;
			// A legal move sets the target, starts the move wait from secs_mov (20) and sends
			// "mov".
			panel.mueveEscenario(X + bien[i][0], Y + bien[i][1], 0, 0);
			assertEquals(fichas[i], X + bien[i][0], panel.new_posx);
			assertEquals(Y + bien[i][1], panel.new_posy);
			assertEquals(0, panel.errorMover);
			assertEquals(20, panel.sec_mover);
			Intent mov = Servidor.de(servidor.pendientes(), "mov");
			assertEquals(String.valueOf(X + bien[i][0]), mov.getStringExtra("x"));
		}
		// The last piece is still r, so a one-cell straight move is legal. With bonifandar 5, the
		// move wait drops from 20 to 4.
		panel.bonifandar = 5;
		en(X, Y);
		panel.mueveEscenario(X + 1, Y, 0, 0);
		assertEquals(4, panel.sec_mover);
	}

	@Test
	public void obstaclesBlockButTheKnightPassesThem() {
		// (5, 5) is a tile of 110 between the free cells (4, 5) and (6, 5)
		panel.ficha = "r";
		en(4, 5);
		// The rook cannot target tile 110. Even with the target forced to (6, 5), three physics
		// steps do not carry it through, but after switching to the knight two steps do.
		panel.mueveEscenario(5, 5, 0, 0);
		assertEquals(4, panel.new_posx);
		panel.new_posx = 6;
		fisica(3);
		assertEquals(4, panel.posx);
		panel.ficha = "n";
		fisica(2);
		assertEquals(6, panel.posx);
	}

	@Test
	public void aTapMovesOnceTheMoveWaitIsOverAndARefusedTapShowsTheMark() {
		panel.ficha = "k";
		en(X, Y);
		// While a wait of 2 is pending the tap sets no target. Each physics step takes 1 off
		// sec_mover, so two steps bring it to 0.
		panel.sec_mover = 2;
		tocaCelda(X + 1, Y);
		assertEquals(X, panel.new_posx);
		fisica(2);
		assertEquals(0, panel.sec_mover);
		tocaCelda(X + 1, Y);
		assertEquals(X + 1, panel.new_posx);
		assertNotNull(Servidor.de(servidor.pendientes(), "mov"));
		// Twenty steps are enough to finish the one-cell move.
		fisica(20);
		assertEquals(X + 1, panel.posx);
		// Four cells is beyond a king's reach, so the target stays and the refusal mark appears.
		// One physics step after a draw fades errorMover from 200 to 180.
		tocaCelda(X + 4, Y);
		assertEquals(X + 1, panel.new_posx);
		assertEquals(200, panel.errorMover);
		panel.onDraw(lienzo);
		fisica(1);
		assertEquals(180, panel.errorMover);
	}

	@Test
	public void repliesPlaceOthersItemsAndBugsAndSkipBadEntries() throws Exception {
		// Entries are split on ';' and fields on '%': user, x, y, piece, colour, life, damage,
		// kills. The entries with two and with seven fields are skipped.
		panel.posicionaOtros("ana%10%11%k%n%100%20%3;corto%1;bob%1%2%b%b%5%5;");
		assertEquals(1, lista("_fichas_pantalla").size());
		GraphicObject ana = (GraphicObject) lista("_fichas_pantalla").get(0);
		assertEquals("ana", ana.getUser());
		assertEquals(10, ana.getCoordinates().getX());
		assertEquals(11, ana.getCoordinates().getY());
		assertEquals("k", ana.getTipo());
		assertEquals("n", ana.getColor());
		assertEquals(100, ana.getLife());
		assertEquals(20, ana.getDanio());
		assertEquals(3, ana.getMatados());
		// An empty reply keeps the current list, while "0" clears it.
		panel.posicionaOtros("");
		assertEquals(1, lista("_fichas_pantalla").size());
		panel.posicionaOtros("0");
		assertTrue(lista("_fichas_pantalla").isEmpty());

		// Item fields are type, x, y and an extra (40 for chest 12). The three-field entry is
		// dropped.
		panel.posicionaItems("12%5%6%40;2%7%8;");
		assertEquals(1, lista("_items").size());
		GraphicObject cofre = (GraphicObject) lista("_items").get(0);
		assertEquals("12", cofre.getTipo());
		assertEquals(40, cofre.getExtra());
		panel.posicionaItems("0");
		assertTrue(lista("_items").isEmpty());

		// Bug fields are type, x, y, life, damage and shot frequency. The six-field bug is kept
		// and the three-field one dropped; the list is read after a draw.
		panel.posicionaBugs("3%5%6%50%5%2;1%2%3;");
		panel.onDraw(lienzo);
		assertEquals(1, lista("_bugs").size());
		GraphicObject bug = (GraphicObject) lista("_bugs").get(0);
		assertEquals("3", bug.getTipo());
		assertEquals(50, bug.getLife());
		assertEquals(5, bug.getDanio());
		assertEquals(2, bug.getFreqshot());
	}

	@Test
	public void pollsAskForOthersItemsAndBugsAndPlaceTheReplies() throws Exception {
		en(X, Y);
		// Another player's move is sent first, so the server has ana at (X+1, Y) to report.
		servidor.pide("mov", "u", "ana", "x", String.valueOf(X + 1), "y", String.valueOf(Y));
		// Nine calls send nothing. The tenth sends pos_otros with instance 1 from preferences,
		// along with pos_items and pet_bugs.
		for (int i = 0; i < 9; i++) panel.cadaSegundo();
		assertTrue(servidor.pendientes().isEmpty());
		panel.cadaSegundo();
		List<Intent> hechas = servidor.atiende();
		assertEquals(1, Servidor.de(hechas, "pos_otros").getIntExtra("instancia", 0));
		assertNotNull(Servidor.de(hechas, "pos_items"));
		assertNotNull(Servidor.de(hechas, "pet_bugs"));
		// Once atiende delivers the replies, ana and three items are placed, and two bugs appear
		// after a draw.
		assertEquals("ana", ((GraphicObject) lista("_fichas_pantalla").get(0)).getUser());
		assertEquals(3, lista("_items").size());
		panel.onDraw(lienzo);
		assertEquals(2, lista("_bugs").size());
		for (int i = 0; i < 10; i++) panel.cadaSegundo();
		// The next ten calls send no pet_bugs.
		assertNull(Servidor.de(servidor.pendientes(), "pet_bugs"));
	}

	@Test
	public void fightingHurtsAdjacentEnemiesAndBugsWithTheirBonuses() throws Exception {
		en(X, Y);
		// ana is black and adjacent. amigo is white like the piece, so only ana is attacked:
		// exactly one "ata" with damage 28.
		panel.posicionaOtros("ana%" + (X + 1) + "%" + Y + "%k%n%30%5%0;amigo%" + (X - 1) + "%" + Y + "%k%b%30%5%0;");
		panel.onDraw(lienzo);
		List<Intent> hechas = servidor.pendientes();
		Intent ata = Servidor.de(hechas, "ata");
		assertEquals("ana", ata.getStringExtra("c"));
		assertEquals("28", ata.getStringExtra("d"));
		assertEquals(1, hechas.stream().filter(i -> "ata".equals(i.getStringExtra("tipo"))).count());
		// The attack starts the wait secs_ata (33) and gives no points yet.
		assertEquals(33, panel.sec_ata);
		assertEquals(0, panel.puntos);
		panel.sec_ata = 0;
		// With bonifataq 10 the damage rises from 28 to 36, and this hit brings the test's
		// expected 1000 points.
		panel.bonifataq = 10;
		panel.onDraw(lienzo);
		assertEquals("36", Servidor.de(servidor.pendientes(), "ata").getStringExtra("d"));
		assertEquals(1000, panel.puntos);
		// a dead piece on the screen leaves the attack wait as it is
		panel.sec_ata = 0;
		panel.posicionaOtros("eva%" + (X + 2) + "%" + Y + "%k%n%0%5%0;ana%" + (X + 1) + "%" + Y + "%k%n%30%5%0;");
		// State 2 is set on eva, the first entry, whose life is 0.
		this.<GraphicObject>lista("_fichas_pantalla").get(0).setEstado(2);
		panel.onDraw(lienzo);
		assertEquals(33, panel.sec_ata);

		// castle tile 4 at (82, 5)
		en(82, 5);
		// Standing on castle tile 4 with no bonus, the damage is 42, which is 28 * 1.5.
		panel.bonifataq = 0;
		panel.posicionaOtros("bob%81%5%k%n%300%5%0;");
		panel.onDraw(lienzo);
		assertEquals("42", Servidor.de(servidor.pendientes(), "ata").getStringExtra("d"));

		en(X, Y);
		panel.posicionaOtros("0");
		// A bug on the cell below the piece. Two draws send "atabug" with damage 28, the bug's y
		// and a free cell nx, ny. The bug's 7 damage takes life from 300 to 293 and sends "vida"
		// with t 2.
		panel.posicionaBugs("1%" + X + "%" + (Y + 1) + "%30%7%2;");
		panel.onDraw(lienzo);
		servidor.pendientes();
		panel.onDraw(lienzo);
		hechas = servidor.pendientes();
		Intent atabug = Servidor.de(hechas, "atabug");
		assertEquals("28", atabug.getStringExtra("d"));
		assertEquals(String.valueOf(Y + 1), atabug.getStringExtra("y"));
		int nx = Integer.parseInt(atabug.getStringExtra("nx")), ny = Integer.parseInt(atabug.getStringExtra("ny"));
		assertTrue(panel.mapa[nx][ny] < 100);
		assertEquals(293, panel.vida);
		assertEquals(2, Servidor.de(hechas, "vida").getIntExtra("t", 0));
		// After the wait is cleared, the next draw kills the bug: 100 points (1000 to 1100) and
		// the bug list empties.
		panel.sec_ata = 0;
		panel.onDraw(lienzo);
		assertEquals(1100, panel.puntos);
		assertTrue(lista("_bugs").isEmpty());
	}

	@Test
	public void steppingOnAnItemGivesItsReward() throws Exception {
		en(X, Y);
		String[] items = {"1", "2", "3", "4", "12"};
		// gold, points, life and attack bonus that each gives; the chest 12 gives its extra
		int[][] premios = {{5, 5, 0, 0}, {0, 0, 50, 0}, {0, 0, 0, 60}, {0, 10, 0, 0}, {40, 0, 0, 0}};
		for (int i = 0; i < items.length; i++) {
			// Values are taken before each item, so only the change each item makes is compared.
			int oro = panel.oro, puntos = panel.puntos, vida = panel.vida, bonif = panel.bonifataq;
			// The item is placed on the piece's own cell. One physics step picks it up, removes it
			// and reports "item" with its cell.
			panel.posicionaItems(items[i] + "%" + X + "%" + Y + "%40;");
			fisica(1);
			assertTrue(lista("_items").isEmpty());
			assertEquals(String.valueOf(X), Servidor.de(servidor.pendientes(), "item").getStringExtra("x"));
			assertEquals(premios[i][0], panel.oro - oro);
			assertEquals(premios[i][1], panel.puntos - puntos);
			assertEquals(premios[i][2], panel.vida - vida);
			assertEquals(premios[i][3], panel.bonifataq - bonif);
		}
	}

	@Test
	public void theShopOpensOnItsTileSellsForGoldAndCloses() {
		panel.ficha = "k";
		// (7, 7) is a shop tile, so moving onto it opens the shop.
		en(7, 6);
		panel.mueveEscenario(7, 7, 0, 0);
		assertTrue(panel.tiendaAbierta);
		// 13 steps bring contCompra to 0, after which a tap at (100, 125) buys. Without gold it is
		// refused and life stays 300.
		fisica(13);
		assertEquals(0, panel.contCompra);
		toca(100, 125);
		assertEquals(juego.getString(R.string.notienesoro), panel.hascomprado);
		assertEquals(300, panel.vida);
		panel.onDraw(lienzo);
		fisica(32);
		panel.oro = 150;
		servidor.pendientes();
		// With 150 gold the purchase costs 100 and adds 50 life. The server gets "movtime" with p
		// -100 and "vida" with t 1; a tap at (10, 10) then closes the shop.
		toca(100, 125);
		assertEquals(50, panel.oro);
		assertEquals(350, panel.vida);
		List<Intent> hechas = servidor.pendientes();
		assertEquals("-100", Servidor.de(hechas, "movtime").getStringExtra("p"));
		assertEquals(1, Servidor.de(hechas, "vida").getIntExtra("t", 0));
		toca(10, 10);
		assertFalse(panel.tiendaAbierta);
	}

	@Test
	public void stayingOnATeleportSpinsAndMovesToItsTwin() {
		// tile 80 stands at (19, 1) and (45, 1)
		en(19, 1);
		fisica(30);
		panel.onDraw(lienzo);
		assertTrue(panel.scaleTelet < 1f);
		assertEquals(19, panel.posx);
		fisica(31);
		assertEquals(45, panel.posx);
		assertEquals(2, panel.posy);
		assertEquals(1f, panel.scaleTelet, 0f);
	}

	@Test
	public void tapsShowCardsInfoAndTipsAndTheTipRotates() {
		en(X, Y);
		panel.posicionaOtros("ana%" + (X + 1) + "%" + Y + "%k%n%100%20%3;");
		panel.posicionaBugs("5%" + X + "%" + (Y + 1) + "%50%9%2;");
		panel.onDraw(lienzo);
		// Tapping an enemy selects "ficha" with its data and does not move the piece. Tapping a
		// bug selects "bug" with its type in sel_user.
		tocaCelda(X + 1, Y);
		assertEquals("ficha", panel.seleccionado);
		assertEquals("ana", panel.sel_user);
		assertEquals("3", panel.sel_matados);
		assertEquals(X, panel.new_posx);
		panel.onDraw(lienzo);
		tocaCelda(X, Y + 1);
		assertEquals("bug", panel.seleccionado);
		assertEquals("5", panel.sel_user);
		assertEquals("9", panel.sel_danio);
		panel.onDraw(lienzo);
		// In the bottom panel, x 40 opens info and x 150 opens tips, setting contMenu to 2.
		toca(40, panel.panely + 60);
		assertEquals("info", panel.seleccionado);
		panel.onDraw(lienzo);
		toca(150, panel.panely + 60);
		assertEquals("tips", panel.seleccionado);
		assertEquals(2, panel.contMenu);
		panel.onDraw(lienzo);

		// With nothing selected and timetip at 0, 110 calls of cadaSegundo rotate the tip to tip2.
		panel.seleccionado = "";
		panel.timetip = 0;
		for (int i = 0; i < 110; i++) panel.cadaSegundo();
		assertEquals(juego.getString(R.string.tip2), panel.textotip);
	}

	@Test
	public void backTogglesTheMenuAndItsTopHalfLeavesTheGame() {
		// Back opens the menu instead of leaving. A tap near the bottom closes it, MENU reopens
		// it, and a tap near the top opens the main screen and finishes the game.
		juego.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(panel.muestraMenu);
		assertFalse(juego.isFinishing());
		panel.onDraw(lienzo);
		toca(100, panel.altop - 10);
		assertFalse(panel.muestraMenu);
		panel.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertTrue(panel.muestraMenu);
		toca(100, 10);
		assertEquals(WocActivity.class.getName(), abierta(juego));
		assertTrue(juego.isFinishing());
	}

	@Test
	public void disconnectInTheTipsPanelTellsTheServerAndLeaves() {
		servidor.pendientes();
		// The first tap on the disconnect spot opens nothing. After 26 physics steps the same tap
		// sends "desc" and returns to the main screen.
		toca(150, panel.panely + 90);
		assertNull(abierta(juego));
		fisica(26);
		toca(150, panel.panely + 90);
		assertNotNull(Servidor.de(servidor.pendientes(), "desc"));
		assertEquals(WocActivity.class.getName(), abierta(juego));
		assertTrue(juego.isFinishing());
	}

	@Test
	public void aBugsHitKillsReportsDeathAndRespawnAndEndsWithThePoints() {
		en(X, Y);
		// With life 5, an adjacent bug with damage 9 kills the piece within two draws. "muerte"
		// carries the cell, the next request is a "mov" to a free respawn cell, and WFin opens
		// with the 70 points.
		panel.vida = 5;
		panel.puntos = 70;
		panel.posicionaBugs("7%" + (X - 1) + "%" + Y + "%500%9%2;");
		panel.onDraw(lienzo);
		panel.onDraw(lienzo);
		List<Intent> hechas = servidor.pendientes();
		Intent muerte = Servidor.de(hechas, "muerte");
		assertEquals(String.valueOf(X), muerte.getStringExtra("x"));
		Intent respawn = hechas.get(hechas.indexOf(muerte) + 1);
		assertEquals("mov", respawn.getStringExtra("tipo"));
		assertTrue(panel.mapa[Integer.parseInt(respawn.getStringExtra("x"))][Integer.parseInt(respawn.getStringExtra("y"))] < 100);
		Intent fin = shadowOf(juego).getNextStartedActivity();
		assertEquals(WFin.class.getName(), fin.getComponent().getClassName());
		assertEquals("70", fin.getStringExtra("ptos"));
		assertTrue(juego.isFinishing());
	}

	void ata(String vida) {
		// The reply is broadcast inside the app, and the main looper is idled so the screen's
		// receiver runs before the asserts.
		juego.sendBroadcast(new Intent("ATA").setPackage(juego.getPackageName()).putExtra("CADENA", vida));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void anAtaReplyOfZeroEndsTheGameWithItsPointsButNotOnceItIsDestroyed() {
		// A nonzero reply sets the life. "0" ends the game with its points.
		ata("250");
		assertEquals(250, panel.vida);
		assertNull(abierta(juego));
		panel.puntos = 1300;
		ata("0");
		Intent fin = shadowOf(juego).getNextStartedActivity();
		assertEquals(WFin.class.getName(), fin.getComponent().getClassName());
		assertEquals("1300", fin.getStringExtra("ptos"));

		// A second game destroyed before the reply must not open anything when "0" arrives.
		ActivityController<WMPSpiel> otro = Robolectric.buildActivity(WMPSpiel.class, new Intent().putExtra("nueva", true)).setup();
		juego = otro.get();
		otro.destroy();
		ata("0");
		assertNull(abierta(juego));
	}

	@Test
	public void theMultiplayerChoiceAndInstanceReachTheGame() {
		// The stored instance 7 is replaced by 1 from the nueva_partida reply, and the game's poll
		// sends that 1. Piece 3 with black gives "n" and "n" with life 300.
		servidor.prefs.edit().putInt("instancia", 7).commit();
		WMPPrevio mp = Robolectric.setupActivity(WMPPrevio.class);
		servidor.atiende();
		mp.btnficha3.performClick();
		mp.btnnegro.performClick();
		mp.botplay.performClick();
		Intent abre = shadowOf(mp).getNextStartedActivity();
		servidor.atiende();
		WMPSpiel.Panel nuevo = Robolectric.buildActivity(WMPSpiel.class, abre).setup().get().mipanel;
		assertEquals("n", nuevo.ficha);
		assertEquals("n", nuevo.color);
		assertEquals(300, nuevo.vida);
		servidor.pendientes();
		for (int i = 0; i < 10; i++) nuevo.cadaSegundo();
		assertEquals(1, Servidor.de(servidor.pendientes(), "pos_otros").getIntExtra("instancia", 0));
	}
}
