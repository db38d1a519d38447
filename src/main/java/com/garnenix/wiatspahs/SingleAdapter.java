/*
 * Turns a list of status texts into RecyclerView rows. Each row shows one text with a copy button
 * that puts it on the clipboard and a share button that opens the system share chooser. The
 * adapter keeps the list and context passed in and reads the list by position on each bind.
 */
package com.garnenix.wiatspahs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SingleAdapter extends RecyclerView.Adapter<SingleAdapter.MyviewHolder> {

    private List<String> messages;
    private Context context;

    /**
     * Keeps the given list itself, not a copy, and the context must be able to start activities;
     * SingleActivityOne meets this by passing itself.
     */
    public SingleAdapter(Context context, List<String> messages) {
        this.messages = messages;
        this.context = context;
    }

    @NonNull
    @Override
    public MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_quote, parent, false);

        return new MyviewHolder(itemView);

    }


    @Override
    public void onBindViewHolder(@NonNull MyviewHolder holder, final int position) {

        final String text = messages.get(position);

        holder.txtMessage.setText(messages.get(position));

        // Listeners are set on every bind, so a recycled row's buttons act on its current text,
        // not the text it showed before.
        holder.imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copy text
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Status", text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();

            }
        });

        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Share text
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share status");
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                context.startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });
    }


    @Override
    public int getItemCount() {
        // The list size fixes the row count, so an empty list shows no rows.
        return messages.size();
    }

    class MyviewHolder extends RecyclerView.ViewHolder {

        TextView txtMessage, txtMessagetwo;
        ImageView imgCopy, imgShare;


        MyviewHolder(View view) {
            super(view);
            txtMessage = view.findViewById(R.id.singleText);
            imgCopy = view.findViewById(R.id.copyText);
            imgShare = view.findViewById(R.id.shareText);

        }
    }
}
