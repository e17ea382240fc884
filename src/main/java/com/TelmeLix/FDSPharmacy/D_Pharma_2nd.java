/*
 * Presents six buttons, each of which calls Applovin.showRewarded and then opens one second-year
 * subject activity with an explicit Intent. Applovin.loadRewarded runs once in onCreate, before
 * any listener is attached. The activity also registers a NetworkBroadcast receiver for
 * connectivity changes at the end of onCreate. It unregisters that same instance in onDestroy, so
 * the registration lasts exactly as long as the activity.
 */
package com.TelmeLix.FDSPharmacy;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.TelmeLix.FDSPharmacy.Ads.Applovin;
import com.TelmeLix.FDSPharmacy.service.NetworkBroadcast;

public class D_Pharma_2nd extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can pass the exact registered instance to unregisterReceiver; a
     * different instance would not match the registration.
     */
    private BroadcastReceiver broadcastReceiver;
    Button Btn12nd, Btn22nd, Btn32nd, Btn42nd, Btn52nd, Btn62nd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpharma2nd);
        Btn12nd = findViewById(R.id.Btn12nd);
        Btn22nd = findViewById(R.id.Btn22nd);
        Btn32nd = findViewById(R.id.Btn32nd);
        Btn42nd = findViewById(R.id.Btn42nd);
        Btn52nd = findViewById(R.id.Btn52nd);
        Btn62nd = findViewById(R.id.Btn62nd);

        // Runs once each time onCreate runs, before any click handler exists, so every
        // showRewarded call below comes after it.
        Applovin.loadRewarded(D_Pharma_2nd.this);

       Btn12nd.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // All six handlers follow the same order: showRewarded on this activity first, then
               // startActivity in the same click. Only the target class differs between them.
               Applovin.showRewarded(D_Pharma_2nd.this);
               Intent intent = new Intent(D_Pharma_2nd.this, Pharmacology_2nd.class);
               startActivity(intent);
           }
       });

       Btn22nd.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Applovin.showRewarded(D_Pharma_2nd.this);
               Intent intent = new Intent(D_Pharma_2nd.this, Pharmacotherapeutics_2nd.class);
               startActivity(intent);
           }
       });

        Btn32nd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd.this);
                Intent intent = new Intent(D_Pharma_2nd.this, Community_Pharmacy_2nd.class);
                startActivity(intent);
            }
        });

        Btn42nd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd.this);
                Intent intent = new Intent(D_Pharma_2nd.this, Hospital_and_clinical_Pharmacy_2nd.class);
                startActivity(intent);
            }
        });

        Btn52nd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd.this);
                Intent intent = new Intent(D_Pharma_2nd.this, BioChemistry_2nd.class);
                startActivity(intent);
            }
        });

        Btn62nd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd.this);
                Intent intent = new Intent(D_Pharma_2nd.this, Pharmacy_law_and_Ethics_2nd.class);
                startActivity(intent);
            }
        });



        broadcastReceiver = new NetworkBroadcast();

        // CONNECTIVITY_ACTION matches the system broadcast sent when network connectivity changes,
        // so NetworkBroadcast receives each change while this activity is alive.
        registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. Without it, the receiver would stay registered
        // against a destroyed activity.
        unregisterReceiver(broadcastReceiver);

    }
}
