package net.nend.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for nend's interstitial: ad services are not rebuilt here. There is no ad server, so a
 * request is never answered and the listener is never called; showAd shows a plain placeholder.
 */
public final class NendAdInterstitial {
	/** The listener last given. */
	public static OnCompletionListener listener;
	/** How many ads were asked for. */
	public static int requests;

	private NendAdInterstitial() {
	}

	public static void loadAd(final Context context) {
		requests++;
	}

	public static void setListener(final OnCompletionListener completionListener) {
		listener = completionListener;
	}

	/**
	 * Shows a dialog even with no ad loaded, unlike nend.
	 */
	public static void showAd(final Activity activity) {
		final float density = activity.getResources().getDisplayMetrics().density;
		final View placeholder = new View(activity);
		placeholder.setBackgroundColor(0xFF00897B);
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(placeholder, new ViewGroup.LayoutParams((int) (300 * density), (int) (250 * density)));
		dialog.show();
	}

	public interface OnCompletionListener {
		void onCompletion(NendAdInterstitialStatusCode statusCode);
	}

	public enum NendAdInterstitialStatusCode {
		SUCCESS, INVALID_RESPONSE_TYPE, FAILED_AD_REQUEST, FAILED_AD_INCOMPLETE, FAILED_AD_DOWNLOAD
	}
}
