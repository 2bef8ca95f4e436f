/*
 * On each alarm broadcast, holds a partial wake lock while running two daily checks against
 * day-of-month values kept as text in the "main" shared preferences. The first check runs from
 * 10:00 on: if the "data" day differs from today, it posts one notification that opens
 * MainActivity and then calls Wallet.markNotified. The second check runs from 02:00 on: if
 * "dataupdate" differs from today, it runs Wallet.update and stores today's day there. Both checks
 * compare only the day of the month, so a stored 5 matches the 5th of every month.
 */
package com.draratec.coinwallet;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.followgromsons.workwithstocks.R;

import java.time.LocalDate;
import java.time.LocalTime;

public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //acquire the WakeLock
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG");
        // Acquired without a timeout and released only as the last step of onReceive, so the CPU
        // stays awake through both checks.
        wl.acquire();

        StringBuilder sb = new StringBuilder();
        Bundle extras = intent.getExtras();

        if (extras != null) {
            if (extras.getBoolean("onetime", false)) sb.append("One time Timer : ");
        }

        //NOTIFICATION
        LocalTime timeAd= LocalTime.now();
        int timeA=timeAd.getHour();
        // getHour() is 0 to 23, so this block runs only for hours 10 to 23; at 09:59 the hour is 9
        // and the notification is skipped.
        if(timeA>9) {
            LocalDate localData = LocalDate.now();
            Wallet.preferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
            // The default "-1" never equals a day of the month (1 to 31), so with no stored value
            // the notification is always posted; a non-numeric stored value throws
            // NumberFormatException.
            int m_data = Integer.valueOf(Wallet.preferences.getString("data", "-1"));
            Log.i("AlarmManager: Day1", String.valueOf(m_data));
            if (localData.getDayOfMonth() != m_data) {
                //building and send a notification
                Intent notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Request code 0 and no flags.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
                String CHANNEL_ID = "sad";
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
                mBuilder.notification.icon = R.drawable.ic_wallet;
                mBuilder.setContentTitle(context.getResources().getString(R.string.notification_title));
                mBuilder.setContentText(context.getResources().getString(R.string.notification_body));
                mBuilder.priority = 0;
                mBuilder.contentIntent = contentIntent;
                mBuilder.setAutoCancel(true);
                NotificationManager mNotificationManager = null;
                // The manager is obtained only on API 23 and above; below that it stays null.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    mNotificationManager =
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                }

                // On API 26 and above a notification needs a channel; the id passed here is the
                // same CHANNEL_ID the builder was given.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                    mNotificationManager.createNotificationChannel(notificationChannel);
                }

                // Notification id 0 is fixed, so a new post replaces any earlier one from this
                // code that is still shown.
                mNotificationManager.notify(0, mBuilder.build());
                Wallet.markNotified(context);
            }
        }

        // Independent of the first block: from 02:00 on this runs, and at 10:00 or later both
        // blocks may act in the same broadcast.
        if(timeA>1) {
            LocalDate localData = LocalDate.now();
            Wallet.preferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
            int m_data = Integer.valueOf(Wallet.preferences.getString("dataupdate", "-1"));
            Log.i("AlarmManager: Day2", String.valueOf(m_data));
            // Example: stored "14" on the 15th runs Wallet.update and stores "15", so later alarms
            // that day find a match and skip the update.
            if (localData.getDayOfMonth() != m_data) {
                Wallet.update(context);
                Wallet.preferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
                Wallet.put("dataupdate",String.valueOf(LocalDate.now().getDayOfMonth()));
            }
        }
        Log.i("AlarmManager", "onReceive");
        wl.release();
    }
}
