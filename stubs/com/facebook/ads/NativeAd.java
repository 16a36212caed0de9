package com.facebook.ads;

/**
 * Stand-in for Facebook's native ad: ad services are not rebuilt here, so it loads no ad and calls
 * no listener.
 */
public class NativeAd {
	public AdListener listener;
	public boolean destroyed;

	public void destroy() {
		destroyed = true;
	}

	public void setAdListener(final AdListener adListener) {
		listener = adListener;
	}
}
