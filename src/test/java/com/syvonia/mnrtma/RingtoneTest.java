/*
 * Covers speaking and saving a tone, listing saved tones and setting one as ringtone, on
 * Robolectric's shadowed storage, speech, media player and content resolver. Each test marks
 * external storage mounted and points myrings at a folder there, which saveRing fills with empty
 * files. ListActivity and SetAsRingtone both index ringFiles, and the tapped row travels between
 * them as the ring extra.
 */
package com.syvonia.mnrtma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

	File myrings;

	@Before
	public void mountStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		myrings = new File(Environment.getExternalStorageDirectory(), "myrings");
	}

	/**
	 * Creates the folder if needed and an empty file in it.
	 */
	void saveRing(String name) throws Exception {
		myrings.mkdirs();
		new FileOutputStream(new File(myrings, name)).close();
	}

	@Test
	public void speakThenSaveOrCancel() {
		RingActivity ring = Robolectric.setupActivity(RingActivity.class);
		assertEquals(1, ((ViewGroup) ring.findViewById(R.id.AdmobAd)).getChildCount());
		((EditText) ring.findViewById(R.id.editText1)).setText("hello there");
		ring.findViewById(R.id.play).performClick();
		// The speech shadow records the text passed to speak, proving play reads the edit field.
		assertEquals("hello there", shadowOf(ring.tts).getLastSpokenText());
		assertEquals(View.VISIBLE, ring.findViewById(R.id.save).getVisibility());

		ring.findViewById(R.id.save).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Cancel leaves for Activity_Select rather than only closing the dialog.
		dialog.findViewById(R.id.cancelbtn).performClick();
		assertEquals(Activity_Select.class.getName(), MenuTest.started(ring));

		ring.findViewById(R.id.save).performClick();
		dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText1)).setText("tone");
		dialog.findViewById(R.id.savebtn).performClick();
		// The typed name plus an mp3 suffix gives the file: tone becomes myrings/tone.mp3.
		assertEquals(new File(myrings, "tone.mp3"), shadowOf(ring.tts).getLastSynthesizeToFile());
		assertTrue(new File(myrings, "tone.mp3").length() > 0);
		assertEquals(ListActivity.class.getName(), MenuTest.started(ring));
		ring.onBackPressed();
		assertEquals(Activity_Select.class.getName(), MenuTest.started(ring));
	}

	@Test
	public void saveWithoutStorageKeepsTheDialog() {
		// Unmounted storage makes save fail: the dialog stays open and the activity keeps running.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		RingActivity ring = Robolectric.setupActivity(RingActivity.class);
		ring.findViewById(R.id.play).performClick();
		ring.findViewById(R.id.save).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.savebtn).performClick();
		assertTrue(dialog.isShowing());
		assertFalse(ring.isFinishing());
	}

	@Test
	public void listShowsOneRowPerFileAndOpensTheTappedOne() throws Exception {
		ListView empty = Robolectric.setupActivity(ListActivity.class).findViewById(R.id.listView1);
		assertEquals(0, empty.getAdapter().getCount());

		saveRing("a.mp3");
		saveRing("b.mp3");
		ListActivity list = Robolectric.setupActivity(ListActivity.class);
		ListView rows = list.findViewById(R.id.listView1);
		assertEquals(2, rows.getAdapter().getCount());
		TextView second = rows.getAdapter().getView(1, null, rows).findViewById(R.id.textView1);
		// Row 1 shows ringFiles[1], so rows follow the array's order.
		assertEquals(list.ringFiles[1].getName(), second.getText().toString());
		shadowOf(rows).performItemClick(1);
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(SetAsRingtone.class.getName(), intent.getComponent().getClassName());
		// The extra is the tapped position, 1 here, which SetAsRingtone uses to index its own
		// ringFiles.
		assertEquals(1, intent.getIntExtra("ring", -1));
		list.onBackPressed();
		assertEquals(Activity_Select.class.getName(), MenuTest.started(list));
	}

	@Test
	public void playsAndSetsTheChosenRingtone() throws Exception {
		saveRing("a.mp3");
		saveRing("b.mp3");
		SetAsRingtone set = Robolectric.buildActivity(SetAsRingtone.class,
				new Intent().putExtra("ring", 1)).setup().get();
		File chosen = set.ringFiles[1];
		// Registers a clip of 1000 ms with no preparation delay for the chosen file, so the shadow
		// player has media to play.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(set, Uri.parse(chosen.toString())),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		set.findViewById(R.id.plays).performClick();
		assertTrue(set.mediaPlayer.isPlaying());
		assertEquals(DataSource.toDataSource(set, Uri.parse(chosen.toString())),
				shadowOf(set.mediaPlayer).getDataSource());

		set.findViewById(R.id.setas).performClick();
		// Setting inserts a MediaStore row whose DATA is the file's absolute path, then makes
		// ringUri the default ringtone.
		ContentValues values = shadowOf(set.getContentResolver()).getInsertStatements().get(0).getContentValues();
		assertEquals(chosen.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
		assertEquals(set.ringUri, RingtoneManager.getActualDefaultRingtoneUri(set, RingtoneManager.TYPE_RINGTONE));
		assertEquals(Activity_Select.class.getName(), MenuTest.started(set));
	}
}
