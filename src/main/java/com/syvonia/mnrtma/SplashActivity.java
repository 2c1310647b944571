package com.syvonia.mnrtma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AdManager;

public class SplashActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		AdManager.saveOneTimeFlag(this, 1);
		Thread thread = new Thread() {

			@Override
			public void run() {
				try {

					// Waits 3000 ms (3 s) on a background thread so the UI thread stays free.
					sleep(3000);

				} catch (InterruptedException e) {
					e.printStackTrace();

				} finally {
					// This runs in finally, so Exit opens even if the sleep is interrupted,
					// but not once the user has closed the splash with back.
					// finish() then removes the splash from the back stack.
					Intent i = new Intent(getApplicationContext(), Exit.class);
					if (!isFinishing())
						startActivity(i);
					finish();

				}

			}

		};

		thread.start();

	}

}
