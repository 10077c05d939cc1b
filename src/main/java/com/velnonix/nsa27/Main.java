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

public class Main extends Activity {
	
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
	   
	    	
	    String[] tips = getResources().getStringArray(R.array.gmal);
		 myList = Arrays.asList(tips);
	    // Arrays.asList writes through to tips, so this shuffle also reorders tips itself.
	    Collections.shuffle(myList);
	         
	    viewPager = findViewById(R.id.pager);
	    // tips is already in shuffled order here.
	    adapter = new ViewPagerAdapter(Main.this,tips);
	    viewPager.setAdapter(adapter);
	    
	    }
 
}
