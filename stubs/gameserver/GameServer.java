/*
 * Stand-in for the game's server, which can't be had: a small HTTP server on 127.0.0.1 that keeps
 * players, bugs and items in memory and answers each request of WConsulta ("tipo" and its fields,
 * posted URL-encoded) in the form that the screens parse.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GameServer {

	/** Figures of each piece, in the order b, k, n, p, q, r: life, damage, attack wait, move wait. */
	static final String FICHAS = "bknpqr";
	static final int[][] FIGURAS = {{800, 40, 33, 18}, {500, 35, 20, 10}, {300, 15, 18, 5},
			{800, 38, 30, 5}, {300, 28, 33, 20}, {900, 33, 36, 30}};
	/** Players in one game instance before the next instance is opened. */
	static final int POR_INSTANCIA = 20;
	/** Bugs and items kept around each player, within RADIO cells. */
	static final int BUGS_CERCA = 2, ITEMS_CERCA = 3, RADIO = 3;

	static class Jugador {
		String user, ficha = "b", color = "b";
		int x = -1, y = -1, vida, danio, matados, puntos, oro, instancia = 1;
		boolean activo = true;
	}

	static class Bug {
		int tipo, x, y, vida, danio, freq;
	}

	static class Item {
		int id, x, y, extra;
	}

	final Map<String, Jugador> jugadores = new LinkedHashMap<>();
	final List<Bug> bugs = new ArrayList<>();
	final List<Item> items = new ArrayList<>();
	final Random random = new Random();
	final HttpServer http;
	int ultimoId = 0, partidas = 0;

	/** Starts serving on 127.0.0.1 at the given port, 0 for a free one. */
	public GameServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::atiende);
		http.start();
	}

	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws IOException {
		GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("game server at " + server.url());
	}

	void atiende(HttpExchange ex) throws IOException {
		InputStream is = ex.getRequestBody();
		ByteArrayOutputStream cuerpo = new ByteArrayOutputStream();
		is.transferTo(cuerpo);
		Map<String, String> p = new HashMap<>();
		String datos = cuerpo.toString(StandardCharsets.UTF_8);
		if (ex.getRequestURI().getRawQuery() != null) datos = ex.getRequestURI().getRawQuery() + "&" + datos;
		for (String par : datos.split("&")) {
			int igual = par.indexOf('=');
			if (igual > 0) {
				p.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
						URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
			}
		}
		String respuesta;
		synchronized (this) {
			respuesta = responde(p);
		}
		byte[] salida = respuesta.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(respuesta.startsWith("error") ? 400 : 200, salida.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(salida);
		}
	}

	String responde(Map<String, String> p) {
		String tipo = p.getOrDefault("tipo", "");
		String u = p.containsKey("u") ? p.get("u") : p.get("iduser");
		Jugador yo = u == null ? null : jugador(u);
		try {
			switch (tipo) {
			case "pet_data": {
				StringBuilder sb = new StringBuilder();
				for (int[] f : FIGURAS) sb.append(f[0]).append('%').append(f[1]).append('%').append(f[2]).append('%').append(f[3]).append(";");
				return sb.toString();
			}
			case "nueva_partida": {
				nuevaPartida(yo, p.get("ficha"), p.get("color"));
				yo.instancia = partidas++ / POR_INSTANCIA + 1;
				int[] f = FIGURAS[FICHAS.indexOf(yo.ficha)];
				return yo.x + "%" + yo.y + "%" + f[0] + "%" + f[1] + "%" + f[2] + "%" + f[3] + "%" + yo.instancia;
			}
			case "new_offlinep":
				nuevaPartida(yo, p.get("f"), p.get("c"));
				return String.valueOf(++ultimoId);
			case "mov":
				yo.x = num(p, "x");
				yo.y = num(p, "y");
				yo.activo = true;
				return "ok";
			case "pos_otros": {
				yo.x = num(p, "x");
				yo.y = num(p, "y");
				StringBuilder sb = new StringBuilder();
				for (Jugador j : jugadores.values()) {
					if (j != yo && j.activo && j.x >= 0 && String.valueOf(j.instancia).equals(p.get("instancia"))) {
						sb.append(j.user).append('%').append(j.x).append('%').append(j.y).append('%').append(j.ficha).append('%')
								.append(j.color).append('%').append(j.vida).append('%').append(j.danio).append('%').append(j.matados).append(';');
					}
				}
				return sb.length() == 0 ? "0" : sb.toString();
			}
			case "pos_items": {
				int x = num(p, "x"), y = num(p, "y");
				int cerca = 0;
				for (Item i : items) if (cerca(i.x, i.y, x, y)) cerca++;
				for (; cerca < ITEMS_CERCA; cerca++) {
					Item i = new Item();
					i.id = 1 + random.nextInt(12);
					i.x = x + random.nextInt(2 * RADIO + 1) - RADIO;
					i.y = y + random.nextInt(2 * RADIO + 1) - RADIO;
					i.extra = i.id == 12 ? 10 + random.nextInt(91) : 0;
					items.add(i);
				}
				StringBuilder sb = new StringBuilder();
				for (Item i : items) {
					if (cerca(i.x, i.y, x, y)) sb.append(i.id).append('%').append(i.x).append('%').append(i.y).append('%').append(i.extra).append(';');
				}
				return sb.length() == 0 ? "0" : sb.toString();
			}
			case "pet_bugs": {
				int x = num(p, "x"), y = num(p, "y");
				int cerca = 0;
				for (Bug b : bugs) if (cerca(b.x, b.y, x, y)) cerca++;
				for (; cerca < BUGS_CERCA; cerca++) {
					Bug b = new Bug();
					b.tipo = 1 + random.nextInt(7);
					b.x = x + random.nextInt(2 * RADIO + 1) - RADIO;
					b.y = y + random.nextInt(2 * RADIO + 1) - RADIO;
					b.vida = 50 * b.tipo;
					b.danio = 5 * b.tipo;
					b.freq = 2;
					bugs.add(b);
				}
				StringBuilder sb = new StringBuilder();
				for (Bug b : bugs) {
					if (cerca(b.x, b.y, x, y)) sb.append(b.tipo).append('%').append(b.x).append('%').append(b.y).append('%')
							.append(b.vida).append('%').append(b.danio).append('%').append(b.freq).append(';');
				}
				return sb.toString();
			}
			case "ata": {
				Jugador otro = jugadores.get(p.get("c"));
				if (otro != null && otro.vida > 0) {
					otro.vida -= num(p, "d");
					if (otro.vida <= 0) yo.matados++;
				}
				return String.valueOf(yo.vida);
			}
			case "atabug":
				for (Bug b : bugs) {
					if (b.x == num(p, "x") && b.y == num(p, "y")) {
						b.vida -= num(p, "d");
						if (b.vida <= 0) {
							b.x = num(p, "nx");
							b.y = num(p, "ny");
							b.vida = 50 * b.tipo;
						}
						break;
					}
				}
				return "ok";
			case "item":
				for (Item i : items) {
					if (i.x == num(p, "x") && i.y == num(p, "y")) {
						i.x = num(p, "nx");
						i.y = num(p, "ny");
						break;
					}
				}
				return "ok";
			case "vida":
				yo.vida += num(p, "t") == 1 ? num(p, "v") : -num(p, "v");
				return String.valueOf(yo.vida);
			case "puntos":
				yo.puntos += num(p, "p");
				return String.valueOf(yo.puntos);
			case "movtime":
				yo.oro += num(p, "p");
				return String.valueOf(yo.oro);
			case "muerte":
				// respawns with the piece's full life; the next mov shows it again
				nuevaPartida(yo, yo.ficha, yo.color);
				yo.activo = false;
				yo.oro -= num(p, "movtime");
				return "ok";
			case "desc":
				yo.activo = false;
				return "ok";
			case "petic_rank": {
				StringBuilder sb = new StringBuilder();
				for (Jugador j : ranking()) {
					sb.append(j.user).append("%%").append(j.puntos).append("%%").append(j.ficha).append("%%").append(j.color).append(";;");
				}
				return sb.toString();
			}
			case "petic_user_offline":
				return yo.puntos + "%" + (ranking().indexOf(yo) + 1);
			default:
				return "error: unknown tipo " + tipo;
			}
		} catch (NumberFormatException e) {
			return "error: " + e.getMessage();
		}
	}

	Jugador jugador(String user) {
		Jugador j = jugadores.get(user);
		if (j == null) {
			j = new Jugador();
			j.user = user;
			nuevaPartida(j, null, null);
			jugadores.put(user, j);
		}
		return j;
	}

	void nuevaPartida(Jugador j, String ficha, String color) {
		j.ficha = ficha != null && ficha.length() == 1 && FICHAS.contains(ficha) ? ficha : "b";
		j.color = "n".equals(color) ? "n" : "b";
		int[] f = FIGURAS[FICHAS.indexOf(j.ficha)];
		j.vida = f[0];
		j.danio = f[1];
		j.activo = true;
	}

	List<Jugador> ranking() {
		List<Jugador> lista = new ArrayList<>(jugadores.values());
		lista.sort((a, b) -> b.puntos - a.puntos);
		return lista;
	}

	static boolean cerca(int x, int y, int cx, int cy) {
		return Math.abs(x - cx) <= RADIO && Math.abs(y - cy) <= RADIO;
	}

	static int num(Map<String, String> p, String clave) {
		return Integer.parseInt(p.getOrDefault(clave, "0").trim());
	}
}
