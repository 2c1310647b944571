/*
 * Turns typed text into speech and saves it as a file in the "myrings" folder. Play copies the
 * text field into the text field of the class, speaks it and makes the save button visible. Save
 * opens a dialog that asks for a name, and its save button synthesizes that stored text to
 * "<name>.mp3" and then opens ListActivity. Because save writes the text captured by the last
 * play, anything typed after that play is not saved. Cancel and back both lead to Activity_Select.
 */
package com.syvonia.mnrtma;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.util.HashMap;

import unnamed.AdManager;

public class RingActivity extends Activity {
	ImageView playButton,saveButton;
	EditText textInput,fileNameInput;
	LinearLayout adLayout,adContainer;
	TextToSpeech tts;
	File ringDir;
	String text;
	AdManager adHelper = new AdManager();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		setContentView(R.layout.activity_ring);
		adLayout = (LinearLayout) findViewById(R.id.AdmobAd);
		adContainer = adHelper.createLayout(this);
		adLayout.addView(adContainer);
		adHelper.loadBannerAd(this);
		tts=new TextToSpeech(getApplicationContext(),new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				
			}
		});
		playButton=(ImageView) findViewById(R.id.play);
		saveButton=(ImageView) findViewById(R.id.save);
		textInput=(EditText) findViewById(R.id.editText1);
		playButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View s) {
				// The text is captured here, and the dialog's save handler later reads it from the
				// field.
				text=textInput.getText().toString();
				tts.speak(text, -1, null);
				saveButton.setVisibility(View.VISIBLE);
			}
		});
			saveButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					final Dialog dialog = new Dialog(RingActivity.this);
		              dialog.setTitle("Save File");
		              dialog.setContentView(R.layout.cdialog);
		      		Button cancelBtn = (Button) dialog.findViewById(R.id.cancelbtn);
		      		Button saveBtn = (Button) dialog.findViewById(R.id.savebtn);
		      		// This lookup runs on the dialog, so its editText1 resolves to the name box in
		      		// the dialog layout, not to the text box on this screen.
		      		fileNameInput = (EditText) dialog.findViewById(R.id.editText1);
					
						saveBtn.setOnClickListener(new View.OnClickListener() {
	
		                @Override
		                public void onClick(View v) {
		                	
		                	String outputreq = fileNameInput.getText().toString();
		        			HashMap<String, String> hm=new HashMap<String,String>();
		        			// The "utteranceId" parameter tags the synthesis request, and the
		        			// spoken text is used as its id.
		        			hm.put("utteranceId",text);
		        			
		                    // The folder is created only when storage is mounted. Otherwise the
		                    // handler shows a toast and returns, the dialog stays open and ringDir
		                    // is left as it was.
		                    if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
		                        String path=Environment.getExternalStorageDirectory().getAbsolutePath()+"/myrings/";  
		                        ringDir=new File(path);
		                          	if(!ringDir.exists())
		                          	{
		                            ringDir.mkdirs();
		                          	}
		                         }else{
		                            Toast.makeText(getApplicationContext(), "Storage is not available", Toast.LENGTH_SHORT).show();
		                            return;
		                         }
		                    // A name of "hello" gives ".../myrings/hello.mp3", and an empty name
		                    // gives a file called ".mp3".
		                    String name=outputreq+".mp3";
		     				String filename=ringDir.getAbsolutePath()+"/"+name;
		     				// synthesizeToFile returns once the request is queued, so the toast
		     				// and the switch to ListActivity do not wait for the file to be
		     				// written.
		     				tts.synthesizeToFile(text, hm, filename);
		     				Toast.makeText(getApplicationContext(), "success!!!", Toast.LENGTH_SHORT).show();
		     				dialog.dismiss();
		     				finish();
		     				Intent intent = new Intent(getApplicationContext(),ListActivity.class);
		     	        	startActivity(intent);
		     				finish();
		                }
		           });
		           
	                    
		            	  
		      	        cancelBtn.setOnClickListener(new View.OnClickListener() {
		      	    		
		        			@Override
		        			public void onClick(View arg0) {
		        				// Cancel opens Activity_Select without flags and then closes the
		        				// dialog, leaving this screen on the back stack.
		        				Intent intent = new Intent(getApplicationContext(), Activity_Select.class);
		        	        	startActivity(intent);
		        				dialog.dismiss();
		        			}
		        		});
		      	     dialog.show();
				}
			});
	                    
	            
	            	  
	                    			
		

		
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
    	// The same clear-top and single-top flags as on the list screen bring back an existing
    	// Activity_Select instead of stacking a new one.
    	Intent intent = new Intent(getApplicationContext(), Activity_Select.class);
    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    	startActivity(intent);
	}
}
