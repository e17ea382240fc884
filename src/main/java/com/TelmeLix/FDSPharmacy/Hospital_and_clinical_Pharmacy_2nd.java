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
 * Shows the children of the Firebase node "Hospital" as UserModel rows in a RecyclerView, with a
 * blocking progress dialog until the first data arrives or the read fails.
 */
public class Hospital_and_clinical_Pharmacy_2nd extends AppCompatActivity {
    RecyclerView recyclerView;
    DatabaseReference databaseReference;
    MyAdapter myAdapter;
    ArrayList<UserModel> userModels;
    ValueEventListener valueEventListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_and_clinical_pharmacy2nd);
        // Setting up RecyclerView
        recyclerView = findViewById(R.id.recyclerView_4);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //Loading Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so back or an outside tap cannot close it. Only
        // dialog.dismiss() in onDataChange or onCancelled removes it.
        builder.setCancelable(false);
        builder.setView(R.layout.progress_bar);
        AlertDialog dialog = builder.create();
        dialog.show();


        // The node name must match the database path exactly. A different key points at another,
        // possibly empty, node.
        databaseReference = FirebaseDatabase.getInstance().getReference("Hospital"); // Adding Database Reference
        // This tells RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes skip a full relayout of the view.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        userModels = new ArrayList<>();
        // The adapter is given the userModels list that onDataChange fills, and
        // notifyDataSetChanged makes the new items show.
        myAdapter = new MyAdapter(this, userModels);
        recyclerView.setAdapter(myAdapter);

        // Load data from Firebase
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                userModels.clear();
                // The loop visits every direct child of the node. An empty node skips it, but the
                // adapter is still notified and the dialog dismissed below.
                for (DataSnapshot dataSnapshot: snapshot.getChildren()){
                    // Firebase maps the child's fields onto UserModel by property name, so the
                    // model needs a no-argument constructor and matching fields.
                    UserModel userModel = dataSnapshot.getValue(UserModel.class);
                    userModels.add(userModel);
                    dialog.show();
                }
                myAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                dialog.dismiss();
                Toast.makeText(Hospital_and_clinical_Pharmacy_2nd.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseReference.removeEventListener(valueEventListener);
    }
}
