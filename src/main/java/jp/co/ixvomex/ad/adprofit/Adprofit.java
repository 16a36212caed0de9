/*
 * Rotates banner ads from several ad networks through one container, holds one interstitial at a
 * time, and shows alert dialogs, logging each alert impression and click. loadNext walks the
 * constructor's list of type codes in order. For each code it adds one network's view and posts a
 * removal runnable on the main-looper handler. After TIMEOUT that runnable sets a per-slot flag,
 * detaches and releases the view, and calls loadNext again for the next code. A null container
 * sends loadNext down the interstitial path instead, which the public interstitial entry points
 * and the load listener share.
 */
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

	/**
	 * Holds the current view or ad object for each banner slot. Each removal runnable nulls its
	 * own slot once it has released the object.
	 */
	final BannerAds banners = new BannerAds();
	/**
	 * Interstitial state, read and written by loadNext, showLoadedInterstitial, the interstitial
	 * runnables and the Nend load listener.
	 */
	final InterstitialAds interstitials = new InterstitialAds();
	/**
	 * Once-only flags. Each removal runnable acts only while its slot's flag is false and sets it
	 * first, so each slot is released at most once per Adprofit. interstitialGivenUp is set after
	 * a failed interstitial load, and from then on loadNext creates no new interstitial.
	 */
	boolean interstitialGivenUp, frame77Removed, nendAdViewRemoved, adLayout65Removed, frame70Removed,
			adLayout66Removed, moPubView67Removed, moPubView78Removed, moPubView79Removed, fiveAdRemoved,
			rfmAdView69Removed, rfmAdView71Removed, rfmAdView72Removed, adView73Removed, adView74Removed,
			adView75Removed, nativeAd80Removed, nativeAd81Removed, nativeAd82Removed;

	/**
	 * Banner type codes in the order they are tried; codes with no case in loadNext are skipped.
	 * The varargs array is stored as passed, so a caller holding that array shares it.
	 */
	private final int[] bannerTypes;
	/**
	 * Main-looper handler, so every removal runs on the UI thread however loadNext was reached.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Index of the next code in bannerTypes. It only moves forward, so each listed code is tried
	 * at most once and the rotation ends for good when it reaches the end.
	 */
	private int next;

	/**
	 * With no codes, showBanner adds nothing to its container and posts nothing.
	 */
	public Adprofit(final int... bannerTypes) {
		this.bannerTypes = bannerTypes;
	}

	/**
	 * Shows the first banner at once; later ones follow from the removal runnables, one per
	 * TIMEOUT. Unlike the interstitial and alert entry points, this does not go through
	 * runOnUiThread, so loadNext runs on the caller's thread.
	 */
	public void showBanner(final Activity activity, final ViewGroup container) {
		loadNext(activity, container);
	}

	/**
	 * Requests an interstitial without touching interstitials.showWhenLoaded. It is shown on load
	 * only if showInterstitial(Activity) was called earlier on this Adprofit.
	 */
	public void loadInterstitial(final Activity activity) {
		activity.runOnUiThread(new InterstitialLoad(this, activity));
	}

	/**
	 * Sets showWhenLoaded, then requests or shows. A held, loaded interstitial is shown now; a
	 * held one still loading is shown when its load succeeds. With none held, a new load starts
	 * and shows on success, unless interstitialGivenUp is set.
	 */
	public void showInterstitial(final Activity activity) {
		activity.runOnUiThread(new InterstitialShowWhenLoaded(this, activity));
	}

	/**
	 * Shows a held, loaded interstitial and lets it go, so the next request starts a fresh load.
	 * Otherwise the runnable is run and an interstitial is requested. The runnable runs only when
	 * nothing was shown.
	 */
	public void showInterstitial(final Activity activity, final Runnable runnable) {
		activity.runOnUiThread(new InterstitialShowOrRun(this, activity, runnable));
	}

	/**
	 * An empty url gives a native dialog built from message and the labels. A non-empty url shows
	 * that page instead, and the text arguments are ignored. url must not be null, since its
	 * length is read.
	 */
	public void showAlert(final Activity activity, final String url, final int id, final String message, final String positiveUrl, final String positiveLabel, final String negativeLabel) {
		activity.runOnUiThread(new AlertShow(this, activity, url, id, message, positiveUrl, positiveLabel, negativeLabel));
	}

	/**
	 * With a container, puts the next banner network's view into it and posts its removal after
	 * the timeout; without one, asks for the interstitial or shows a loaded one.
	 */
	void loadNext(final Activity activity, final ViewGroup container) {
		// A null container selects the interstitial path, used by every interstitial entry point
		// and by the listener after a failure.
		if (container == null) {
			if (interstitials.current == null) {
				// After a failed load interstitialGivenUp stays set, so no later call here creates
				// another interstitial.
				if (!interstitialGivenUp) {
					interstitials.current = new MyNendInterstitial(activity, this);
				}
			}
			else {
				// Copies the latest request flag onto the held interstitial. A load still running
				// then shows on success if showInterstitial(Activity) came after it started.
				interstitials.current.showWhenLoaded = interstitials.showWhenLoaded;
				if (interstitials.current.loaded && interstitials.showWhenLoaded) {
					showLoadedInterstitial(activity, true);
				}
			}
			return;
		}
		// Codes with no case hit default and continue, so for codes 99, 65 the first call puts up
		// the code-65 layout. When next reaches the end, nothing is added or posted, and the
		// rotation is over.
		while (next < bannerTypes.length) {
			// next is advanced before the view is made, so the removal's later call to loadNext
			// starts from the following code.
			final int adType = bannerTypes[next++];
			final View view;
			final Runnable removal;
			switch (adType) {
			case 65:
				banners.adLayout65 = new AdLayout(activity);
				view = banners.adLayout65;
				removal = new AdLayout65Removal(this, container, banners.adLayout65, activity);
				break;
			case 66:
				banners.adLayout66 = new AdLayout(activity);
				view = banners.adLayout66;
				removal = new AdLayout66Removal(this, container, banners.adLayout66, activity);
				break;
			case 67:
			case 78:
			case 79:
				// Codes 67, 78 and 79 share one view type. adType is passed on so the removal
				// knows which slot and flag are its own.
				final MoPubView moPubView = new MoPubView(activity);
				if (adType == 67) {
					banners.moPubView67 = moPubView;
				}
				else if (adType == 78) {
					banners.moPubView78 = moPubView;
				}
				else {
					banners.moPubView79 = moPubView;
				}
				view = moPubView;
				removal = new MoPubViewRemoval(this, adType, container, moPubView, activity);
				break;
			case 68:
				banners.fiveAd = new d(activity);
				view = banners.fiveAd;
				removal = new FiveAdRemoval(this, container, banners.fiveAd, activity);
				break;
			case 69:
			case 71:
			case 72:
				final RFMAdView rfmAdView = new RFMAdView(activity);
				if (adType == 69) {
					banners.rfmAdView69 = rfmAdView;
				}
				else if (adType == 71) {
					banners.rfmAdView71 = rfmAdView;
				}
				else {
					banners.rfmAdView72 = rfmAdView;
				}
				view = rfmAdView;
				removal = new RFMAdViewRemoval(this, adType, container, rfmAdView, activity);
				break;
			case 70:
				// Code 70 adds an empty FrameLayout held only by its removal runnable, and no
				// banners field refers to it.
				final FrameLayout child = new FrameLayout(activity);
				view = child;
				removal = new Frame70Removal(this, container, child, activity);
				break;
			case 73:
			case 74:
			case 75:
				final AdView adView = new AdView(activity);
				if (adType == 73) {
					banners.adView73 = adView;
				}
				else if (adType == 74) {
					banners.adView74 = adView;
				}
				else {
					banners.adView75 = adView;
				}
				view = adView;
				removal = new AdViewRemoval(this, adType, container, adView, activity);
				break;
			case 76:
				// The Nend view is held only by its removal runnable, which detaches it without
				// destroying it.
				final NendAdView nendAdView = new NendAdView(activity);
				view = nendAdView;
				removal = new NendAdViewRemoval(this, container, nendAdView, activity);
				break;
			case 77:
				banners.frame77 = new FrameLayout(activity);
				view = banners.frame77;
				removal = new Frame77Removal(this, container, banners.frame77, activity);
				break;
			case 80:
			case 81:
			case 82:
				final FrameLayout nativeView = new FrameLayout(activity);
				// For codes 80 to 82 the container gets an empty FrameLayout. The NativeAd object
				// is kept in banners and handed to the removal, which destroys it.
				final NativeAd nativeAd = new NativeAd();
				if (adType == 80) {
					banners.nativeAd80 = nativeAd;
				}
				else if (adType == 81) {
					banners.nativeAd81 = nativeAd;
				}
				else {
					banners.nativeAd82 = nativeAd;
				}
				view = nativeView;
				removal = new NativeAdRemoval(this, adType, container, nativeView, nativeAd, activity);
				break;
			default:
				continue;
			}
			// The view goes in first, then its removal is scheduled TIMEOUT (10000 ms) later. The
			// return leaves the remaining codes to that removal's call to loadNext.
			container.addView(view);
			handler.postDelayed(removal, TIMEOUT);
			return;
		}
	}

	/**
	 * Whether a loaded interstitial is held; with show set, it is shown now.
	 */
	boolean showLoadedInterstitial(final Activity activity, final boolean show) {
		// Returns false when nothing is held or the held one is still loading. With show false it
		// only reports, changing nothing.
		if (interstitials.current == null || !interstitials.current.loaded) {
			return false;
		}
		if (show) {
			// lastShown is static, so it records the latest show across every Adprofit instance.
			InterstitialAds.lastShown = System.currentTimeMillis();
			interstitials.current.show();
		}
		return true;
	}

	/** No interstitial could be shown: the app's runnable runs, and one is asked for next time. */
	void runInstead(final Activity activity, final Runnable runnable) {
		// The runnable runs first, synchronously, before a new interstitial is requested. That
		// request creates one only while none is held and interstitialGivenUp is false.
		runnable.run();
		loadNext(activity, null);
	}

	/** Writes one event line to the log, nulls left out. */
	static void logEvent(final String category, final String action, final String id, final String choice, final String label) {
		// For example, ("Alert", "Click", "7", "0", "Open") logs "Alert Click 7 0 Open", and
		// ("Alert", "Imp", "7", null, null) logs "Alert Imp 7".
		final StringJoiner line = new StringJoiner(" ");
		for (final String value : new String[] { category, action, id, choice, label }) {
			if (value != null) {
				line.add(value);
			}
		}
		// Logged at info level under the tag Adprofit.
		Log.i("Adprofit", line.toString());
	}

	/**
	 * バナー広告のビュー
	 */
	static class BannerAds {
		/**
		 * Each field is set by loadNext when its code comes up and nulled by its removal. If a
		 * code is listed twice, the second object overwrites the slot.
		 */
		ViewGroup frame77;
		AdLayout adLayout65, adLayout66;
		MoPubView moPubView67, moPubView78, moPubView79;
		d fiveAd;
		RFMAdView rfmAdView69, rfmAdView71, rfmAdView72;
		AdView adView73, adView74, adView75;
		NativeAd nativeAd80, nativeAd81, nativeAd82;
	}

	/**
	 * インタースティシャル広告の状態
	 */
	static class InterstitialAds {
		/** When an interstitial was last shown. */
		static long lastShown;
		/**
		 * Set only to true, by showInterstitial(Activity). It is copied into each new interstitial
		 * and, by loadNext, into the held one.
		 */
		boolean showWhenLoaded;
		/** The one held. */
		MyNendInterstitial current;
	}

	/**
	 * Nend インタースティシャル
	 */
	static class MyNendInterstitial {
		/**
		 * Both references are weak, so a held interstitial keeps neither the activity nor the
		 * Adprofit alive. show and the failure handling skip their work once their referent is
		 * cleared.
		 */
		final WeakReference<Activity> activity;
		boolean loaded;
		final WeakReference<Adprofit> adprofit;
		boolean showWhenLoaded;

		MyNendInterstitial(final Activity activity, final Adprofit adprofit) {
			this.activity = new WeakReference<>(activity);
			this.adprofit = new WeakReference<>(adprofit);
			// Takes the flag at creation; loadNext refreshes it later while this interstitial is
			// held.
			this.showWhenLoaded = adprofit.interstitials.showWhenLoaded;
			// The listener is set on NendAdInterstitial itself, before the load starts, so the
			// load's result reaches this object.
			NendAdInterstitial.setListener(new CompletionListener(this));
			NendAdInterstitial.loadAd(activity);
		}

		void show() {
			final Activity activity = this.activity.get();
			if (activity != null) {
				NendAdInterstitial.showAd(activity);
			}
		}

		/**
		 * Maps the load's status code onto this interstitial. SUCCESS marks it loaded and may show
		 * it; the four failure codes give up interstitials for this Adprofit; any other code is
		 * ignored.
		 */
		static class CompletionListener implements NendAdInterstitial.OnCompletionListener {
			CompletionListener(final Adprofit.MyNendInterstitial interstitial) {
				this.interstitial = interstitial;
			}

			public void onCompletion(NendAdInterstitial.NendAdInterstitialStatusCode statusCode) {
				switch (statusCode) {
				default:
					break;
				case SUCCESS:
					// loaded makes SUCCESS take effect only once. The timestamp and show() follow only
					// when showWhenLoaded is set.
					if (!interstitial.loaded) {
						interstitial.loaded = true;
						if (interstitial.showWhenLoaded) {
							Adprofit.InterstitialAds.lastShown = System.currentTimeMillis();
							interstitial.show();
						}
					}
					break;
				case INVALID_RESPONSE_TYPE:
				case FAILED_AD_REQUEST:
				case FAILED_AD_INCOMPLETE:
				case FAILED_AD_DOWNLOAD:
					// If either reference has been cleared, or interstitialGivenUp is set, the failure is
					// ignored. Otherwise interstitials.current is nulled between giving it up and
					// logging the failure, and loadNext runs with a null container.
					Adprofit adprofit = interstitial.adprofit.get();
					Activity activity = interstitial.activity.get();
					if (adprofit == null || activity == null || adprofit.interstitialGivenUp) {
						break;
					}
					adprofit.interstitialGivenUp = true;
					adprofit.interstitials.current = null;
					Adprofit.logEvent("Interstitial", "Fail", null, null, null);
					// With interstitialGivenUp now set and current null, this call creates
					// nothing.
					adprofit.loadNext(activity, null);
				}
			}

			final Adprofit.MyNendInterstitial interstitial;
		}
	}

	/**
	 * Web ページのアラート
	 */
	static class AdprofitWebAlertDialog {
		/**
		 * The page loads into a new WebView that fills a plain Dialog. Only the impression is
		 * logged for this kind of alert; it has no buttons and so no click lines.
		 */
		static void show(final Activity activity, final String url, final int id) {
			final WebView webView = new WebView(activity);
			webView.loadUrl(url);
			final Dialog dialog = new Dialog(activity);
			dialog.setContentView(webView);
			// The id becomes text by concatenation, so id 9 logs "Alert Imp 9".
			dialog.setOnShowListener(shown -> logEvent("Alert", "Imp", "" + id, null, null));
			dialog.show();
		}
	}

	/**
	 * Removal for code 77. It holds the same container and activity loadNext used, so the next
	 * banner goes into that container.
	 */
	static class Frame77Removal implements Runnable {

		Frame77Removal(Adprofit adprofit, ViewGroup container, ViewGroup child, Activity activity) {
			this.adprofit = adprofit;
			this.container = container;
			this.child = child;
			this.activity = activity;
		}

		public void run() {
			// Does nothing when frame77Removed is set. Otherwise the child is removed and
			// banners.frame77 is nulled before loadNext runs.
			if (!adprofit.frame77Removed) {
				adprofit.frame77Removed = true;
				container.removeView(child);
				adprofit.banners.frame77 = null;
				adprofit.loadNext(activity, container);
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
		/**
		 * Removal for code 76. It detaches the Nend view and calls nothing else on it.
		 */
		NendAdViewRemoval(final Adprofit adprofit, final ViewGroup container, final NendAdView adView, final Activity activity) {
			this.adprofit = adprofit;
			this.container = container;
			this.adView = adView;
			this.activity = activity;
		}

		public void run() {
			// Does nothing once nendAdViewRemoved is set, so a later run leaves the container untouched.
			if (!adprofit.nendAdViewRemoved) {
				adprofit.nendAdViewRemoved = true;
				container.removeView(adView);
				adprofit.loadNext(activity, container);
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
		AdLayout65Removal(final Adprofit adprofit, final ViewGroup container, final AdLayout adLayout, final Activity activity) {
			this.adprofit = adprofit;
			this.container = container;
			this.adLayout = adLayout;
			this.activity = activity;
		}

		public void run() {
			// Does nothing when adLayout65Removed is set.
			if (!adprofit.adLayout65Removed) {
				adprofit.adLayout65Removed = true;
				container.removeView(adLayout);
				// The layout is detached before destroy; its listener is cleared afterwards and
				// banners.adLayout65 is nulled before loadNext is called.
				adLayout.destroy();
				adLayout.setListener(null);
				adprofit.banners.adLayout65 = null;
				adprofit.loadNext(activity, container);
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
			// Does nothing when frame70Removed is set. Unlike the SDK variants, the child is only
			// removed: nothing is destroyed and no listener is reset.
			if (!adprofit.frame70Removed) {
				adprofit.frame70Removed = true;
				container.removeView(child);
				adprofit.loadNext(activity, container);
			}
		}

		private final Adprofit adprofit;
	}

	/**
	 * Removal for code 66. It has its own flag and banners field, apart from code 65's.
	 */
	static class AdLayout66Removal implements Runnable {
		final ViewGroup container;
		final AdLayout adLayout;
		final Activity activity;
		AdLayout66Removal(final Adprofit adprofit, final ViewGroup container, final AdLayout adLayout, final Activity activity) {
			this.adprofit = adprofit;
			this.container = container;
			this.adLayout = adLayout;
			this.activity = activity;
		}

		public void run() {
			// Does nothing when adLayout66Removed is set.
			if (!adprofit.adLayout66Removed) {
				adprofit.adLayout66Removed = true;
				container.removeView(adLayout);
				// Same order as the other layout slot: detach, destroy, clear the listener, null
				// banners.adLayout66, then call loadNext.
				adLayout.destroy();
				adLayout.setListener(null);
				adprofit.banners.adLayout66 = null;
				adprofit.loadNext(activity, container);
			}
		}

		final Adprofit adprofit;
	}

	/**
	 * One class serves codes 67, 78 and 79. adType is fixed per instance, so an instance enters at
	 * most one branch.
	 */
	static class MoPubViewRemoval implements Runnable {
		final int adType;
		final ViewGroup container;
		final MoPubView moPubView;
		final Activity activity;
		MoPubViewRemoval(final Adprofit adprofit, final int adType, final ViewGroup container, final MoPubView moPubView, final Activity activity) {
			this.adprofit = adprofit;
			this.adType = adType;
			this.container = container;
			this.moPubView = moPubView;
			this.activity = activity;
		}

		public void run() {
			// adType picks one of three slots, 67, 78 or 79, each with its own flag and banners
			// field. Any other value does nothing.
			if (adType == 67 && !this.adprofit.moPubView67Removed) {
				adprofit.moPubView67Removed = true;
				// Order within each branch: detach, destroy, clear the listener, null the slot, then
				// call loadNext with the same container.
				container.removeView(moPubView);
				moPubView.destroy();
				moPubView.setBannerAdListener(null);
				adprofit.banners.moPubView67 = null;
				adprofit.loadNext(activity, container);
			}

			if (adType == 78 && !this.adprofit.moPubView78Removed) {
				adprofit.moPubView78Removed = true;
				container.removeView(moPubView);
				moPubView.destroy();
				moPubView.setBannerAdListener(null);
				adprofit.banners.moPubView78 = null;
				adprofit.loadNext(activity, container);
			}

			if (adType == 79 && !this.adprofit.moPubView79Removed) {
				adprofit.moPubView79Removed = true;
				container.removeView(moPubView);
				moPubView.destroy();
				moPubView.setBannerAdListener(null);
				adprofit.banners.moPubView79 = null;
				adprofit.loadNext(activity, container);
			}
		}

		final Adprofit adprofit;
	}

	/**
	 * Removal for code 68.
	 */
	static class FiveAdRemoval implements Runnable {
		final ViewGroup container;
		final d ad;
		final Activity activity;
		FiveAdRemoval(final Adprofit adprofit, final ViewGroup container, final d ad, final Activity activity) {
			this.adprofit = adprofit;
			this.container = container;
			this.ad = ad;
			this.activity = activity;
		}

		@Override
		public void run() {
			// Does nothing when fiveAdRemoved is set.
			if (!adprofit.fiveAdRemoved) {
				adprofit.fiveAdRemoved = true;
				// There is no destroy call here; only the listener is cleared and banners.fiveAd is
				// nulled.
				container.removeView(ad);
				ad.setListener(null);
				adprofit.banners.fiveAd = null;
				adprofit.loadNext(activity, container);
			}
		}

		final Adprofit adprofit;
	}

	/**
	 * Removal for codes 69, 71 and 72. The view is released with rfmAdViewDestroy.
	 */
	static class RFMAdViewRemoval implements Runnable {
		final int adType;
		final ViewGroup container;
		final RFMAdView rfmAdView;
		final Activity activity;
		RFMAdViewRemoval(final Adprofit adprofit, final int adType, final ViewGroup container, final RFMAdView rfmAdView, final Activity activity) {
			this.adprofit = adprofit;
			this.adType = adType;
			this.container = container;
			this.rfmAdView = rfmAdView;
			this.activity = activity;
		}

		public void run() {
			// adType picks one of three slots, 69, 71 or 72, each with its own flag and banners
			// field. Any other value does nothing.
			if (adType == 69 && !this.adprofit.rfmAdView69Removed) {
				adprofit.rfmAdView69Removed = true;
				// Each branch removes the view, destroys it, clears the listener, nulls its slot, then
				// calls loadNext.
				container.removeView(rfmAdView);
				rfmAdView.rfmAdViewDestroy();
				rfmAdView.setRFMAdViewListener(null);
				adprofit.banners.rfmAdView69 = null;
				adprofit.loadNext(activity, container);
			}

			if (adType == 71 && !this.adprofit.rfmAdView71Removed) {
				adprofit.rfmAdView71Removed = true;
				container.removeView(rfmAdView);
				rfmAdView.rfmAdViewDestroy();
				rfmAdView.setRFMAdViewListener(null);
				adprofit.banners.rfmAdView71 = null;
				adprofit.loadNext(activity, container);
			}

			if (adType == 72 && !this.adprofit.rfmAdView72Removed) {
				adprofit.rfmAdView72Removed = true;
				container.removeView(rfmAdView);
				rfmAdView.rfmAdViewDestroy();
				rfmAdView.setRFMAdViewListener(null);
				adprofit.banners.rfmAdView72 = null;
				adprofit.loadNext(activity, container);
			}
		}

		final Adprofit adprofit;
	}

	/**
	 * Removal for codes 73, 74 and 75.
	 */
	static class AdViewRemoval implements Runnable {
		final int adType;
		final ViewGroup container;
		final AdView adView;
		final Activity activity;
		AdViewRemoval(final Adprofit adprofit, final int adType, final ViewGroup container, final AdView adView, final Activity activity) {
			this.adprofit = adprofit;
			this.adType = adType;
			this.container = container;
			this.adView = adView;
			this.activity = activity;
		}

		public void run() {
			// adType picks one of three slots, 73, 74 or 75, each with its own flag and banners
			// field. Any other value does nothing.
			if (adType == 73 && !this.adprofit.adView73Removed) {
				adprofit.adView73Removed = true;
				// Each branch detaches, destroys, clears the listener, nulls its slot, then calls
				// loadNext.
				container.removeView(adView);
				adView.destroy();
				adView.setAdListener(null);
				adprofit.banners.adView73 = null;
				adprofit.loadNext(activity, container);
			}

			if (adType == 74 && !this.adprofit.adView74Removed) {
				adprofit.adView74Removed = true;
				container.removeView(adView);
				adView.destroy();
				adView.setAdListener(null);
				adprofit.banners.adView74 = null;
				adprofit.loadNext(activity, container);
			}

			if (adType == 75 && !this.adprofit.adView75Removed) {
				adprofit.adView75Removed = true;
				container.removeView(adView);
				adView.destroy();
				adView.setAdListener(null);
				adprofit.banners.adView75 = null;
				adprofit.loadNext(activity, container);
			}
		}

		final Adprofit adprofit;
	}

	/**
	 * For codes 80 to 82 the view detached is the empty frame, while destroy and the listener
	 * reset go to the NativeAd object.
	 */
	static class NativeAdRemoval implements Runnable {
		final int adType;
		final ViewGroup container;
		final ViewGroup view;
		final NativeAd nativeAd;
		final Activity activity;
		NativeAdRemoval(final Adprofit adprofit, final int adType, final ViewGroup container, final ViewGroup view, final NativeAd nativeAd, final Activity activity) {
			this.adprofit = adprofit;
			this.adType = adType;
			this.container = container;
			this.view = view;
			this.nativeAd = nativeAd;
			this.activity = activity;
		}

		public void run() {
			// adType picks one of three slots, 80, 81 or 82, each with its own flag and banners
			// field. Any other value does nothing.
			if (adType == 80 && !this.adprofit.nativeAd80Removed) {
				adprofit.nativeAd80Removed = true;
				// Same order as the other slots: detach, destroy, clear the listener, null the
				// slot, then call loadNext.
				container.removeView(view);
				nativeAd.destroy();
				nativeAd.setAdListener(null);
				adprofit.banners.nativeAd80 = null;
				adprofit.loadNext(activity, container);
			}

			if (adType == 81 && !this.adprofit.nativeAd81Removed) {
				adprofit.nativeAd81Removed = true;
				container.removeView(view);
				nativeAd.destroy();
				nativeAd.setAdListener(null);
				adprofit.banners.nativeAd81 = null;
				adprofit.loadNext(activity, container);
			}

			if (adType == 82 && !this.adprofit.nativeAd82Removed) {
				adprofit.nativeAd82Removed = true;
				container.removeView(view);
				nativeAd.destroy();
				nativeAd.setAdListener(null);
				adprofit.banners.nativeAd82 = null;
				adprofit.loadNext(activity, container);
			}
		}

		final Adprofit adprofit;
	}

	static class InterstitialShowWhenLoaded implements Runnable {
		final boolean enabled;
		final Activity activity;

		InterstitialShowWhenLoaded(final Adprofit adprofit, final Activity activity) {
			this.adprofit = adprofit;
			// enabled is always true, so run sets interstitials.showWhenLoaded to true and then calls
			// loadNext with a null container.
			this.enabled = true;
			this.activity = activity;
		}

		public void run() {
			// The flag is set before loadNext, so an interstitial created by that call reads it in
			// its constructor.
			adprofit.interstitials.showWhenLoaded = this.enabled;
			adprofit.loadNext(activity, null);
		}

		final Adprofit adprofit;
	}

	static class InterstitialLoad implements Runnable {
		final Activity activity;

		InterstitialLoad(final Adprofit adprofit, final Activity activity) {
			this.adprofit = adprofit;
			this.activity = activity;
		}

		public void run() {
			// Passes a null container to loadNext, unlike the removal runnables.
			adprofit.loadNext(activity, null);
		}

		final Adprofit adprofit;
	}

	static class InterstitialShowOrRun implements Runnable {
		final Activity activity;
		final Runnable runnable;

		InterstitialShowOrRun(final Adprofit adprofit, final Activity activity, final Runnable runnable) {
			this.adprofit = adprofit;
			this.activity = activity;
			this.runnable = runnable;
		}

		public void run() {
			// When showLoadedInterstitial(activity, true) returns false, runInstead receives the
			// runnable. Otherwise the shown interstitial is let go and the runnable is not passed on.
			if (!adprofit.showLoadedInterstitial(activity, true)) {
				adprofit.runInstead(activity, runnable);
			}
			else {
				// Dropping the shown one means the next request creates a new interstitial and
				// loads again.
				adprofit.interstitials.current = null;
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

		AlertShow(final Adprofit adprofit, final Activity activity, final String url, final int id, final String message, final String positiveUrl, final String positiveLabel, final String negativeLabel) {
			this.adprofit = adprofit;
			this.activity = activity;
			this.url = url;
			this.id = id;
			this.message = message;
			this.positiveUrl = positiveUrl;
			this.positiveLabel = positiveLabel;
			this.negativeLabel = negativeLabel;
		}

		public void run() {
			// A finishing activity gets no dialog, and nothing is logged.
			if (activity.isFinishing()) {
				return;
			}
			if (url.length() > 0) {
				Adprofit.AdprofitWebAlertDialog.show(activity, url, id);
			}
			else {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				// The title is always empty.
				builder.setTitle("");
				builder.setMessage(message);

				// Two buttons need all three of positiveUrl, positiveLabel and negativeLabel; if
				// any is null, there is one button. For example, ("", 8, "Note", null, "OK",
				// "Later") shows only OK.
				if (positiveUrl != null && positiveLabel != null && negativeLabel != null) {
					builder.setPositiveButton(positiveLabel, new PositiveClick(this));
					builder.setNegativeButton(negativeLabel, new NegativeClick(this));
				}
				else {
					// The single button is always the positive one. It carries positiveLabel when
					// set, else negativeLabel, which may also be null.
					String label = positiveLabel != null ? positiveLabel : negativeLabel;
					// The single button opens no URL, even when positiveUrl is set.
					builder.setPositiveButton(label, new SingleButtonClick(this, label));
				}

				AlertDialog dialog = builder.create();
				// The impression is logged when the dialog is actually shown, not when it is
				// built.
				dialog.setOnShowListener(new Impression(this));
				dialog.show();
			}
		}

		final Adprofit adprofit;

		static class PositiveClick implements DialogInterface.OnClickListener {
			PositiveClick(final AlertShow parent) {
				this.parent = parent;
			}

			public void onClick(DialogInterface dialog, int which) {
				// Choice "0" marks the positive button. The line is logged before startActivity,
				// so it is written even if starting the activity throws.
				Adprofit.logEvent("Alert", "Click", "" + parent.id, "0", parent.positiveLabel);
				parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(parent.positiveUrl)));
			}

			final AlertShow parent;
		}

		static class NegativeClick implements DialogInterface.OnClickListener {
			NegativeClick(final AlertShow parent) {
				this.parent = parent;
			}

			public void onClick(DialogInterface dialog, int which) {
				// Choice "1" marks the negative button; nothing is opened.
				Adprofit.logEvent("Alert", "Click", "" + parent.id, "1", parent.negativeLabel);
			}

			final AlertShow parent;
		}

		static class SingleButtonClick implements DialogInterface.OnClickListener {
			final String label;

			SingleButtonClick(final AlertShow parent, final String label) {
				this.parent = parent;
				this.label = label;
			}

			public void onClick(DialogInterface dialog, int which) {
				// The choice follows the label the button carries: "0" when positiveLabel was set,
				// else "1". These match the codes the two-button dialog logs for those labels.
				Adprofit.logEvent("Alert", "Click", "" + parent.id, parent.positiveLabel != null ? "0" : "1", label);
			}

			final AlertShow parent;
		}

		/**
		 * Logs the same impression line the web alert logs.
		 */
		static class Impression implements DialogInterface.OnShowListener  {
			Impression(final AlertShow parent) {
				this.parent = parent;
			}

			public void onShow(DialogInterface dialog) {
				Adprofit.logEvent("Alert", "Imp", "" + parent.id, null, null);
			}

			final AlertShow parent;
		}
	}
}
