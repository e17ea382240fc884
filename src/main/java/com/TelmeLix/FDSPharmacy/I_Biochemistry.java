/*
 * Reads "I_Biochemistry" with a value listener that lives from onCreate to onDestroy. Every
 * snapshot replaces the contents of userModels, the list MyAdapter was built with, and the adapter
 * is then notified. The progress dialog is a local that only the two callbacks dismiss. onDestroy
 * detaches the listener through the stored field, ending further updates.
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
 * Lists the children of the Firebase node "I_Biochemistry" in a RecyclerView through MyAdapter,
 * with a progress dialog until the first data arrives or the read fails.
 */
public class I_Biochemistry extends AppCompatActivity {

    RecyclerView recyclerView;
    DatabaseReference databaseReference;
    MyAdapter myAdapter;
    ArrayList<UserModel> userModels;
    /**
     * Kept so onDestroy can remove this exact listener; addValueEventListener returns the same
     * object it receives.
     */
    ValueEventListener valueEventListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ibiochemistry);

        recyclerView = findViewById(R.id.recyclerView_I1_2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Loading Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Non-cancelable, so the dialog stays until onDataChange or onCancelled calls
        // dismiss().
        builder.setCancelable(false);
        builder.setView(R.layout.progress_bar);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Adding Database Reference
        databaseReference = FirebaseDatabase.getInstance().getReference("I_Biochemistry");
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full re-layout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        userModels = new ArrayList<>();
        // The list passed here is the one onDataChange rebuilds, so later updates reach the
        // adapter through notifyDataSetChanged.
        myAdapter = new MyAdapter(I_Biochemistry.this, userModels);
        recyclerView.setAdapter(myAdapter);

        // Fetching data from Firebase
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A snapshot always holds the node's full contents, so the old rows are dropped
                // first; 4 children followed by 1 removal gives 3 rows, not 7.
                userModels.clear();
                for (DataSnapshot dataSnapshot: snapshot.getChildren()){
                    // Converts the child into a UserModel by Firebase's field-name mapping and
                    // appends it in the order getChildren returns.
                    UserModel userModel = dataSnapshot.getValue(UserModel.class);
                    userModels.add(userModel);
                    dialog.show();
                }
                // One notification per snapshot, after the list is complete. An empty node shows
                // no rows and still dismisses the dialog.
                myAdapter.notifyDataSetChanged();
                dialog.dismiss();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A failed read leaves the list as it was and reports the error message in a short
                // toast.
                dialog.dismiss();
                Toast.makeText(I_Biochemistry.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the callbacks from touching the list, adapter and dialog after this activity is
        // gone.
        databaseReference.removeEventListener(valueEventListener);
    }
}
