package jp.co.ixvomex.ad.adprofit;

import android.content.DialogInterface;

class Adprofit$26$4 implements DialogInterface.OnShowListener  {
	Adprofit$26$4(final Adprofit$26 arg1) {
		this.parent = arg1;
	}

	public void onShow(DialogInterface dialog) {
		// Logs an impression on every show, with no choice or label.
		Adprofit.access$5900("Alert", "Imp", "" + parent.id, null, null);
	}

	final Adprofit$26 parent;
}
