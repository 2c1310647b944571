package com.syvonia.mnrtma;

import android.app.Activity;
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
	}
}
