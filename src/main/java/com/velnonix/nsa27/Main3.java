package com.velnonix.nsa27;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Main3 extends Activity {
	
	    ViewPager viewPager;
	    PagerAdapter adapter;
	    List<String> myList ;
	    
	 
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	 
	        //viewpager_main.xml is a layout containing the ViewPager Widget.
	        setContentView(R.layout.viewpager_main);
	        
		    AdView mAdView = findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);

	    	String[] tips = getResources().getStringArray(R.array.masks);
		    myList = Arrays.asList(tips);
	    	// Shuffling the list built by Arrays.asList permutes tips in place, so each launch
	    	// shows the masks in a new order.
	    	Collections.shuffle(myList);
		 
		   
	        viewPager = findViewById(R.id.pager);
	        // The adapter receives tips, which is the same array the list shuffled.
	        adapter = new ViewPagerAdapter(Main3.this, tips);
	        viewPager.setAdapter(adapter);
	    }
 
}
