package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Facebook's banner view: ad services are not rebuilt here, so it loads no ad, calls
 * no listener and shows only Facebook's plain colour.
 */
public class AdView extends FrameLayout {
	public AdListener listener;
	public boolean destroyed;

	public AdView(final Context context) {
		super(context);
		setBackgroundColor(0xFF283593);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	public void destroy() {
		destroyed = true;
	}

	public void setAdListener(final AdListener adListener) {
		listener = adListener;
	}
}
