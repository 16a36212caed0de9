package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;

class Adprofit$25 implements Runnable {
	final int adType;
	final ViewGroup container;
	final ViewGroup view;
	final NativeAd nativeAd;
	final Activity activity;
	Adprofit$25(final Adprofit adprofit, final int arg2, final ViewGroup arg3, final ViewGroup arg4, final NativeAd arg5, final Activity arg6) {
		this.adprofit = adprofit;
		this.adType = arg2;
		this.container = arg3;
		this.view = arg4;
		this.nativeAd = arg5;
		this.activity = arg6;
	}

	public void run() {
		// adType picks one of three slots, 80, 81 or 82, each with its own flag and bp field. Any
		// other value does nothing.
		if (adType == 80 && !this.adprofit.ch) {
			Adprofit.access$8600(this.adprofit);
			// The wrapper view is removed from the container, while the native ad object is
			// destroyed separately and its listener cleared.
			container.removeView(view);
			nativeAd.destroy();
			nativeAd.setAdListener(null);
			adprofit.bp.x = null;
			adprofit.b(activity, container);
		}

		if (adType == 81 && !this.adprofit.ci) {
			Adprofit.access$8800(this.adprofit);
			container.removeView(view);
			nativeAd.destroy();
			nativeAd.setAdListener(null);
			adprofit.bp.y = null;
			adprofit.b(activity, container);
		}

		if (adType == 82 && !this.adprofit.cj) {
			Adprofit.access$9000(this.adprofit);
			container.removeView(view);
			nativeAd.destroy();
			nativeAd.setAdListener(null);
			adprofit.bp.z = null;
			adprofit.b(activity, container);
		}
	}

	final Adprofit adprofit;
}
