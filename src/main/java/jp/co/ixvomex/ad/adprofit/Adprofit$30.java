package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

class Adprofit$30 implements Runnable {
	final Activity activity;
	final Runnable runnable;

	Adprofit$30(final Adprofit adprofit, final Activity arg2, final Runnable arg3) {
		this.adprofit = adprofit;
		this.activity = arg2;
		this.runnable = arg3;
	}

	public void run() {
		// When a(activity, true) returns false, access$7500 receives the runnable. Otherwise
		// access$7800 runs and the runnable is not passed on.
		if (!adprofit.a(activity, true)) {
			Adprofit.access$7500(this.adprofit, activity, runnable);
		}
		else {
			Adprofit.access$7800(this.adprofit);
		}
	}

	final Adprofit adprofit;
}
