/*
 * Resolves the launcher activity from the manifest's launch intent, starts it under Robolectric,
 * and waits for the splash screen to start its successor. The checks fix that the launcher is
 * SplashActivity, that one launch leaves onetime at 1, and that the splash hands over to Exit and
 * finishes itself.
 */
package com.syvonia.mnrtma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does, from the manifest, and follows it to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherShowsSplashThenOpensExit() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Loads the class the launch intent names and narrows it to an Activity type, so
		// buildActivity accepts it.
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(SplashActivity.class, launcher);
		// getInt falls back to 0 when onetime is absent, so 1 shows the splash wrote it during
		// setup.
		assertEquals(1, context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("onetime", 0));

		Intent next = null;
		// Polls up to 60 times, 100 ms apart, giving the splash about six seconds; the loop stops
		// at the first started intent.
		for (int i = 0; i < 60 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Exit.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Builds Exit from the very intent the splash started.
		Exit exit = Robolectric.buildActivity(Exit.class, next).setup().get();
		assertTrue(exit.findViewById(R.id.start).isShown());
	}
}
