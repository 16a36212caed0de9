package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

class Adprofit$7 implements Runnable {
	final boolean enabled;
	final Activity activity;

	Adprofit$7(final Adprofit adprofit, final Activity arg2) {
		this.adprofit = adprofit;
		// enabled is always true, so run sets i.d to true and then calls b with a null container.
		this.enabled = true;
		this.activity = arg2;
	}

	public void run() {
		adprofit.i.d = this.enabled;
		adprofit.b(activity, null);
	}

	final Adprofit adprofit;
}
