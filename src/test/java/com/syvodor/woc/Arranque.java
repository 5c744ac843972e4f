package com.syvodor.woc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import gameserver.GameServer;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric: the game-server stand-in on 127.0.0.1, the "server"
 * setting pointed at it, then the launcher screen. Prints its buttons and writes a picture of it to
 * target/woc.png. Run with: mvn -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

	@Test
	public void arranca() throws Exception {
		GameServer server = new Servidor().server;
		WocActivity main = Robolectric.setupActivity(WocActivity.class);
		System.out.println("WocActivity started, server " + server.url());
		ViewGroup botones = (ViewGroup) main.findViewById(R.id.llmain);
		for (int i = 0; i < botones.getChildCount(); i++) {
			System.out.println("button: " + ((Button) botones.getChildAt(i)).getText());
		}
		View pantalla = main.getWindow().getDecorView();
		Bitmap foto = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
		pantalla.draw(new Canvas(foto));
		try (FileOutputStream out = new FileOutputStream("target/woc.png")) {
			foto.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("picture: target/woc.png");
		server.stop();
	}
}
