/*
 * Stand-in for the banner size of the old ad SDK (com.google.ads), which no package registry
 * serves: only the BANNER size that the screens ask for, 320x50 dp.
 */
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	final int widthDp, heightDp;

	private AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
