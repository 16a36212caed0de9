package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for MoPub's banner view: ad services are not rebuilt here, so it loads no ad, calls no
 * listener and shows only MoPub's plain colour.
 */
public class MoPubView extends FrameLayout {
	public BannerAdListener listener;
	public boolean destroyed;

	public MoPubView(final Context context) {
		super(context);
		setBackgroundColor(0xFF1E88E5);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	public void destroy() {
		destroyed = true;
	}

	public void setBannerAdListener(final BannerAdListener bannerAdListener) {
		listener = bannerAdListener;
	}

	public interface BannerAdListener {
	}
}
