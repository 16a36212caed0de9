package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;

/**
 * Amazon AdLayout を取り除く処理
 */
class Adprofit$16 implements Runnable {
	final ViewGroup container;
	final AdLayout adLayout;
	final Activity activity;
	Adprofit$16(final Adprofit adprofit, final ViewGroup arg2, final AdLayout arg3, final Activity arg4) {
		this.adprofit = adprofit;
		this.container = arg2;
		this.adLayout = arg3;
		this.activity = arg4;
	}

	public void run() {
		// Does nothing when bT is set.
		if (!adprofit.bT) {
			Adprofit.access$3400(this.adprofit);
			container.removeView(adLayout);
			// The layout is detached before destroy; its listener is cleared afterwards and bp.l
			// is nulled before b is called.
			adLayout.destroy();
			adLayout.setListener(null);
			adprofit.bp.l = null;
			adprofit.b(activity, container);
		}
	}

	final Adprofit adprofit;
}
