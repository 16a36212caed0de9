package com.rfm.sdk;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for RFM's banner view: ad services are not rebuilt here, so it loads no ad, calls no
 * listener and shows only RFM's plain colour.
 */
public class RFMAdView extends FrameLayout {
	public RFMAdViewListener listener;
	public boolean destroyed;

	public RFMAdView(final Context context) {
		super(context);
		setBackgroundColor(0xFFE53935);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	public void rfmAdViewDestroy() {
		destroyed = true;
	}

	public void setRFMAdViewListener(final RFMAdViewListener adViewListener) {
		listener = adViewListener;
	}

	public interface RFMAdViewListener {
	}
}
