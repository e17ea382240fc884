/*
 * Serves as a hub of twelve buttons, each wired in onCreate to start one fixed activity with an
 * explicit Intent. No data passes between screens, because each Intent carries only the target
 * class. Home never calls finish, so it stays on the back stack and pressing back from any opened
 * screen returns here.
 */
package com.TelmeLix.FDSPharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher. Each button opens one menu or subject screen.
 */
public class Home extends AppCompatActivity {

    /**
     * Twelve button fields, each assigned once in onCreate and used only within it.
     */
    Button Btn1, Btn2, Btn3, Btn4, Btn5, Btn1Practical1, Btn1Pyp2, Btn2Pyp2, Btn3Pyp2, Btn4Pyp2, Btn5Pyp2, Btn6Pyp2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // findViewById returns null for an id that activity_home lacks, and the matching
        // setOnClickListener call below would then throw a NullPointerException, so the layout and
        // this code must change together.
        Btn1 = findViewById(R.id.Btn1);
        Btn2 = findViewById(R.id.Btn2);
        Btn3 = findViewById(R.id.Btn3);
        Btn4 = findViewById(R.id.Btn4);
        Btn5 = findViewById(R.id.Btn5);
        Btn1Practical1 = findViewById(R.id.Btn1Practical1);
        Btn1Pyp2 = findViewById(R.id.Btn1Pyp2);
        Btn2Pyp2 = findViewById(R.id.Btn2Pyp2);
        Btn3Pyp2 = findViewById(R.id.Btn3Pyp2);
        Btn4Pyp2 = findViewById(R.id.Btn4Pyp2);
        Btn5Pyp2 = findViewById(R.id.Btn5Pyp2);
        Btn6Pyp2 = findViewById(R.id.Btn6Pyp2);

        // Btn1 to Btn5 each open one screen; the listener passes Home.this because a plain this
        // would be the anonymous listener, not a Context.
        Btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, D_Pharma_2nd.class));
            }
        });

        Btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, D_Pharma_2nd_Year_Important_Q_.class));
            }
        });

        Btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, D_Pharma_2nd_Year_Practical.class));
            }
        });

        Btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Human_Anatomy.class));
            }
        });

        Btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Social_Pharmacy.class));
            }
        });

        // Btn1Practical1 opens Human_Anatomy_1_Practical; it sits apart from the numbered buttons
        // but is wired the same way.
        Btn1Practical1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Human_Anatomy_1_Practical.class));
            }
        });

        // Btn1Pyp2 to Btn6Pyp2 open the six Pyp_ screens in the order Biochemistry, Community,
        // Hospital, Pharmacology, Pharmacotherapeutics, Pharmacy.
        Btn1Pyp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Pyp_Biochemistry_2.class));
            }
        });

        Btn2Pyp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Pyp_Community_2.class));
            }
        });

        Btn3Pyp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Pyp_Hospital_2.class));
            }
        });

        Btn4Pyp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Pyp_Pharmacology_2.class));
            }
        });

        Btn5Pyp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Pyp_Pharmacotherapeutics_2.class));
            }
        });

        Btn6Pyp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Pyp_Pharmacy_2.class));
            }
        });
    }
}
