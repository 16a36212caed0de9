package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Amazon's banner view: ad services are not rebuilt here, so it loads no ad, calls
 * no listener and shows only Amazon's plain colour.
 */
public class AdLayout extends FrameLayout {
	public AdListener listener;
	public boolean destroyed;

	public AdLayout(final Context context) {
		super(context);
		setBackgroundColor(0xFFFB8C00);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	public void destroy() {
		destroyed = true;
	}

	public void setListener(final AdListener adListener) {
		listener = adListener;
	}

	public interface AdListener {
	}
}
