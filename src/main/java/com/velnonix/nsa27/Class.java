/*
 * Shows one tip, taken from the launching intent or else from AlertReceiver's static field, and
 * shares it with a store link. It keeps an interstitial ad loaded and tries to show it on back. A
 * Handler re-sets the text every twelve hours until onDestroy clears its queue.
 */
package com.velnonix.nsa27;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Class  extends Activity{
	
	
	String randomStr;
	Button shareButton;
	InterstitialAd mInterstitialAd;
	Handler handler;

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.justaclass);
       Intent intent = getIntent();
        randomStr= intent.getStringExtra("randomStr");
        // A missing or empty extra falls back to the tip AlertReceiver last picked in this
        // process, which is null if it has not run.
        if(randomStr== null || randomStr.isEmpty())
        {
        	randomStr = AlertReceiver.randomStr;
        }
        
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loading again after each close keeps an ad ready for the next back press.
                requestNewInterstitial();
            }


        });
        
        requestNewInterstitial();
        
        
        
        TextView tipText = findViewById(R.id.textView2);
        tipText.setText(randomStr);
        
        shareButton = findViewById(R.id.btn1);
    	shareButton.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    		    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
    		    sharingIntent.setType("text/plain");
    		   String shareBody = randomStr+"\n\n"+"https://play.google.com/store/apps/details?id=com.velnonix.nsa27"+
    				   " - نصائح للجمال بيقولك";
    		    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
    		    startActivity(Intent.createChooser(sharingIntent, "Share via"));    			
    		}
    		});
    	handler = new Handler();
        // randomStr is not reassigned after onCreate, so each run shows the same text, and the
        // task reposts itself until onDestroy.
        Runnable updateTask = new Runnable() {
            @Override
            public void run() {
               
            	TextView tipText = findViewById(R.id.textView2);
            	tipText.setText(randomStr);

                
                // Re-run the task again after 12 hours
                handler.postDelayed(this, AlarmManager.INTERVAL_HALF_DAY);
            }
        };

        // Start updating the view
        handler.postDelayed(updateTask, AlarmManager.INTERVAL_HALF_DAY);

  
    }

	@Override
	protected void onDestroy()
	{
		// Drop the pending update so the closed screen can be freed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		// If no ad has finished loading, the screen closes without one; finish runs either way.
		if (mInterstitialAd.isLoaded()) 
		{
			mInterstitialAd.show();
			
		} 
		finish();
	}
	
	
	
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder()
	            .build();

	    mInterstitialAd.loadAd(adRequest);
	}
	
}
