package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

class Adprofit$24 implements Runnable {
	final int adType;
	final ViewGroup container;
	final AdView adView;
	final Activity activity;
	Adprofit$24(final Adprofit adprofit, final int arg2, final ViewGroup arg3, final AdView arg4, final Activity arg5) {
		this.adprofit = adprofit;
		this.adType = arg2;
		this.container = arg3;
		this.adView = arg4;
		this.activity = arg5;
	}

	public void run() {
		// adType picks one of three slots, 73, 74 or 75, each with its own flag and bp field. Any
		// other value does nothing.
		if (adType == 73 && !this.adprofit.ce) {
			Adprofit.access$8000(this.adprofit);
			// Each branch detaches, destroys, clears the listener, nulls its slot, then calls b.
			container.removeView(adView);
			adView.destroy();
			adView.setAdListener(null);
			adprofit.bp.u = null;
			adprofit.b(activity, container);
		}

		if (adType == 74 && !this.adprofit.cf) {
			Adprofit.access$8200(this.adprofit);
			container.removeView(adView);
			adView.destroy();
			adView.setAdListener(null);
			adprofit.bp.v = null;
			adprofit.b(activity, container);
		}

		if (adType == 75 && !this.adprofit.cg) {
			Adprofit.access$8400(this.adprofit);
			container.removeView(adView);
			adView.destroy();
			adView.setAdListener(null);
			adprofit.bp.w = null;
			adprofit.b(activity, container);
		}
	}

	final Adprofit adprofit;
}
