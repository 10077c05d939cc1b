/*
 * Each broadcast picks a random entry from the gmal string array and stores it in the static
 * randomStr. It then posts a notification showing that entry, which opens Class with the entry as
 * an extra when tapped.
 */
package com.velnonix.nsa27;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import java.util.Random;

@SuppressLint("NewApi")
public class AlertReceiver extends BroadcastReceiver {

	/**
	 * Never changed from 0, so each new notification replaces the one still showing.
	 */
	int ID=0;
	public static String randomStr;
	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {
		 
		 String title="نصيحة اليوم لجمالك";
		
		 
		 String[] tips = null;
		 //Getting the array from strings.xml
		 Resources res = context.getResources();
		 tips = res.getStringArray(R.array.gmal);
		//Getting a random string value from the array
		 randomStr =   tips [new Random().nextInt(tips .length)];
		 Intent i = new Intent(context, Class.class);
		
		  // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
		  // extra, so a tap delivers the newest tip.
		  PendingIntent pIntent = PendingIntent.getActivity(context, 0, i.putExtra("randomStr", randomStr),PendingIntent.FLAG_UPDATE_CURRENT);

		
		
		
		Notification.Builder mBuilder =
		        new Notification.Builder(context)
		        .setSmallIcon(R.drawable.fb1b7908d992fa6c5f4cb0fc76742184)
		        .setContentTitle(title)
		        .setContentText(randomStr)
		         .setContentIntent(pIntent);
		// Gets an instance of the NotificationManager service
		NotificationManager mNotifyMgr = 
		        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Builds the notification and issues it.
		mNotifyMgr.notify(ID, mBuilder.build());
		

	}

}
