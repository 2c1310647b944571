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
		// The rate prompt shows until "No thanks" (Exit$8) stores RATEME false. Exit keeps fewer
		// than seven anonymous classes, so none clashes with Exit$7 and Exit$8.
		if (prefs.getBoolean("RATEME", true)) {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.ratedialog);
			dialog.findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AdManager.openStoreListing(Exit.this);
					dialog.dismiss();
				}
			});
			dialog.findViewById(R.id.later).setOnClickListener(new Exit$7(this, dialog));
			dialog.findViewById(R.id.nothanks).setOnClickListener(new Exit$8(this, dialog));
			dialog.show();
		}
	}
}
