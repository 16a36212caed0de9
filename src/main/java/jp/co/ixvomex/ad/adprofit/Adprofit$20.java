package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

class Adprofit$20 implements Runnable {
	final int adType;
	final ViewGroup container;
	final MoPubView moPubView;
	final Activity activity;
	Adprofit$20(final Adprofit adprofit, final int arg2, final ViewGroup arg3, final MoPubView arg4, final Activity arg5) {
		this.adprofit = adprofit;
		this.adType = arg2;
		this.container = arg3;
		this.moPubView = arg4;
		this.activity = arg5;
	}

	public void run() {
		// adType picks one of three slots, 67, 78 or 79, each with its own flag and bp field. Any
		// other value does nothing.
		if (adType == 67 && !this.adprofit.bX) {
			Adprofit.access$4200(this.adprofit);
			// Order within each branch: detach, destroy, clear the listener, null the slot, then
			// call b with the same container.
			container.removeView(moPubView);
			moPubView.destroy();
			moPubView.setBannerAdListener(null);
			adprofit.bp.n = null;
			adprofit.b(activity, container);
		}

		if (adType == 78 && !this.adprofit.bY) {
			Adprofit.access$4400(this.adprofit);
			container.removeView(moPubView);
			moPubView.destroy();
			moPubView.setBannerAdListener(null);
			adprofit.bp.o = null;
			adprofit.b(activity, container);
		}

		if (adType == 79 && !this.adprofit.bZ) {
			Adprofit.access$4600(this.adprofit);
			container.removeView(moPubView);
			moPubView.destroy();
			moPubView.setBannerAdListener(null);
			adprofit.bp.p = null;
			adprofit.b(activity, container);
		}
	}

	final Adprofit adprofit;
}
