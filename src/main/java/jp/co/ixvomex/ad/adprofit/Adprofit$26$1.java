package jp.co.ixvomex.ad.adprofit;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class Adprofit$26$1 implements DialogInterface.OnClickListener {
	Adprofit$26$1(final Adprofit$26 arg1) {
		this.parent = arg1;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// Logs the click with choice "0" for the positive button before opening positiveUrl, which
		// run checks is non-null.
		Adprofit.access$5900("Alert", "Click", "" + parent.id, "0", parent.positiveLabel);
		Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(parent.positiveUrl));
		parent.activity.startActivity(localIntent);
	}

	final Adprofit$26 parent;
}
