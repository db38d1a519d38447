/*
 * Collects a phone number, checks it locally and moves on to ActivityCode, first showing the
 * interstitial when one has loaded. The number is read into a field only for validation; this code
 * neither sends nor stores it. The interstitial's close listener reloads the ad and starts
 * ActivityCode, so the ad path and the no-ad path reach the same screen. The copy-data button only
 * shows a toast.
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

public class Phone_number extends AppCompatActivity {

    Button btnNext;
    Button btncopyData;
    EditText edPhone;
    String phone;

    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);

        btnNext = findViewById(R.id.btn_next);
        btncopyData = findViewById(R.id.copyData);

        edPhone = findViewById(R.id.edPhone);



        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest2 = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest2);

        // Showing the ad does not navigate by itself, so closing it must start ActivityCode; it
        // also starts loading the next ad.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Load the next interstitial.
                AdRequest adRequest2 = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest2);

                Intent intent = new Intent(Phone_number.this, ActivityCode.class);
                startActivity(intent);

            }

        });
        btncopyData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(Phone_number.this, "Unfortunately no data found", Toast.LENGTH_SHORT).show();
            }
        });


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read on each click, so validate checks the current text.
                phone = edPhone.getText().toString();

                // A failed check shows both the field error set by validate and this toast.
                if (validate()) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent intent = new Intent(Phone_number.this, ActivityCode.class);
                        startActivity(intent);
                    }
                }
                else
                    Toast.makeText(Phone_number.this, "Correct the phone field and try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fails when the text is null, empty or shorter than 8 characters, setting the same error on
     * the field each time. For example, "1234567" fails and "12345678" passes. There is no digit
     * check, so any eight characters pass.
     */
    private Boolean validate(){
        boolean b=true;
        if(phone==null){
            edPhone.setError("enter a valid phone");
            b=false;
        }
        if(phone!=null && phone.equals("")){
            edPhone.setError("enter a valid phone");
            b=false;
        }
        if(phone!=null && phone.length()<8){
            edPhone.setError("enter a valid phone");
            b=false;
        }

        return b;
    }
}
