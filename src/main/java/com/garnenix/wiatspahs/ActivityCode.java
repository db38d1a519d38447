/*
 * Shows a six-digit code in a system notification, then watches the code field and acts once
 * exactly six characters are typed. A wrong code gets a toast; the right one shows a progress
 * dialog for three seconds and then opens Profile. If the interstitial has loaded, it is shown
 * first, and its close listener reloads it and starts Profile, so the ad path and the no-ad path
 * both end on the same screen. A banner ad is also loaded when the screen is created. The shared
 * Handler holds the delayed success step between the watcher and onDestroy.
 */
package com.garnenix.wiatspahs;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ActivityCode extends AppCompatActivity {

    EditText editTextCode;
    String verifyCode;
    ProgressDialog progressDialog;
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    /**
     * Created when the activity is created, on the main thread, so posted runnables run on the UI
     * thread where the dialog and startActivity calls belong.
     */
    Handler handler = new Handler();

    private static final String CHANNEL_ID = "NOTIFICATIONS_001";
    private static final int Notification_ID = 44;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);

        // The completion callback is empty, and the ad loads below do not wait for initialization
        // to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        editTextCode = findViewById(R.id.editTextCode);

        // Tapping the notification opens MainActivity, not this screen.
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        // Id 1 is both the notification id and the PendingIntent request code, so showing it again
        // replaces the earlier notification instead of stacking a new one.
        showNotification(ActivityCode.this, "Verification code", "404404", intent, 1);


        // Not cancelable, so it closes only on the dismiss calls in the watcher and in onDestroy.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("verifying code");
        progressDialog.setCancelable(false);

        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest2 = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest2);

        // Closing the ad is the only way forward from the ad path, so the listener must start
        // Profile itself; it also reloads the ad so a later show can find one loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Load the next interstitial.
                AdRequest adRequest2 = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest2);

                Intent intent = new Intent(ActivityCode.this,Profile.class);
                startActivity(intent);

            }

        });


        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("###code","==>" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("###codeffinished","==>" + s.toString());
                // Runs on every edit, but only a length of exactly six acts: "40440" does nothing,
                // "123456" gives the toast, and a seventh character matches nothing, so it also
                // does nothing.
                if (s.toString().length()==6){
                    // finished entering the number
                    progressDialog.show();
                    // check for code equality
                    if (s.toString().equals("404404")){

                        // The delayed step runs 3000 ms later with the dialog still showing.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                // If the ad has not finished loading by then, the user goes
                                // straight to Profile.
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                } else {
                                    Intent intent = new Intent(ActivityCode.this,Profile.class);
                                    startActivity(intent);
                                }

                            }
                        }, 3000);
                    }else {
                        // On a wrong code the dialog is dismissed in the same call that showed it,
                        // so only the toast is visible.
                        progressDialog.dismiss();
                        Toast.makeText(ActivityCode.this, "Incorrect code", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        editTextCode.addTextChangedListener(textWatcher);
    }


    @Override
    protected void onDestroy() {
        // A closed screen neither moves on nor keeps its dialog; a recreated one checks the restored
        // code again.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Builds a notification with the given title and body whose tap sends the given intent once.
     * On Android O and later it first creates the "channel_name" channel with high importance,
     * because the builder posts to that channel id.
     */
    public void showNotification(Context context, String title, String body, Intent intent, int notificationId) {
        // FLAG_ONE_SHOT lets the pending intent be sent only once, so a second tap on the
        // notification does nothing.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        String channelId = "channel_name";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; below that, the builder's channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
        Log.d("showNotification", "showNotification: "+notificationId);
    }

}
