/*
 * Checks banner rotation end to end on the main looper. Each timeout() runs the next queued task,
 * which is the pending removal, so the tests step from one code to the next and inspect what each
 * removal released.
 */
package jp.co.ixvomex.ad.adprofit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdLayout;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.five_corp.ad.d;
import com.mopub.mobileads.MoPubView;

import net.nend.android.NendAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Banner rotation through showBanner and the removal runnables.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerRotationTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final FrameLayout frame = new FrameLayout(activity);

	@Test
	public void eachTimeoutReleasesTheBannerAndShowsTheNextUntilTheListEnds() {
		// Codes 76, 67, 68 and 80 cover a detach-only slot, a destroy-and-clear slot, a clear-only
		// slot and a native slot.
		final Adprofit adprofit = new Adprofit(76, 67, 68, 80);
		adprofit.showBanner(activity, frame);
		assertTrue(onlyChild() instanceof NendAdView);

		timeout();
		final MoPubView moPubView = adprofit.banners.moPubView67;
		assertSame(moPubView, onlyChild());
		// A listener is set so the removal's reset to null can be seen.
		moPubView.setBannerAdListener(new MoPubView.BannerAdListener() { });

		timeout();
		assertTrue(moPubView.destroyed);
		assertNull(moPubView.listener);
		assertNull(adprofit.banners.moPubView67);
		final d five = adprofit.banners.fiveAd;
		assertSame(five, onlyChild());
		five.setListener(new d.Listener() { });

		timeout();
		assertNull(five.listener);
		assertNull(adprofit.banners.fiveAd);
		final NativeAd nativeAd = adprofit.banners.nativeAd80;
		assertTrue(onlyChild() instanceof FrameLayout);
		nativeAd.setAdListener(new AdListener() { });

		timeout();
		assertTrue(nativeAd.destroyed);
		assertNull(nativeAd.listener);
		assertNull(adprofit.banners.nativeAd80);
		// After the last code the container stays empty and nothing further is scheduled.
		assertEquals(0, frame.getChildCount());
		assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
	}

	@Test
	public void unknownCodesArePassedOverAndASlotIsGivenUpOnce() {
		// 99 has no case and is skipped. 65 appears twice, so the second view reuses the slot and
		// its flag.
		final Adprofit adprofit = new Adprofit(99, 65, 65, 70);
		adprofit.showBanner(activity, frame);
		final AdLayout first = adprofit.banners.adLayout65;
		assertSame(first, onlyChild());

		// The first removal sets adLayout65Removed and puts the second code-65 layout into the
		// same slot.
		timeout();
		assertTrue(first.destroyed);
		final AdLayout second = adprofit.banners.adLayout65;
		assertNotSame(first, second);
		assertSame(second, onlyChild());

		// The second run of the slot's runnable finds it given up: nothing changes.
		timeout();
		assertSame(second, onlyChild());
		assertSame(second, adprofit.banners.adLayout65);
		assertFalse(second.destroyed);
		// The rotation stopped at the second 65, so code 70 is never shown and no task remains.
		assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
	}

	private Object onlyChild() {
		assertEquals(1, frame.getChildCount());
		return frame.getChildAt(0);
	}

	/**
	 * Advances the looper to the next queued task, the pending removal, and runs it without
	 * waiting out TIMEOUT.
	 */
	private static void timeout() {
		shadowOf(getMainLooper()).runOneTask();
	}
}
