package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.rfm.sdk.RFMAdView;

class Adprofit$23 implements Runnable {
	final int adType;
	final ViewGroup container;
	final RFMAdView rfmAdView;
	final Activity activity;
	Adprofit$23(final Adprofit adprofit, final int arg2, final ViewGroup arg3, final RFMAdView arg4, final Activity arg5) {
		this.adprofit = adprofit;
		this.adType = arg2;
		this.container = arg3;
		this.rfmAdView = arg4;
		this.activity = arg5;
	}

	public void run() {
		// adType picks one of three slots, 69, 71 or 72, each with its own flag and bp field. Any
		// other value does nothing.
		if (adType == 69 && !this.adprofit.cb) {
			Adprofit.access$5000(this.adprofit);
			// Each branch removes the view, destroys it, clears the listener, nulls its slot, then
			// calls b.
			container.removeView(rfmAdView);
			rfmAdView.rfmAdViewDestroy();
			rfmAdView.setRFMAdViewListener(null);
			adprofit.bp.r = null;
			adprofit.b(activity, container);
		}

		if (adType == 71 && !this.adprofit.cc) {
			Adprofit.access$5200(this.adprofit);
			container.removeView(rfmAdView);
			rfmAdView.rfmAdViewDestroy();
			rfmAdView.setRFMAdViewListener(null);
			adprofit.bp.s = null;
			adprofit.b(activity, container);
		}

		if (adType == 72 && !this.adprofit.cd) {
			Adprofit.access$5400(this.adprofit);
			container.removeView(rfmAdView);
			rfmAdView.rfmAdViewDestroy();
			rfmAdView.setRFMAdViewListener(null);
			adprofit.bp.t = null;
			adprofit.b(activity, container);
		}
	}

	final Adprofit adprofit;
}
