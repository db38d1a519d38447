package com.garnenix.wiatspahs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

/**
 * Home screen: the status categories with a banner ad. A row opens SingleActivityOne through
 * SaltAdapter, which shares this screen's interstitial.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    private SaltAdapter saltAdapter;
    AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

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

        // The row index is the "salt_type" that SingleActivityOne reads, so this order must match
        // its categories: 0 one-word, 1 attitude, 2 love, 3 motivation, 4 sad, 5 funny.
        List<String> salts = Arrays.asList("One word status", "Attitude status", "Love status", "Motivation status", "Sad status", "Funny status");

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        saltAdapter = new SaltAdapter(this, salts, mInterstitialAd);
        recyclerView.setAdapter(saltAdapter);
    }
}
