// Stand-in of the ad SDK's AdSize: only the banner size that the screens ask for.
package com.google.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
