/*
 * Entry screen whose only action is the agree button, which opens the phone-number screen; nothing
 * about the agreement is stored here.
 */
package com.garnenix.wiatspahs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class FirstPage extends AppCompatActivity {

    Button agreeButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);

        agreeButton = findViewById(R.id.agreeContinue);

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FirstPage.this,Phone_number.class);
                startActivity(intent);
            }
        });
    }
}
