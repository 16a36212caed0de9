package jp.co.ixvomex.ad.adprofit;

import java.lang.ref.WeakReference;
import java.util.StringJoiner;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdLayout;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.five_corp.ad.d;
import com.mopub.mobileads.MoPubView;
import com.rfm.sdk.RFMAdView;

import net.nend.android.NendAdInterstitial;
import net.nend.android.NendAdView;

/**
 * バナーのローテーション、インタースティシャル、アラートの入口
 */
public class Adprofit {
	/** How long a banner has to come in before the next network's is tried. */
	static final long TIMEOUT = 10000L;

	final BannerAds bp = new BannerAds();
	final InterstitialAds i = new InterstitialAds();
	boolean bu, bv, bD, bT, bU, bW, bX, bY, bZ, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj;

	private final int[] bannerTypes;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int next;

	public Adprofit(final int... bannerTypes) {
		this.bannerTypes = bannerTypes;
	}

	public void showBanner(final Activity activity, final ViewGroup container) {
		b(activity, container);
	}

	public void loadInterstitial(final Activity activity) {
		activity.runOnUiThread(new InterstitialLoad(this, activity));
	}

	public void showInterstitial(final Activity activity) {
		activity.runOnUiThread(new InterstitialShowWhenLoaded(this, activity));
	}

	public void showInterstitial(final Activity activity, final Runnable runnable) {
		activity.runOnUiThread(new InterstitialShowOrRun(this, activity, runnable));
	}

	public void showAlert(final Activity activity, final String url, final int id, final String message, final String positiveUrl, final String positiveLabel, final String negativeLabel) {
		activity.runOnUiThread(new AlertShow(this, activity, url, id, message, positiveUrl, positiveLabel, negativeLabel));
	}

	/**
	 * With a container, puts the next banner network's view into it and posts its removal after
	 * the timeout; without one, asks for the interstitial or shows a loaded one.
	 */
	void b(final Activity activity, final ViewGroup container) {
		if (container == null) {
			if (i.k == null) {
				if (!bu) {
					i.k = new MyNendInterstitial(activity, this);
				}
			}
			else {
				i.k.d = i.d;
				if (i.k.b && i.d) {
					a(activity, true);
				}
			}
			return;
		}
		while (next < bannerTypes.length) {
			final int adType = bannerTypes[next++];
			final View view;
			final Runnable removal;
			switch (adType) {
			case 65:
				bp.l = new AdLayout(activity);
				view = bp.l;
				removal = new AdLayout65Removal(this, container, bp.l, activity);
				break;
			case 66:
				bp.m = new AdLayout(activity);
				view = bp.m;
				removal = new AdLayout66Removal(this, container, bp.m, activity);
				break;
			case 67:
			case 78:
			case 79:
				final MoPubView moPubView = new MoPubView(activity);
				if (adType == 67) {
					bp.n = moPubView;
				}
				else if (adType == 78) {
					bp.o = moPubView;
				}
				else {
					bp.p = moPubView;
				}
				view = moPubView;
				removal = new MoPubViewRemoval(this, adType, container, moPubView, activity);
				break;
			case 68:
				bp.q = new d(activity);
				view = bp.q;
				removal = new FiveAdRemoval(this, container, bp.q, activity);
				break;
			case 69:
			case 71:
			case 72:
				final RFMAdView rfmAdView = new RFMAdView(activity);
				if (adType == 69) {
					bp.r = rfmAdView;
				}
				else if (adType == 71) {
					bp.s = rfmAdView;
				}
				else {
					bp.t = rfmAdView;
				}
				view = rfmAdView;
				removal = new RFMAdViewRemoval(this, adType, container, rfmAdView, activity);
				break;
			case 70:
				final FrameLayout child = new FrameLayout(activity);
				view = child;
				removal = new Frame70Removal(this, container, child, activity);
				break;
			case 73:
			case 74:
			case 75:
				final AdView adView = new AdView(activity);
				if (adType == 73) {
					bp.u = adView;
				}
				else if (adType == 74) {
					bp.v = adView;
				}
				else {
					bp.w = adView;
				}
				view = adView;
				removal = new AdViewRemoval(this, adType, container, adView, activity);
				break;
			case 76:
				final NendAdView nendAdView = new NendAdView(activity);
				view = nendAdView;
				removal = new NendAdViewRemoval(this, container, nendAdView, activity);
				break;
			case 77:
				bp.g = new FrameLayout(activity);
				view = bp.g;
				removal = new Frame77Removal(this, container, bp.g, activity);
				break;
			case 80:
			case 81:
			case 82:
				final FrameLayout nativeView = new FrameLayout(activity);
				final NativeAd nativeAd = new NativeAd();
				if (adType == 80) {
					bp.x = nativeAd;
				}
				else if (adType == 81) {
					bp.y = nativeAd;
				}
				else {
					bp.z = nativeAd;
				}
				view = nativeView;
				removal = new NativeAdRemoval(this, adType, container, nativeView, nativeAd, activity);
				break;
			default:
				continue;
			}
			container.addView(view);
			handler.postDelayed(removal, TIMEOUT);
			return;
		}
	}

	/**
	 * Whether a loaded interstitial is held; with show set, it is shown now.
	 */
	boolean a(final Activity activity, final boolean show) {
		if (i.k == null || !i.k.b) {
			return false;
		}
		if (show) {
			InterstitialAds.a = System.currentTimeMillis();
			i.k.a();
		}
		return true;
	}

	static void access$3400(final Adprofit adprofit) {
		adprofit.bT = true;
	}

	static void access$3600(final Adprofit adprofit) {
		adprofit.bU = true;
	}

	static void access$4000(final Adprofit adprofit) {
		adprofit.bW = true;
	}

	static void access$4200(final Adprofit adprofit) {
		adprofit.bX = true;
	}

	static void access$4400(final Adprofit adprofit) {
		adprofit.bY = true;
	}

	static void access$4600(final Adprofit adprofit) {
		adprofit.bZ = true;
	}

	static void access$4800(final Adprofit adprofit) {
		adprofit.ca = true;
	}

	static void access$5000(final Adprofit adprofit) {
		adprofit.cb = true;
	}

	static void access$5200(final Adprofit adprofit) {
		adprofit.cc = true;
	}

	static void access$5400(final Adprofit adprofit) {
		adprofit.cd = true;
	}

	static void access$8000(final Adprofit adprofit) {
		adprofit.ce = true;
	}

	static void access$8200(final Adprofit adprofit) {
		adprofit.cf = true;
	}

	static void access$8400(final Adprofit adprofit) {
		adprofit.cg = true;
	}

	static void access$8600(final Adprofit adprofit) {
		adprofit.ch = true;
	}

	static void access$8800(final Adprofit adprofit) {
		adprofit.ci = true;
	}

	static void access$9000(final Adprofit adprofit) {
		adprofit.cj = true;
	}

	static void access$13200(final Adprofit adprofit) {
		adprofit.bv = true;
	}

	static void access$14000(final Adprofit adprofit) {
		adprofit.bD = true;
	}

	/** The nend interstitial is given up. */
	static void access$12900(final Adprofit adprofit) {
		adprofit.bu = true;
	}

	static void access$13000(final Adprofit adprofit) {
		access$5900("Interstitial", "Fail", null, null, null);
	}

	/** No interstitial could be shown: the app's runnable runs, and one is asked for next time. */
	static void access$7500(final Adprofit adprofit, final Activity activity, final Runnable runnable) {
		runnable.run();
		adprofit.b(activity, null);
	}

	/** The shown interstitial is used up. */
	static void access$7800(final Adprofit adprofit) {
		adprofit.i.k = null;
	}

	/** Writes one event line to the log, nulls left out. */
	static void access$5900(final String category, final String action, final String id, final String choice, final String label) {
		final StringJoiner line = new StringJoiner(" ");
		for (final String value : new String[] { category, action, id, choice, label }) {
			if (value != null) {
				line.add(value);
			}
		}
		Log.i("Adprofit", line.toString());
	}

	/**
	 * バナー広告のビュー
	 */
	static class BannerAds {
		ViewGroup g;
		AdLayout l, m;
		MoPubView n, o, p;
		d q;
		RFMAdView r, s, t;
		AdView u, v, w;
		NativeAd x, y, z;
	}

	/**
	 * インタースティシャル広告の状態
	 */
	static class InterstitialAds {
		/** When an interstitial was last shown. */
		static long a;
		/** Show as soon as loaded. */
		boolean d;
		/** The one held. */
		MyNendInterstitial k;
	}

	/**
	 * Nend インタースティシャル
	 */
	static class MyNendInterstitial {
		final WeakReference<Activity> a;
		/** Loaded. */
		boolean b;
		final WeakReference<Adprofit> c;
		/** Show when loaded. */
		boolean d;

		MyNendInterstitial(final Activity activity, final Adprofit adprofit) {
			this.a = new WeakReference<>(activity);
			this.c = new WeakReference<>(adprofit);
			this.d = adprofit.i.d;
			NendAdInterstitial.setListener(new CompletionListener(this));
			NendAdInterstitial.loadAd(activity);
		}

		void a() {
			final Activity activity = a.get();
			if (activity != null) {
				NendAdInterstitial.showAd(activity);
			}
		}

		static class CompletionListener implements NendAdInterstitial.OnCompletionListener {
			CompletionListener(final Adprofit.MyNendInterstitial arg1) {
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
	}

	/**
	 * Web ページのアラート
	 */
	static class AdprofitWebAlertDialog {
		static void a(final Activity activity, final String url, final int id) {
			final WebView webView = new WebView(activity);
			webView.loadUrl(url);
			final Dialog dialog = new Dialog(activity);
			dialog.setContentView(webView);
			dialog.setOnShowListener(shown -> access$5900("Alert", "Imp", "" + id, null, null));
			dialog.show();
		}
	}

	static class Frame77Removal implements Runnable {

		Frame77Removal(Adprofit adprofit, ViewGroup container, ViewGroup child, Activity activity) {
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

	/**
	 * Nend AdView を取り除く処理
	 */
	static class NendAdViewRemoval implements Runnable {
		final ViewGroup container;
		final NendAdView adView;
		final Activity activity;
		NendAdViewRemoval(final Adprofit adprofit, final ViewGroup arg2, final NendAdView arg3, final Activity arg4) {
			this.adprofit = adprofit;
			this.container = arg2;
			this.adView = arg3;
			this.activity = arg4;
		}

		public void run() {
			// Does nothing once bD is set, so a later run leaves the container untouched.
			if (!adprofit.bD) {
				Adprofit.access$14000(this.adprofit);
				container.removeView(adView);
				// Called only after the view has been removed, with the same activity and container.
				adprofit.b(activity, container);
			}
		}

		final Adprofit adprofit;
	}

	/**
	 * Amazon AdLayout を取り除く処理
	 */
	static class AdLayout65Removal implements Runnable {
		final ViewGroup container;
		final AdLayout adLayout;
		final Activity activity;
		AdLayout65Removal(final Adprofit adprofit, final ViewGroup arg2, final AdLayout arg3, final Activity arg4) {
			this.adprofit = adprofit;
			this.container = arg2;
			this.adLayout = arg3;
			this.activity = arg4;
		}

		public void run() {
			// Does nothing when bT is set.
			if (!adprofit.bT) {
				Adprofit.access$3400(this.adprofit);
				container.removeView(adLayout);
				// The layout is detached before destroy; its listener is cleared afterwards and bp.l
				// is nulled before b is called.
				adLayout.destroy();
				adLayout.setListener(null);
				adprofit.bp.l = null;
				adprofit.b(activity, container);
			}
		}

		final Adprofit adprofit;
	}

	/**
	 * 広告ビューを取り除く処理
	 */
	static class Frame70Removal implements Runnable {
		final ViewGroup container;
		final ViewGroup child;
		final Activity activity;

		Frame70Removal(Adprofit adprofit, ViewGroup container, ViewGroup child, Activity activity) {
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

	static class AdLayout66Removal implements Runnable {
		final ViewGroup container;
		final AdLayout adLayout;
		final Activity activity;
		AdLayout66Removal(final Adprofit adprofit, final ViewGroup arg2, final AdLayout arg3, final Activity arg4) {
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

	static class MoPubViewRemoval implements Runnable {
		final int adType;
		final ViewGroup container;
		final MoPubView moPubView;
		final Activity activity;
		MoPubViewRemoval(final Adprofit adprofit, final int arg2, final ViewGroup arg3, final MoPubView arg4, final Activity arg5) {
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

	static class FiveAdRemoval implements Runnable {
		final ViewGroup container;
		final d ad;
		final Activity activity;
		FiveAdRemoval(final Adprofit adprofit, final ViewGroup arg2, final d arg3, final Activity arg4) {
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

	static class RFMAdViewRemoval implements Runnable {
		final int adType;
		final ViewGroup container;
		final RFMAdView rfmAdView;
		final Activity activity;
		RFMAdViewRemoval(final Adprofit adprofit, final int arg2, final ViewGroup arg3, final RFMAdView arg4, final Activity arg5) {
			this.adprofit = adprofit;
			this.adType = arg2;
			this.container = arg3;
			this.rfmAdView = arg4;
			this.activity = arg5;
		}

		public void run() {
			// adType picks one of three slots, 69, 71 or 72, each with its own flag and bp field. Any
			// other value does nothing.
			if (adType == 69 && !this.adprofit.cb) {
				Adprofit.access$5000(this.adprofit);
				// Each branch removes the view, destroys it, clears the listener, nulls its slot, then
				// calls b.
				container.removeView(rfmAdView);
				rfmAdView.rfmAdViewDestroy();
				rfmAdView.setRFMAdViewListener(null);
				adprofit.bp.r = null;
				adprofit.b(activity, container);
			}

			if (adType == 71 && !this.adprofit.cc) {
				Adprofit.access$5200(this.adprofit);
				container.removeView(rfmAdView);
				rfmAdView.rfmAdViewDestroy();
				rfmAdView.setRFMAdViewListener(null);
				adprofit.bp.s = null;
				adprofit.b(activity, container);
			}

			if (adType == 72 && !this.adprofit.cd) {
				Adprofit.access$5400(this.adprofit);
				container.removeView(rfmAdView);
				rfmAdView.rfmAdViewDestroy();
				rfmAdView.setRFMAdViewListener(null);
				adprofit.bp.t = null;
				adprofit.b(activity, container);
			}
		}

		final Adprofit adprofit;
	}

	static class AdViewRemoval implements Runnable {
		final int adType;
		final ViewGroup container;
		final AdView adView;
		final Activity activity;
		AdViewRemoval(final Adprofit adprofit, final int arg2, final ViewGroup arg3, final AdView arg4, final Activity arg5) {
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

	static class NativeAdRemoval implements Runnable {
		final int adType;
		final ViewGroup container;
		final ViewGroup view;
		final NativeAd nativeAd;
		final Activity activity;
		NativeAdRemoval(final Adprofit adprofit, final int arg2, final ViewGroup arg3, final ViewGroup arg4, final NativeAd arg5, final Activity arg6) {
			this.adprofit = adprofit;
			this.adType = arg2;
			this.container = arg3;
			this.view = arg4;
			this.nativeAd = arg5;
			this.activity = arg6;
		}

		public void run() {
			// adType picks one of three slots, 80, 81 or 82, each with its own flag and bp field. Any
			// other value does nothing.
			if (adType == 80 && !this.adprofit.ch) {
				Adprofit.access$8600(this.adprofit);
				// The wrapper view is removed from the container, while the native ad object is
				// destroyed separately and its listener cleared.
				container.removeView(view);
				nativeAd.destroy();
				nativeAd.setAdListener(null);
				adprofit.bp.x = null;
				adprofit.b(activity, container);
			}

			if (adType == 81 && !this.adprofit.ci) {
				Adprofit.access$8800(this.adprofit);
				container.removeView(view);
				nativeAd.destroy();
				nativeAd.setAdListener(null);
				adprofit.bp.y = null;
				adprofit.b(activity, container);
			}

			if (adType == 82 && !this.adprofit.cj) {
				Adprofit.access$9000(this.adprofit);
				container.removeView(view);
				nativeAd.destroy();
				nativeAd.setAdListener(null);
				adprofit.bp.z = null;
				adprofit.b(activity, container);
			}
		}

		final Adprofit adprofit;
	}

	static class InterstitialShowWhenLoaded implements Runnable {
		final boolean enabled;
		final Activity activity;

		InterstitialShowWhenLoaded(final Adprofit adprofit, final Activity arg2) {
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

	static class InterstitialLoad implements Runnable {
		final Activity activity;

		InterstitialLoad(final Adprofit adprofit, final Activity arg2) {
			this.adprofit = adprofit;
			this.activity = arg2;
		}

		public void run() {
			// Passes a null container to b, unlike the removal runnables.
			adprofit.b(activity, null);
		}

		final Adprofit adprofit;
	}

	static class InterstitialShowOrRun implements Runnable {
		final Activity activity;
		final Runnable runnable;

		InterstitialShowOrRun(final Adprofit adprofit, final Activity arg2, final Runnable arg3) {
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

	static class AlertShow implements Runnable {
		final Activity activity;
		final String url;
		final int id;
		final String message;
		final String positiveUrl;
		final String positiveLabel;
		final String negativeLabel;

		AlertShow(final Adprofit adprofit, final Activity arg2, final String arg3, final int arg4, final String arg5, final String arg6, final String arg7, final String arg8) {
			this.adprofit = adprofit;
			this.activity = arg2;
			this.url = arg3;
			this.id = arg4;
			this.message = arg5;
			this.positiveUrl = arg6;
			this.positiveLabel = arg7;
			this.negativeLabel = arg8;
		}

		public void run() {
			// Nothing is shown once the activity is finishing.
			if (activity.isFinishing()) {
				return;
			}
			// url must be non-null. A non-empty url shows the web dialog with id instead of a native
			// alert.
			if (url.length() > 0) {
				Adprofit.AdprofitWebAlertDialog.a(activity, url, id);
			}
			else {
				AlertDialog.Builder localBuilder = new AlertDialog.Builder(activity);
				localBuilder.setTitle("");
				localBuilder.setMessage(message);

				// Two buttons are used only when all three values are present; the positive one opens
				// positiveUrl.
				if (positiveUrl != null && positiveLabel != null && negativeLabel != null) {
					localBuilder.setPositiveButton(positiveLabel, new PositiveClick(this));
					localBuilder.setNegativeButton(negativeLabel, new NegativeClick(this));
				}
				else {
					// Otherwise there is one button, labelled positiveLabel or, if that is null,
					// negativeLabel. Its click only logs and opens no URL.
					String localObject = positiveLabel != null ? positiveLabel : negativeLabel;
					localBuilder.setPositiveButton(localObject, new SingleButtonClick(this, localObject));
				}

				AlertDialog dialog = localBuilder.create();
				// The listener is attached before show so that the first impression is logged.
				dialog.setOnShowListener(new Impression(this));
				dialog.show();
			}
		}

		final Adprofit adprofit;

		static class PositiveClick implements DialogInterface.OnClickListener {
			PositiveClick(final AlertShow arg1) {
				this.parent = arg1;
			}

			public void onClick(DialogInterface paramDialogInterface, int paramInt) {
				// Logs the click with choice "0" for the positive button before opening positiveUrl, which
				// run checks is non-null.
				Adprofit.access$5900("Alert", "Click", "" + parent.id, "0", parent.positiveLabel);
				Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(parent.positiveUrl));
				parent.activity.startActivity(localIntent);
			}

			final AlertShow parent;
		}

		static class NegativeClick implements DialogInterface.OnClickListener {
			NegativeClick(final AlertShow arg1) {
				this.parent = arg1;
			}

			public void onClick(DialogInterface paramDialogInterface, int paramInt) {
				// Logs choice "1" for the negative button. No intent is started.
				Adprofit.access$5900("Alert", "Click", "" + parent.id, "1", parent.negativeLabel);
			}

			final AlertShow parent;
		}

		static class SingleButtonClick implements DialogInterface.OnClickListener {
			final String label;

			SingleButtonClick(final AlertShow arg2, final String arg3) {
				this.parent = arg2;
				this.label = arg3;
			}

			public void onClick(DialogInterface paramDialogInterface, int paramInt) {
				// In a single-button dialog, reports "0" if the label came from positiveLabel and "1"
				// otherwise, matching the two-button codes.
				Adprofit.access$5900("Alert", "Click", "" + parent.id, parent.positiveLabel != null ? "0" : "1", label);
			}

			final AlertShow parent;
		}

		static class Impression implements DialogInterface.OnShowListener  {
			Impression(final AlertShow arg1) {
				this.parent = arg1;
			}

			public void onShow(DialogInterface dialog) {
				// Logs an impression on every show, with no choice or label.
				Adprofit.access$5900("Alert", "Imp", "" + parent.id, null, null);
			}

			final AlertShow parent;
		}
	}
}
