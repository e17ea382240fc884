/*
 * Reads "P_Human" through a listener that stays registered from onCreate until onDestroy removes
 * it. The listener and the adapter share userModels: each snapshot empties and refills the list,
 * then notifies MyAdapter. The local progress dialog is captured by both callbacks, and either one
 * can dismiss it.
 */
package com.TelmeLix.FDSPharmacy;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TelmeLix.FDSPharmacy.Model_Adapter.MyAdapter;
import com.TelmeLix.FDSPharmacy.Model_Adapter.UserModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Lists the children of the Firebase node "P_Human" in a RecyclerView through MyAdapter, with a
 * progress dialog until the first data arrives or the read fails.
 */
public class Human_Anatomy_1_Practical extends AppCompatActivity {

    RecyclerView recyclerView;
    DatabaseReference databaseReference;
    MyAdapter myAdapter;
    ArrayList<UserModel> userModels;
    /**
     * Stored so onDestroy can hand the same listener back to removeEventListener;
     * addValueEventListener returns the listener it was given.
     */
    ValueEventListener valueEventListener;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_human_anatomy1_practical);

        recyclerView = findViewById(R.id.recyclerView_2_P1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Loading Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled by the user. It closes only through dismiss() in
        // onDataChange or onCancelled.
        builder.setCancelable(false);
        builder.setView(R.layout.progress_bar);
        AlertDialog dialog = builder.create();
        dialog.show();

        databaseReference = FirebaseDatabase.getInstance().getReference("P_Human");
        // With a fixed size, item changes do not force the RecyclerView to re-measure its own
        // bounds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        userModels = new ArrayList<>();
        // userModels is the same object the callbacks below rebuild, so the adapter is notified
        // after each rebuild instead of being recreated.
        myAdapter = new MyAdapter(Human_Anatomy_1_Practical.this, userModels);
        recyclerView.setAdapter(myAdapter);

        // Fetching data from Firebase
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first makes each callback a full replacement: a node going from 5
                // children to 2 ends with 2 rows, not 7.
                userModels.clear();
                for (DataSnapshot dataSnapshot: snapshot.getChildren()){
                    // Firebase maps each child's fields onto UserModel by name; rows are added in
                    // the order getChildren returns them.
                    UserModel userModel = dataSnapshot.getValue(UserModel.class);
                    userModels.add(userModel);
                    dialog.show();
                }
                // Placed after the loop so the adapter is notified once per snapshot, including an
                // empty one that leaves the list cleared.
                myAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Dismissing here keeps a failed read from leaving the non-cancelable dialog on
                // screen; the toast shows the error message.
                dialog.dismiss();
                Toast.makeText(Human_Anatomy_1_Practical.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, later snapshots would keep arriving and refilling the list of a destroyed
        // activity.
        databaseReference.removeEventListener(valueEventListener);
    }
}
