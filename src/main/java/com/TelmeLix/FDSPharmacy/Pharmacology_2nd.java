/*
 * Lists the chapters kept under the Pharmacology node and refreshes them whenever the node
 * changes. A blocking progress dialog stays up from onCreate until the first value delivery or a
 * read error. Each delivery rebuilds the adapter's list from the snapshot's children in the order
 * the snapshot gives them and asks the RecyclerView to redraw. The listener added in onCreate is
 * removed in onDestroy.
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
 * Lists each child of the "Pharmacology" node as one MyAdapter row.
 */
public class Pharmacology_2nd extends AppCompatActivity {

    RecyclerView recyclerView;
    DatabaseReference databaseReference;
    MyAdapter myAdapter;
    ArrayList<UserModel> userModels;
    ValueEventListener valueEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pharmacology2nd);

        recyclerView = findViewById(R.id.recyclerView_1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setView(R.layout.progress_bar);
        final AlertDialog dialog = builder.create();
        dialog.show();

        // The node key must match the database path exactly; a different key yields a different,
        // possibly empty, set of rows.
        databaseReference = FirebaseDatabase.getInstance().getReference("Pharmacology");

        userModels = new ArrayList<>();
        myAdapter = new MyAdapter(this, userModels);
        recyclerView.setAdapter(myAdapter);

        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                userModels.clear();
                // One UserModel per direct child, mapped field by field by the Firebase client; an
                // empty node leaves the list empty and the screen shows no rows.
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    userModels.add(dataSnapshot.getValue(UserModel.class));
                }
                myAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Closed here too, since the non-cancelable dialog would otherwise stay up with no
                // data ever arriving.
                dialog.dismiss();
                Toast.makeText(Pharmacology_2nd.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseReference.removeEventListener(valueEventListener);
    }
}
