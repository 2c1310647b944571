/*
 * Drives Preview with synthetic touches and reads back which drawable backs its image view. swipe
 * sends a down and an up at the same y, so only the x distance sets direction: 300 to 100 goes
 * forward, 100 to 300 goes back. The test swipes past the last of two images to get the toast,
 * then presses back and expects onetime at 2 and Exit started with clear-top and single-top flags.
 */
package com.syvonia.mnrtma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

	static void swipe(Preview preview, float from, float to) {
		preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 100, 0));
		preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 100, 0));
	}

	/**
	 * Names the shown image by the resource id its background drawable was created from.
	 */
	static int shown(Preview preview) {
		return shadowOf(preview.imageView.getBackground()).getCreatedFromResId();
	}

	@Test
	public void swipesBetweenTheTwoImagesAndBackOpensExit() {
		Preview preview = Robolectric.setupActivity(Preview.class);
		assertEquals(R.drawable.preview, shown(preview));
		swipe(preview, 300, 100);
		assertEquals(R.drawable.preview2, shown(preview));
		assertNull(ShadowToast.getTextOfLatestToast());
		swipe(preview, 300, 100);
		assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.preview2, shown(preview));
		swipe(preview, 100, 300);
		assertEquals(R.drawable.preview, shown(preview));

		preview.onBackPressed();
		assertEquals(2, preview.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("onetime", 0));
		Intent exit = shadowOf(preview).getNextStartedActivity();
		assertEquals(Exit.class.getName(), exit.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, exit.getFlags());
	}
}
