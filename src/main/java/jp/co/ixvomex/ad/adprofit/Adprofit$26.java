package jp.co.ixvomex.ad.adprofit;

import android.app.Activity;
import android.app.AlertDialog;

class Adprofit$26 implements Runnable {
	final Activity activity;
	final String url;
	final int id;
	final String message;
	final String positiveUrl;
	final String positiveLabel;
	final String negativeLabel;

	Adprofit$26(final Adprofit adprofit, final Activity arg2, final String arg3, final int arg4, final String arg5, final String arg6, final String arg7, final String arg8) {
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
				localBuilder.setPositiveButton(positiveLabel, new Adprofit$26$1(this));
				localBuilder.setNegativeButton(negativeLabel, new Adprofit$26$2(this));
			}
			else {
				// Otherwise there is one button, labelled positiveLabel or, if that is null,
				// negativeLabel. Its click only logs and opens no URL.
				String localObject = positiveLabel != null ? positiveLabel : negativeLabel;
				localBuilder.setPositiveButton(localObject, new Adprofit$26$3(this, localObject));
			}

			AlertDialog dialog = localBuilder.create();
			// The listener is attached before show so that the first impression is logged.
			dialog.setOnShowListener(new Adprofit$26$4(this));
			dialog.show();
		}
	}

	final Adprofit adprofit;
}
