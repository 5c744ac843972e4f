/*
 * Stand-in for the ad request of the old ad SDK (com.google.ads), which no package registry
 * serves. It takes the test devices the screens name and asks no server for ads.
 */
package com.google.ads;

public class AdRequest {

	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	public void addTestDevice(String device) {
	}
}
