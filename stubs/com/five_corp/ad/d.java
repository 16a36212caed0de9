package com.five_corp.ad;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Five's ad view: ad services are not rebuilt here, so it loads no ad, calls no
 * listener and shows only Five's plain colour.
 */
public class d extends FrameLayout {
	public Listener listener;

	public d(final Context context) {
		super(context);
		setBackgroundColor(0xFF8E24AA);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	public void setListener(final Listener adListener) {
		listener = adListener;
	}

	public interface Listener {
	}
}
