package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 広告ビューを取り除く処理
 */
class Adprofit$17 implements Runnable {
	final ViewGroup container;
	final ViewGroup child;
	final Activity activity;

	Adprofit$17(Adprofit adprofit, ViewGroup container, ViewGroup child, Activity activity) {
		this.adprofit = adprofit;
		this.container = container;
		this.child = child;
		this.activity = activity;
	}

	public void run() {
		// Does nothing when bU is set. Unlike the SDK variants, the child is only removed: nothing
		// is destroyed and no listener is reset.
		if (!adprofit.bU) {
			Adprofit.access$3600(adprofit);
			container.removeView(child);
			adprofit.b(activity, container);
		}
	}

	private final Adprofit adprofit;
}
