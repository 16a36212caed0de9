package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.amazon.device.ads.AdLayout;

class Adprofit$19 implements Runnable {
	final ViewGroup container;
	final AdLayout adLayout;
	final Activity activity;
	Adprofit$19(final Adprofit adprofit, final ViewGroup arg2, final AdLayout arg3, final Activity arg4) {
		this.adprofit = adprofit;
		this.container = arg2;
		this.adLayout = arg3;
		this.activity = arg4;
	}

	public void run() {
		// Does nothing when bW is set.
		if (!adprofit.bW) {
			Adprofit.access$4000(this.adprofit);
			container.removeView(adLayout);
			// Same order as the other layout slot: detach, destroy, clear the listener, null bp.m,
			// then call b.
			adLayout.destroy();
			adLayout.setListener(null);
			adprofit.bp.m = null;
			adprofit.b(activity, container);
		}
	}

	final Adprofit adprofit;
}
