/*
 * Keeps one Firebase value listener alive from onCreate to onDestroy. Each callback rebuilds the
 * userModels list that MyAdapter was constructed with, then notifies the adapter. The progress
 * dialog is a local captured by the listener, so only the callbacks can close it. onDestroy
 * removes the listener through the stored reference, so no callback reaches the destroyed
 * activity.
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
 * Lists the children of the Firebase node "Human" in a RecyclerView through MyAdapter, with a
 * progress dialog until the first snapshot arrives or the read fails.
 */
public class Human_Anatomy extends AppCompatActivity {

    RecyclerView recyclerView;
    DatabaseReference databaseReference;
    MyAdapter myAdapter;
    ArrayList<UserModel> userModels;
    /**
     * Holds the object returned by addValueEventListener, which is the listener passed in, so
     * onDestroy can remove exactly that registration.
     */
    ValueEventListener valueEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_human_anatomy);

        recyclerView = findViewById(R.id.recyclerView_5);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Loading Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is non-cancelable, so it stays up until onDataChange or onCancelled dismisses
        // it.
        builder.setCancelable(false);
        builder.setView(R.layout.progress_bar);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Adding Database Reference
        databaseReference = FirebaseDatabase.getInstance().getReference("Human");
        // Lets the RecyclerView skip re-measuring itself when only the adapter's items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        userModels = new ArrayList<>();
        // The adapter is built with the same list object that onDataChange later clears and
        // refills.
        myAdapter = new MyAdapter(Human_Anatomy.this, userModels);
        recyclerView.setAdapter(myAdapter);

        // Fetching data from Firebase
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each snapshot carries the whole node, so the list is emptied first. If the node
                // has 3 children and a 4th is then added, the second callback yields 4 rows, not
                // 7.
                userModels.clear();

                for (DataSnapshot dataSnapshot: snapshot.getChildren()){
                    UserModel userModel = dataSnapshot.getValue(UserModel.class);
                    userModels.add(userModel);
                    dialog.show();
                }
                // Called once after the loop, so the view is rebound once per snapshot. An empty
                // node leaves an empty list and no rows.
                myAdapter.notifyDataSetChanged();
                dialog.dismiss();


            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                dialog.dismiss();
                // On a failed read, the list keeps whatever it last held, and the error text
                // appears as a short toast.
                Toast.makeText(Human_Anatomy.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseReference.removeEventListener(valueEventListener);
    }
}
