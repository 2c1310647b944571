/*
 * Plays one saved file and can make it the default ringtone. onCreate reads the "ring" index from
 * the intent, lists "myrings" again and picks ringFiles[i], so the index from ListActivity must
 * name the same file in this listing. ringUri is shared by both buttons. It starts as a Uri made
 * from the file path, and after set is tapped it becomes the content Uri returned by the media
 * store insert, so later plays go through that entry. Play also loads an interstitial ad on each
 * tap.
 */
package com.syvonia.mnrtma;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;

import unnamed.AdLoader;
import unnamed.AdManager;
import unnamed.AdManagerListener;

public class SetAsRingtone extends Activity {
    ImageView playButton,setButton;
    MediaPlayer mediaPlayer;
    Uri ringUri;
    private StartAppAd startAppAd = new StartAppAd(this);
 	AdLoader adLoader = new AdLoader();
 	AdManager adHelper = new AdManager();
    public File[] ringFiles;
    File selectedFile;
    String[] options = { "Play", "SetAsRingtone", "Delete"};
  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		setContentView(R.layout.activity_set_as_ringtone);
		Bundle bundle=getIntent().getExtras();
		// getInt returns 0 when the key is absent, so a missing extra would select the first file.
		int i=bundle.getInt("ring");
		playButton=(ImageView) findViewById(R.id.plays);
		setButton= (ImageView) findViewById(R.id.setas);
        File dir=new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/myrings/");
        String path=dir.getAbsolutePath().toString();
        ringFiles = new File(path).listFiles(); 
				
				if (mediaPlayer != null){
                    mediaPlayer.release();
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer = null;
				}
				mediaPlayer=new MediaPlayer();
				// Parsing an absolute path gives a Uri with no scheme, and setDataSource then
				// opens it as a file path.
				ringUri = Uri.parse(ringFiles[i].toString());
				selectedFile=ringFiles[i];
				setButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						ContentValues values = new ContentValues();
						// DATA holds the absolute path, and the delete below uses the same path to
						// find any older row for this file.
						values.put(MediaStore.MediaColumns.DATA, selectedFile.getAbsolutePath());
						values.put(MediaStore.MediaColumns.TITLE, selectedFile.getName());
						values.put(MediaStore.MediaColumns.SIZE, selectedFile.length());
						values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
						values.put(MediaStore.Audio.Media.ARTIST, "toneshop ");
						values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
						values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
						values.put(MediaStore.Audio.Media.IS_ALARM, false);
						values.put(MediaStore.Audio.Media.IS_MUSIC, false);
						// This returns the external or the internal audio table, depending on
						// whether the path lies under external storage.
						Uri mediaUri=MediaStore.Audio.Media.getContentUriForPath(selectedFile.getAbsolutePath());
						// The old row is deleted first, so tapping set twice leaves one row for
						// the path instead of two.
						getContentResolver().delete(mediaUri,  MediaStore.MediaColumns.DATA + "=?", new String[] { selectedFile.getAbsolutePath() });
						// The new row's content Uri replaces the file Uri, and it is what becomes
						// the ringtone and what play uses next.
						ringUri=getApplicationContext().getContentResolver().insert(mediaUri, values);
						// This writes a system setting, so the app needs permission to write
						// settings.
						RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_RINGTONE, ringUri);
						Toast.makeText(getApplicationContext(), "Ringtone has Changed Successfully", Toast.LENGTH_SHORT).show();
						startActivity(new Intent(getApplicationContext(),Activity_Select.class));
						
					}
				});

				playButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Each tap builds a new AdManager and a new interstitial, sends the load
						// request and attaches an AdManagerListener around that manager.
						AdManager admanager = new AdManager();
						admanager.interstitialAd = new InterstitialAd(SetAsRingtone.this);
						admanager.interstitialAd.setAdUnitId(admanager.altAdUnitId);
						AdRequest adReq = new AdRequest.Builder().build();
						admanager.interstitialAd.loadAd(adReq);
						admanager.interstitialAd.setAdListener(new AdManagerListener(admanager));
						// reset() returns a player that has already played to its idle state.
						mediaPlayer.reset();
						// The stream type has to be set before prepare, and the music stream makes
						// playback follow the media volume.
						mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
						try {
								mediaPlayer.setDataSource(getApplicationContext(),ringUri);			
						}
						catch (Exception e){					
							// A failure in setDataSource or prepare shows a toast, and start() is
							// not called.
							Toast.makeText(getApplicationContext(), "You might not set the URI correctly!", Toast.LENGTH_SHORT).show();
							return;
						}
						try {
							// prepare() blocks until the source is ready, so start() below runs
							// only on a prepared player.
							mediaPlayer.prepare();
						}
						catch (Exception e){
							Toast.makeText(getApplicationContext(), "You might not set the URI correctly!", Toast.LENGTH_SHORT).show();
							return;
						}
						
						mediaPlayer.start();
					}
				});
				
			
		
}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// onCreate always reaches the line that creates the player, so it is released here without
		// a null check.
		mediaPlayer.release();
	}
}
