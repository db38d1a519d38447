/*
 * Shows the activity_second_page layout and does nothing else.
 */
package com.garnenix.wiatspahs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SecondPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_page);
    }
}
