/*
 * Shows the activity_select layout as a two-button menu: the ring button starts RingActivity and
 * the list button starts ListActivity, each through a plain intent with no extras.
 */
package com.syvonia.mnrtma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Activity_Select extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select);
		findViewById(R.id.ring).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), RingActivity.class));
			}
		});
		findViewById(R.id.list).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), ListActivity.class));
			}
		});
	}
}
