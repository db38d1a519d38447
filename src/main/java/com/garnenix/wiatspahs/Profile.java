/*
 * Asks for a display name, and once it has at least four characters moves on to MainActivity,
 * first showing the interstitial when one has loaded. A banner ad and the interstitial start
 * loading at creation. The interstitial's close listener reloads it and opens MainActivity, so
 * both paths end on the same screen. The name is only checked here and is not passed on, and
 * tapping the profile image shows a toast.
 */
package com.garnenix.wiatspahs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class Profile extends AppCompatActivity {

    Button btnNext;
    EditText editTextName;
    String name;
    private InterstitialAd mInterstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // The completion callback is empty, and the ad loads below do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest2 = new AdRequest.Builder().build();


        mInterstitialAd.loadAd(adRequest2);

        btnNext = findViewById(R.id.btn_next);
        editTextName = findViewById(R.id.editText2);
        CircleImageView  profile_image = findViewById(R.id.profile_image);

        // Needed only once the ad is shown: closing it starts MainActivity and begins loading the
        // next ad.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Load the next interstitial.
                AdRequest adRequest2 = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest2);

                Intent intent = new Intent(Profile.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // The image cannot be changed from here; a tap only explains that setup must be finished
        // first.
        profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Profile.this, "Finish setup first then update profile image", Toast.LENGTH_SHORT).show();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                name = editTextName.getText().toString();
                if (name == null) {
                    Toast.makeText(Profile.this, "Invalid name", Toast.LENGTH_SHORT).show();
                } else {
                    //require at least four characters
                    if (name.equals("")) {
                        Toast.makeText(Profile.this, "Invalid name", Toast.LENGTH_SHORT).show();
                    } else if (name.length() < 4) {
                        Toast.makeText(Profile.this, "enter at least four characters", Toast.LENGTH_SHORT).show();
                    } else {
                        // If the ad has not finished loading, the user goes straight to
                        // MainActivity.
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(Profile.this, MainActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }
}
