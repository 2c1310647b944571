package com.syvonia.mnrtma;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppSDK;

import unnamed.AdManager;

public class Preview extends Activity {
	ImageSwitcher imageSwitcher;
	ImageView imageView;
	float touchStartX; 

	/**
	 * Shows two preview images that the user steps through with horizontal swipes. onTouchEvent
	 * stores the X of the press and compares it with the X of the release. Each step moves
	 * currentIndex within 0..lastIndex, advances or rewinds the ImageSwitcher and sets the
	 * matching previewImages entry as the imageView background. Back calls
	 * AdManager.saveOneTimeFlag with 2 and opens Exit.
	 */
	public static int[] previewImages = { R.drawable.preview,
			R.drawable.preview2 };
	private int currentIndex = 0;
	/**
	 * The highest valid index of previewImages, which has two entries.
	 */
	private int lastIndex = 1;
	AdManager adHelper = new AdManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		setContentView(R.layout.viewpager);
		imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher);
		imageView = (ImageView) findViewById(R.id.imageView1);
		imageView.setBackgroundResource(previewImages[currentIndex]);

	}

	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {
		switch (touchevent.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			touchStartX = touchevent.getX();
			break;
		}

		case MotionEvent.ACTION_UP: {
			float currentX = touchevent.getX();

			// A release left of the press means next: a press at 300 and a release at 120 move
			// from 0 to 1. An equal X, as in a plain tap, falls into the else branch and steps
			// back.
			if (touchStartX > currentX) {

				// At the last image no step is taken and only a toast is shown.
				if(currentIndex<lastIndex){
				imageSwitcher.showNext();
				currentIndex++;
				imageView.setBackgroundResource(previewImages[currentIndex]);
				}
				else{
					Toast.makeText(getApplicationContext(), "No More Images To Swipe",
				     Toast.LENGTH_LONG).show();}
				}

			else {
				// Index 0 is the lower bound, so going back from the first image shows the toast
				// instead.
				if(currentIndex > 0){
				imageSwitcher.showPrevious();
				currentIndex--;
				imageView.setBackgroundResource(previewImages[currentIndex]);
				}
				else{
					Toast.makeText(getApplicationContext(), "No More Images To Swipe",
				     Toast.LENGTH_LONG).show();}
				}
			
			break;
		}
		}
		return false;
	}
	
	@Override
	public void onBackPressed() {
        super.onBackPressed();
        AdManager.saveOneTimeFlag(this, 2);
        Intent i = new Intent(getApplicationContext(), Exit.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
	}
 }
