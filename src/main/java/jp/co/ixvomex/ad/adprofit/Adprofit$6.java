package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

class Adprofit$6 implements Runnable {

	Adprofit$6(Adprofit adprofit, ViewGroup container, ViewGroup child, Activity activity) {
		this.adprofit = adprofit;
		this.container = container;
		this.child = child;
		this.activity = activity;
	}

	public void run() {
		// Does nothing when bv is set. Otherwise the child is removed and bp.g is nulled before b
		// runs.
		if (!adprofit.bv) {
			Adprofit.access$13200(adprofit);
			container.removeView(child);
			adprofit.bp.g = null;
			adprofit.b(activity, container);
		}
	}

	private final Adprofit adprofit;
	private final ViewGroup container;
	private final ViewGroup child;
	private final Activity activity;
}
