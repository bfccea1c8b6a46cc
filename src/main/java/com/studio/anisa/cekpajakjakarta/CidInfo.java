/*
 * Info screen that loads a banner ad and closes when the user touches the main layout. The back
 * key never closes it; it shows a centred toast telling the user to tap anywhere instead. At most
 * one toast is kept, and it is cancelled when the screen is destroyed.
 */
package com.studio.anisa.cekpajakjakarta;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CidInfo extends AppCompatActivity {
    public Toast toast;

    @Override
    public void onBackPressed() {

        // back disabled
        if (toast != null) {
            // Cancelling first replaces a toast still on screen, so repeated back presses restart
            // the message instead of queueing copies.
            toast.cancel();
            toast = null;
        }
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), "Silahkan sentuh di mana saja pada layar untuk keluar.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cid_info);
        AdView androidAdView = findViewById(R.id.adCidView);

        // Request for Ads
        final AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into the banner
        androidAdView.loadAd(adRequest);

        RelativeLayout relatifMain = findViewById(R.id.relatifMain);
        relatifMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toast != null) {
            // Cancelled here so the message doesn't stay on screen after the activity is gone.
            toast.cancel();
            toast = null;
        }
    }
}
