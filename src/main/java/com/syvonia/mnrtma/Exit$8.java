package com.syvonia.mnrtma;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import unnamed.AdManager;

final class Exit$8 implements View.OnClickListener {

	final Exit exit;
	final Dialog val$dialog;

	Exit$8(Exit owner, Dialog dialog) {
		super();
		exit = owner;
		val$dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		SharedPreferences.Editor editor = exit.prefs.edit();
		editor.putBoolean("RATEME", false);
		// commit() writes synchronously, so the cleared RATEME flag is stored before the layout is
		// built and the dialog closes.
		editor.commit();
		exit.adHelper.createLayout(exit);
		val$dialog.dismiss();
	}
}
