/*
 * Shows a list of strings in a RecyclerView. Tapping a row opens SingleActivityOne with the row's
 * position as the string extra "salt_type", first showing an interstitial that the caller passes
 * in, if it has loaded. Each bind replaces that ad's listener. The listener reads the shared pos
 * field, which each click sets just before showing the ad, so closing the ad opens the row that
 * was tapped.
 */
package com.garnenix.wiatspahs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class SaltAdapter extends RecyclerView.Adapter<SaltAdapter.MyviewHolder> {

    /**
     * The caller's list is kept by reference, and both binding and getItemCount read it directly.
     */
    private List<String> salts;
    private Context context;
    /**
     * The last position as decimal text; it is written on every bind and again on every click.
     */
    String pos;
    InterstitialAd mInterstitialAd;

    public SaltAdapter(Context context, List<String> salts, InterstitialAd mInterstitialAd) {
        this.salts = salts;
        this.context = context;
        this.mInterstitialAd = mInterstitialAd;
    }

    class MyviewHolder extends RecyclerView.ViewHolder {
        TextView txtMessage,txtMessagetwo;
        RelativeLayout relativeLayout;
        MyviewHolder(View view) {super(view);
            txtMessage = view.findViewById(R.id.singleText);

            relativeLayout = view.findViewById(R.id.wholeLayout);

        }
    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_salt,parent, false );
        return new MyviewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyviewHolder holder, final int position) {
        // After scrolling, this holds the last bound row, not a tapped one; the click handler sets
        // it again before use.
        pos = String.valueOf(position);

        holder.txtMessage.setText(salts.get(position));

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remember the clicked item for the ad listener
                pos = String.valueOf(position);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(context, SingleActivityOne.class);
                    // The position is sent as text: a tap on the third row sends "2".
                    intent.putExtra("salt_type",pos);
                    context.startActivity(intent);
                }
            }
        });
        // Setting the listener again on every bind replaces the one from the previous bind, so
        // only one listener is active at a time.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Load the next interstitial.
                AdRequest adRequest2 = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest2);

                Intent intent = new Intent(context, SingleActivityOne.class);
                intent.putExtra("salt_type",pos);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return salts.size();
    }
}
