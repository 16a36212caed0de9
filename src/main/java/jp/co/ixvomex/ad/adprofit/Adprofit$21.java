package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.five_corp.ad.d;

class Adprofit$21 implements Runnable {
	final ViewGroup container;
	final d ad;
	final Activity activity;
	Adprofit$21(final Adprofit adprofit, final ViewGroup arg2, final d arg3, final Activity arg4) {
		this.adprofit = adprofit;
		this.container = arg2;
		this.ad = arg3;
		this.activity = arg4;
	}

	@Override
	public void run() {
		// Does nothing when ca is set.
		if (!adprofit.ca) {
			Adprofit.access$4800(this.adprofit);
			// There is no destroy call here; only the listener is cleared and bp.q is nulled.
			container.removeView(ad);
			ad.setListener(null);
			adprofit.bp.q = null;
			adprofit.b(activity, container);
		}
	}

	final Adprofit adprofit;
}
