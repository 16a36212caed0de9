package jp.co.ixvomex.ad.adprofit;

import android.content.DialogInterface;

class Adprofit$26$2 implements DialogInterface.OnClickListener {
	Adprofit$26$2(final Adprofit$26 arg1) {
		this.parent = arg1;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// Logs choice "1" for the negative button. No intent is started.
		Adprofit.access$5900("Alert", "Click", "" + parent.id, "1", parent.negativeLabel);
	}

	final Adprofit$26 parent;
}
