/*
 * Stand-in for the banner size of the old ad SDK (com.google.ads), which no package registry
 * serves: only the BANNER size that the screens ask for.
 */
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();
}
