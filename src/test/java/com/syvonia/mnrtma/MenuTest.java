package com.syvonia.mnrtma;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	static void assertOpens(Activity activity, int button, Class<?> target) {
		activity.findViewById(button).performClick();
		assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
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
}
