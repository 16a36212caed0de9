package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;

import net.nend.android.NendAdInterstitial;

class Adprofit$MyNendInterstitial$1 implements NendAdInterstitial.OnCompletionListener {
	Adprofit$MyNendInterstitial$1(final Adprofit.MyNendInterstitial arg1) {
		this.interstitial = arg1;
	}

	public void onCompletion(NendAdInterstitial.NendAdInterstitialStatusCode statusCode) {
		new StringBuilder("NendAdInterstitial OnCompleationListener onCompleation statusCode=").append(statusCode);
		switch (statusCode) {
		default:
			break;
		case SUCCESS:
			// b makes SUCCESS take effect only once. The timestamp and a() follow only when d is
			// set.
			if (!interstitial.b) {
				interstitial.b = true;
				if (interstitial.d) {
					Adprofit.InterstitialAds.a = System.currentTimeMillis();
					interstitial.a();
				}
			}
			break;
		case INVALID_RESPONSE_TYPE:
		case FAILED_AD_REQUEST:
		case FAILED_AD_INCOMPLETE:
		case FAILED_AD_DOWNLOAD:
			// If either reference has been cleared, or bu is set, the failure is ignored.
			// Otherwise i.k is nulled between the two access calls and b runs with a null
			// container.
			Adprofit adprofit = (Adprofit) interstitial.c.get();
			Activity activity = (Activity) interstitial.a.get();
			if (adprofit == null || activity == null || adprofit.bu) {
				break;
			}
			Adprofit.access$12900(adprofit);
			adprofit.i.k = null;
			Adprofit.access$13000(adprofit);
			adprofit.b(activity, null);
		}
	}

	final Adprofit.MyNendInterstitial interstitial;
}
