/*
 * Tests the image helpers in Robolectric. GeneralFunctions loads a drawable resource at a given
 * size or subsampling, mirrors a bitmap and builds rotation sequences. GraphicObject stores a
 * corner but reports the centre of its current graphic, and a clone must not share state with the
 * original. Imagenes picks an asset folder from the static WocActivity.densidad, and
 * recycleBitmaps recycles what it loaded. The last test changes that static density as it runs.
 */
package com.syvodor.woc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The image helpers the screens rest on: loading, scaling, mirroring, rotating, centre coordinates. */
@RunWith(RobolectricTestRunner.class)
public class AyudasTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets this Resources object from the
	 * Robolectric application.
	 */
	final Resources res = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void loadingScalesToTheAskedSizeOrUndoesTheSubsampling() {
		// fondo_msg is 300x200
		Bitmap wh = GeneralFunctions.loadImageResizeWH(res, R.drawable.fondo_msg, 1, 60, 45);
		// loadImageResizeWH takes both sides: the result is exactly 60x45, not 60x40 as the
		// 300x200 proportion would give.
		assertEquals(60, wh.getWidth());
		assertEquals(45, wh.getHeight());
		// With a width of 0 and the low-res sample size, the test expects the full 300x200 back,
		// so the subsampling is undone.
		Bitmap entero = GeneralFunctions.loadImageResize(res, R.drawable.fondo_msg, 0, GeneralFunctions.SAMPLE_SIZE_LOW_RES);
		assertEquals(300, entero.getWidth());
		assertEquals(200, entero.getHeight());
		// A width of 150 keeps the aspect: 200 * 150 / 300 = 100.
		Bitmap ancho = GeneralFunctions.loadImageResize(res, R.drawable.fondo_msg, 150, GeneralFunctions.SAMPLE_SIZE_LOW_RES);
		assertEquals(100, ancho.getHeight());
		// The high-res loader is expected to keep the full 300-pixel width.
		assertEquals(300, GeneralFunctions.loadTextureIDHighRes(res, R.drawable.fondo_msg).getWidth());
	}

	/**
	 * Only this test uses native graphics, because it reads back pixels that a transform drew.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void mirrorAndRotationKeepTheSizeAndMirrorSwapsSides() {
		// A 2x1 bitmap, red on the left and blue on the right, so mirroring on X must swap the two
		// pixels.
		Bitmap dos = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
		dos.setPixel(0, 0, Color.RED);
		dos.setPixel(1, 0, Color.BLUE);
		Bitmap espejo = GeneralFunctions.invertXTexture(dos);
		assertEquals(Color.BLUE, espejo.getPixel(0, 0));
		assertEquals(Color.RED, espejo.getPixel(1, 0));
		// Eight rotation frames, each scaled to width 20; the last one is checked. A count of 0
		// gives an empty list, not an error.
		List<Bitmap> giros = GeneralFunctions.loadImageRotateSequenceAndResize(res, R.drawable.fondo_msg, 20, 8);
		assertEquals(8, giros.size());
		assertEquals(20, giros.get(7).getWidth());
		assertTrue(GeneralFunctions.loadImageRotateSequenceAndResize(res, R.drawable.fondo_msg, 20, 0).isEmpty());
	}

	@Test
	public void coordinatesAreTheCentreOfTheCurrentGraphic() {
		// A 40x30 graphic centred at (120, 50) is stored at the corner (120-20, 50-15) = (100,
		// 35), which toString shows, while getX and getY give the centre.
		GraphicObject objeto = new GraphicObject(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), "1");
		objeto.setCoordinates(120, 50);
		assertEquals(120, objeto.getCoordinates().getX());
		assertEquals(50, objeto.getCoordinates().getY());
		assertEquals("Coordinates: (100/35)", objeto.getCoordinates().toString());
		// The new 20x10 graphic keeps the corner (100, 35), so the centre becomes (100+10, 35+5) =
		// (110, 40).
		objeto.setGraphic(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
		assertEquals(110, objeto.getCoordinates().getX());
		assertEquals(40, objeto.getCoordinates().getY());

		// a clone moves, speeds up and takes its frames on its own, centred on its own graphic
		GraphicObject copia = (GraphicObject) objeto.clone();
		// The clone gets a new graphic, centre, speed and animation frame. None of these may reach
		// the original, whose centre stays at 110, speed X at 1 and frame list empty.
		copia.setGraphic(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
		copia.setCoordinates(200, 80);
		copia.setSpeed(5, 6);
		copia.getAnimaciones().add(copia.getGraphic());
		assertEquals(200, copia.getCoordinates().getX());
		assertEquals(80, copia.getCoordinates().getY());
		assertEquals(110, objeto.getCoordinates().getX());
		assertEquals(1, objeto.getSpeed().getX());
		assertTrue(objeto.getAnimaciones().isEmpty());
	}

	@Test
	public void imagenesLoadsFromTheAskedFolderAndRecyclesWhatItLoaded() {
		// "fondo" exists only in folder "f" and decodes 64 pixels wide. The folders "i", empty and
		// null all give null.
		Imagenes imagenes = new Imagenes();
		BitmapDrawable fondo = (BitmapDrawable) imagenes.getAssetImage(RuntimeEnvironment.getApplication(), "fondo", "f");
		assertEquals(64, fondo.getBitmap().getWidth());
		assertNull(imagenes.getAssetImage(RuntimeEnvironment.getApplication(), "fondo", "i"));
		assertNull(imagenes.getAssetImage(RuntimeEnvironment.getApplication(), "fondo", ""));
		assertNull(imagenes.getAssetImage(RuntimeEnvironment.getApplication(), "fondo", null));
		// Recycling also frees the bitmap behind the drawable handed out above, so that drawable
		// must not be drawn afterwards.
		imagenes.recycleBitmaps();
		assertTrue(fondo.getBitmap().isRecycled());
	}

	@Test
	public void imagenesPicksTheFolderOfTheDensity() {
		// the asset isn't there: the loader prints the path it tried
		ByteArrayOutputStream visto = new ByteArrayOutputStream();
		// Failed loads print the path they tried to System.err. It is swapped for a buffer and put
		// back in finally, so a failing assertNull cannot leave err redirected.
		PrintStream err = System.err;
		System.setErr(new PrintStream(visto, true));
		try {
			// Density to folder: 0.75 gives ldpi, 1.0 and 1.4 give mdpi, 1.5 gives hdpi. The case
			// 1.4 shows that values below 1.5 stay on mdpi. Each name carries its density, so
			// every path can be told apart.
			for (float densidad : new float[] {0.75f, 1.0f, 1.4f, 1.5f}) {
				WocActivity.densidad = densidad;
				assertNull(new Imagenes().getAssetImage(RuntimeEnvironment.getApplication(), "nada" + densidad, ""));
			}
		} finally {
			System.setErr(err);
		}
		assertTrue(visto.toString().contains("drawable-ldpi/nada0.75.png"));
		assertTrue(visto.toString().contains("drawable-mdpi/nada1.0.png"));
		assertTrue(visto.toString().contains("drawable-mdpi/nada1.4.png"));
		assertTrue(visto.toString().contains("drawable-hdpi/nada1.5.png"));
	}
}
