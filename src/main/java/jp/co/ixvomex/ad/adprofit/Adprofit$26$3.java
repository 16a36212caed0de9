package jp.co.ixvomex.ad.adprofit;

import android.content.DialogInterface;

class Adprofit$26$3 implements DialogInterface.OnClickListener {
	final String label;

	Adprofit$26$3(final Adprofit$26 arg2, final String arg3) {
		this.parent = arg2;
		this.label = arg3;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		// In a single-button dialog, reports "0" if the label came from positiveLabel and "1"
		// otherwise, matching the two-button codes.
		Adprofit.access$5900("Alert", "Click", "" + parent.id, parent.positiveLabel != null ? "0" : "1", label);
	}

	final Adprofit$26 parent;
}
