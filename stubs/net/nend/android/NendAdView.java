package net.nend.android;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for nend's banner view: ad services are not rebuilt here, so it loads no ad and shows
 * only nend's plain colour.
 */
public class NendAdView extends FrameLayout {
	public NendAdView(final Context context) {
		super(context);
		setBackgroundColor(0xFF43A047);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
}
