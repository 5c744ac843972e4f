package com.syvodor.woc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {
	@Test
	public void musicTextOpensMusicAndItsButtonClosesIt() {
		WInfo info = Robolectric.setupActivity(WInfo.class);
		info.txtMusic.performClick();
		Intent abierto = shadowOf(info).getNextStartedActivity();
		assertEquals(WMusic.class.getName(), abierto.getComponent().getClassName());
		WMusic music = Robolectric.buildActivity(WMusic.class, abierto).setup().get();
		music.btnvolver.performClick();
		assertTrue(music.isFinishing());
	}
}
