/*
 * Tests Adprofit's nend interstitial flow under Robolectric. The stubbed NendAdInterstitial only
 * counts requests and keeps the last listener, so each test answers a request itself by calling
 * onCompletion. The request count and Adprofit.InterstitialAds.lastShown are static and carry over
 * between tests. For that reason the checks compare against values read just before acting.
 */
package jp.co.ixvomex.ad.adprofit;

import static net.nend.android.NendAdInterstitial.NendAdInterstitialStatusCode.FAILED_AD_REQUEST;
import static net.nend.android.NendAdInterstitial.NendAdInterstitialStatusCode.SUCCESS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import net.nend.android.NendAdInterstitial;
import net.nend.android.NendAdInterstitial.NendAdInterstitialStatusCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The interstitial job, with nend's answer given through the listener that Adprofit hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final Adprofit adprofit = new Adprofit();

	@Test
	public void showInterstitialShowsTheAdOnceItLoads() {
		final int requests = NendAdInterstitial.requests;
		adprofit.showInterstitial(activity);
		assertTrue(adprofit.interstitials.current.showWhenLoaded);
		assertEquals(requests + 1, NendAdInterstitial.requests);
		assertNull(ShadowDialog.getLatestDialog());

		final long before = System.currentTimeMillis();
		// Because showInterstitial set showWhenLoaded, a SUCCESS answer shows the ad at once.
		// lastShown must then fall between the time taken before and now.
		NendAdInterstitial.listener.onCompletion(SUCCESS);
		final Dialog shown = ShadowDialog.getLatestDialog();
		assertTrue(shown.isShowing());
		assertTrue(Adprofit.InterstitialAds.lastShown >= before && Adprofit.InterstitialAds.lastShown <= System.currentTimeMillis());

		// A second SUCCESS for the same request must not show another dialog.
		NendAdInterstitial.listener.onCompletion(SUCCESS);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void aFailureGivesTheInterstitialUpUnlessTheActivityIsGone() {
		// Covers every status code but SUCCESS. Each one gets a fresh Adprofit, so giving up in
		// one case does not affect the next.
		for (final NendAdInterstitialStatusCode failure : NendAdInterstitialStatusCode.values()) {
			if (failure == SUCCESS) {
				continue;
			}
			final Adprofit failing = new Adprofit();
			failing.loadInterstitial(activity);
			// Kept so that the repeated failure below reaches this same request's listener.
			final NendAdInterstitial.OnCompletionListener listener = NendAdInterstitial.listener;
			final int requests = NendAdInterstitial.requests;
			final int logged = ShadowLog.getLogsForTag("Adprofit").size();
			listener.onCompletion(failure);
			assertNull(failing.interstitials.current);
			assertTrue(failing.interstitialGivenUp);
			// A failure must not start a new request.
			assertEquals(requests, NendAdInterstitial.requests);
			assertEquals(logged + 1, ShadowLog.getLogsForTag("Adprofit").size());
			assertEquals("Interstitial Fail", ShadowLog.getLogsForTag("Adprofit").get(logged).msg);

			// Answering again with the same failure must add no further log entry.
			listener.onCompletion(failure);
			assertEquals(logged + 1, ShadowLog.getLogsForTag("Adprofit").size());
		}

		adprofit.loadInterstitial(activity);
		final Adprofit.MyNendInterstitial interstitial = adprofit.interstitials.current;
		// Clearing the held activity makes it look gone. A failure then must neither drop the
		// interstitial nor mark it given up.
		interstitial.activity.clear();
		NendAdInterstitial.listener.onCompletion(FAILED_AD_REQUEST);
		assertSame(interstitial, adprofit.interstitials.current);
		assertFalse(adprofit.interstitialGivenUp);
	}

	@Test
	public void showWithARunnableShowsALoadedAdOrElseRunsIt() {
		final int[] runs = { 0 };
		final Runnable runnable = () -> runs[0]++;
		adprofit.loadInterstitial(activity);
		NendAdInterstitial.listener.onCompletion(SUCCESS);
		adprofit.loadInterstitial(activity);
		// Loading alone never shows a dialog, even after a SUCCESS answer.
		assertNull(ShadowDialog.getLatestDialog());

		// With an ad loaded, the ad is shown, the runnable is not run, and the current
		// interstitial is cleared.
		adprofit.showInterstitial(activity, runnable);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, runs[0]);
		assertNull(adprofit.interstitials.current);

		final int requests = NendAdInterstitial.requests;
		// With nothing loaded, the runnable runs once and a new ad request is made.
		adprofit.showInterstitial(activity, runnable);
		assertEquals(1, runs[0]);
		assertNotNull(adprofit.interstitials.current);
		assertEquals(requests + 1, NendAdInterstitial.requests);
	}
}
