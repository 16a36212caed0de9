package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import net.nend.android.NendAdView;

/**
 * Nend AdView を取り除く処理
 */
class Adprofit$13 implements Runnable {
	final ViewGroup container;
	final NendAdView adView;
	final Activity activity;
	Adprofit$13(final Adprofit adprofit, final ViewGroup arg2, final NendAdView arg3, final Activity arg4) {
		this.adprofit = adprofit;
		this.container = arg2;
		this.adView = arg3;
		this.activity = arg4;
	}

	public void run() {
		// Does nothing once bD is set, so a later run leaves the container untouched.
		if (!adprofit.bD) {
			Adprofit.access$14000(this.adprofit);
			container.removeView(adView);
			// Called only after the view has been removed, with the same activity and container.
			adprofit.b(activity, container);
		}
	}

	final Adprofit adprofit;
}
