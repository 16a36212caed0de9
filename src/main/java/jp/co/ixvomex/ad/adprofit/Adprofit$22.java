package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

class Adprofit$22 implements Runnable {
	final Activity activity;

	Adprofit$22(final Adprofit adprofit, final Activity arg2) {
		this.adprofit = adprofit;
		this.activity = arg2;
	}

	public void run() {
		// Passes a null container to b, unlike the removal runnables.
		adprofit.b(activity, null);
	}

	final Adprofit adprofit;
}
