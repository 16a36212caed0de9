/*
 * Drives showAlert under Robolectric and checks the dialog shown, the log lines under the Adprofit
 * tag, and the intent started. Each call runs on the test's main thread. The helpers idle the main
 * looper so show listeners and clicks take effect before the last log line is read.
 */
package jp.co.ixvomex.ad.adprofit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The alert job through showAlert: what shows, what is logged and what is opened.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final Adprofit adprofit = new Adprofit();

	@Test
	public void twoButtonAlertLogsAndThePositiveButtonOpensItsUrl() {
		// An empty url with all three button arguments set gives the two-button dialog.
		adprofit.showAlert(activity, "", 7, "Try it", "https://example.com/app", "Open", "Later");
		AlertDialog dialog = shownAlert();
		assertEquals("Try it", shadowOf(dialog).getMessage().toString());
		assertEquals("Alert Imp 7", lastLog());

		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Alert Click 7 0 Open", lastLog());
		// getNextStartedActivity consumes the intent, so the later null check sees only what the
		// negative click started.
		final Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/app"), intent.getData());

		adprofit.showAlert(activity, "", 7, "Try it", "https://example.com/app", "Open", "Later");
		dialog = shownAlert();
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Alert Click 7 1 Later", lastLog());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void oneButtonAlertLogsItsLabelAndOpensNothing() {
		// positiveUrl is null, so this is the single-button form although both labels are set; the
		// negative button is hidden.
		adprofit.showAlert(activity, "", 8, "Note", null, "OK", "Later");
		AlertDialog dialog = shownAlert();
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Alert Click 8 0 OK", lastLog());

		// With positiveLabel null, the positive button carries negativeLabel and logs choice "1".
		adprofit.showAlert(activity, "", 8, "Note", null, null, "Close");
		dialog = shownAlert();
		assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Alert Click 8 1 Close", lastLog());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void aUrlShowsItsPageUnlessTheActivityIsFinishing() {
		adprofit.showAlert(activity, "https://example.com/notice", 9, null, null, null, null);
		// The dialog is taken straight after showAlert; idling then runs its show listener, which
		// logs the impression.
		final Dialog dialog = ShadowDialog.getLatestDialog();
		shadowOf(getMainLooper()).idle();
		final WebView webView = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://example.com/notice", shadowOf(webView).getLastLoadedUrl());
		assertEquals("Alert Imp 9", lastLog());

		// A finishing activity makes AlertShow return early, so the latest dialog is still the web
		// one.
		activity.finish();
		adprofit.showAlert(activity, "", 10, "Note", null, "OK", null);
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	private static AlertDialog shownAlert() {
		shadowOf(getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(final AlertDialog dialog, final int button) {
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Reads the most recent line under the Adprofit tag; it fails if nothing has been logged.
	 */
	private static String lastLog() {
		final List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Adprofit");
		return logs.get(logs.size() - 1).msg;
	}
}
