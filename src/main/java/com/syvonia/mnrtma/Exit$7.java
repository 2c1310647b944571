package com.syvonia.mnrtma;

import android.app.Dialog;
import android.view.View;

final class Exit$7 implements View.OnClickListener {

	final Exit exit;
	final Dialog val$dialog;

	Exit$7(Exit owner, Dialog dialog) {
		super();
		exit = owner;
		val$dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// Closes the dialog only, leaving preferences and the ad layout untouched.
		val$dialog.dismiss();
	}
}
