/*
 * Home screen that leads to the selection menu and the preview gallery, and greets each start with
 * a rating dialog. onCreate loads the private MyPref preferences first, because the RATEME check
 * and the No thanks listener both read that field. The dialog's three buttons open the store
 * listing, only close, or store RATEME false and ask AdManager to build its layout before closing.
 * The listeners reach the activity through the owner they are given, so they work only on an Exit
 * whose onCreate has run.
 */
package com.syvonia.mnrtma;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import unnamed.AdManager;

public class Exit extends Activity {
	SharedPreferences prefs;
	/**
	 * Built with the activity; NoThanksListener is the only code here that uses it.
	 */
	AdManager adHelper = new AdManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
		prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Activity_Select.class));
			}
		});
		findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Preview.class));
			}
		});
		// The rate prompt shows until "No thanks" (NoThanksListener) stores RATEME false.
		if (prefs.getBoolean("RATEME", true)) {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.ratedialog);
			// Rating does not touch RATEME, so the prompt comes back on the next start as well.
			dialog.findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AdManager.openStoreListing(Exit.this);
					dialog.dismiss();
				}
			});
			dialog.findViewById(R.id.later).setOnClickListener(new LaterListener(this, dialog));
			dialog.findViewById(R.id.nothanks).setOnClickListener(new NoThanksListener(this, dialog));
			dialog.show();
		}
	}

	static final class LaterListener implements View.OnClickListener {

		final Exit exit;
		final Dialog dialog;

		LaterListener(Exit owner, Dialog dialog) {
			exit = owner;
			this.dialog = dialog;
		}

		@Override
		public final void onClick(View view) {
			// Closes the dialog only, leaving preferences and the ad layout untouched.
			dialog.dismiss();
		}
	}

	/**
	 * Being static, it reaches prefs and adHelper through the owner passed in, not through an
	 * enclosing instance.
	 */
	static final class NoThanksListener implements View.OnClickListener {

		final Exit exit;
		final Dialog dialog;

		NoThanksListener(Exit owner, Dialog dialog) {
			exit = owner;
			this.dialog = dialog;
		}

		@Override
		public final void onClick(View view) {
			SharedPreferences.Editor editor = exit.prefs.edit();
			editor.putBoolean("RATEME", false);
			// commit() writes synchronously, so the cleared RATEME flag is stored before the layout is
			// built and the dialog closes.
			editor.commit();
			exit.adHelper.createLayout(exit);
			dialog.dismiss();
		}
	}
}
