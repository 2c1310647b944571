/*
 * Checks the menu buttons and the rate prompt by clicking views and reading back the intent each
 * click starts. started takes the next intent queued on the activity's shadow, so each assertOpens
 * call uses up one start, and calling it when nothing was started fails on a null intent. The rate
 * test builds Exit four times in one test, so RATEME carries over between builds through the
 * shared MyPref preferences.
 */
package com.syvonia.mnrtma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static void assertOpens(Activity activity, int button, Class<?> target) {
		activity.findViewById(button).performClick();
		assertEquals(target.getName(), started(activity));
	}

	@Test
	public void homeOpensSelectAndPreview() {
		Exit exit = Robolectric.setupActivity(Exit.class);
		assertOpens(exit, R.id.start, Activity_Select.class);
		assertOpens(exit, R.id.preview, Preview.class);
	}

	@Test
	public void selectOpensRingAndList() {
		Activity_Select select = Robolectric.setupActivity(Activity_Select.class);
		assertOpens(select, R.id.ring, RingActivity.class);
		assertOpens(select, R.id.list, ListActivity.class);
	}

	@Test
	public void ratePromptRateLaterAndNoThanks() {
		Exit exit = Robolectric.setupActivity(Exit.class);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.rate).performClick();
		Intent store = shadowOf(exit).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Only the end of the store address is pinned: the query naming this package.
		assertTrue(store.getDataString().endsWith("?id=com.syvonia.mnrtma"));
		assertFalse(dialog.isShowing());

		// Rate left RATEME true, so this second Exit still shows a prompt.
		Robolectric.setupActivity(Exit.class);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.later).performClick();
		assertFalse(dialog.isShowing());

		exit = Robolectric.setupActivity(Exit.class);
		dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.nothanks).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(exit.prefs.getBoolean("RATEME", true));

		// After No thanks no dialog is created, so the latest dialog is still the one just
		// dismissed.
		Robolectric.setupActivity(Exit.class);
		assertEquals(dialog, ShadowDialog.getLatestDialog());
	}
}
