/*
 * Lists the files in the "myrings" folder on external storage and opens SetAsRingtone for the
 * tapped one. onCreate reads the folder once, keeps the File array in ringFiles and the names in
 * ringNames, and the inner adapter reads ringNames for both its row count and its row text. The
 * click handler sends only the row position as the "ring" extra, and SetAsRingtone uses that
 * number as an index into its own listing of the same folder. Back goes to Activity_Select.
 */
package com.syvonia.mnrtma;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;

import unnamed.AdLoader;
import unnamed.AdManager;

@SuppressLint("NewApi")
public class ListActivity extends Activity {
	
 
	     ListView listView;
	     MediaPlayer mediaPlayer;
	     Uri ringUri;
	     /**
	      * Holds the same array as fileNames once onCreate has run, and the adapter reads it, so
	      * it has to be filled before setAdapter.
	      */
	     String[] ringNames;
	     public File[] ringFiles;
	     File selectedFile;
	     String fileNames[];
	     String[] options = { "Play", "SetAsRingtone", "Delete"};
	     private StartAppAd startAppAd = new StartAppAd(this);
		 AdLoader adLoader = new AdLoader();
		AdManager adHelper = new AdManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		setContentView(R.layout.activity_list);
		listView=(ListView) findViewById(R.id.listView1);
		// RingActivity saves its files under this same external storage path.
		File dir=new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/myrings/");
        String path=dir.getAbsolutePath().toString();
        ringFiles = new File(path).listFiles();
        // listFiles() returns null when the folder does not exist yet
        if (ringFiles == null) {
            ringFiles = new File[0];
        }
        // Names are copied in the same order as ringFiles, so row i shows ringFiles[i]; an empty
        // or missing folder gives length 0 and a list with no rows.
        fileNames = new String[ringFiles.length];
        for (int i = 0; i < fileNames.length; i++) {
            fileNames[i] = ringFiles[i].getName();
        }
        ringNames=fileNames;
        final FileListAdapter list=new FileListAdapter();
		listView.setAdapter(list);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public final void onItemClick(AdapterView<?> a, View v, int i,
					long id) {
				
				// A player left from an earlier tap is stopped and released before a new one takes
				// the field.
				if (mediaPlayer != null){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
				}
				mediaPlayer=new MediaPlayer();
				ringUri = Uri.parse(ringFiles[i].toString());
				selectedFile=ringFiles[i];
				Intent intent=new Intent(getApplicationContext(),SetAsRingtone.class);
				// Only the position is passed; for example, tapping the third row sends 2.
				intent.putExtra("ring", i);
				startActivity(intent);
			}
		});
		
	}

	@Override
	public void onPause() {
		super.onPause();
		

}

	@Override
	public void onResume() {
		super.onResume();
		

}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The player exists only after at least one tap, so a null check is needed.
		if (mediaPlayer != null)
			mediaPlayer.release();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
    	Intent intent = new Intent(getApplicationContext(), Activity_Select.class);
    	// Clear-top brings an existing Activity_Select forward and removes the screens above it,
    	// and single-top reuses that instance rather than stacking a new one.
    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    	startActivity(intent);
	}
	

	final class FileListAdapter extends BaseAdapter{

		@Override
		public final int getCount() {	
			return ringNames.length;
		}

		@Override
		public final Object getItem(int arg0) {
			// Rows are identified only by their position, so no item object or id is returned.
			return null;
		}

		@Override
		public final long getItemId(int arg0) {
			return 0;
		}

		@Override
		public final View getView(int position, View v, ViewGroup vg) {
			View view = getLayoutInflater().inflate(R.layout.display1, null);
		    TextView tv = (TextView) view.findViewById(R.id.textView1);
		    tv.setText(ringNames[position]);	
			return view;
		}
		
	}
}
