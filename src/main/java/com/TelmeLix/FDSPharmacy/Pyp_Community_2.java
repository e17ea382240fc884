/*
 * Lists the records under one Realtime Database path in a RecyclerView. onCreate shows a
 * non-cancelable progress dialog, binds MyAdapter to the userModels list, and registers a value
 * listener. That listener refills the list and closes the dialog, or closes the dialog and toasts
 * the error. onDestroy removes the listener it stored.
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

public class Pyp_Community_2 extends AppCompatActivity {

    RecyclerView recyclerView;
    DatabaseReference databaseReference;
    MyAdapter myAdapter;
    ArrayList<UserModel> userModels;
    /**
     * Stored so the exact listener registered in onCreate can be removed in onDestroy.
     */
    ValueEventListener valueEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pyp_community2);

        recyclerView = findViewById(R.id.recyclerView_Pyp2_2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable: the back key can't close it, only the dismiss in onDataChange or
        // onCancelled.
        builder.setCancelable(false);
        builder.setView(R.layout.progress_bar);
        final AlertDialog dialog = builder.create();
        dialog.show();

        databaseReference = FirebaseDatabase.getInstance().getReference("Pyp_Community_2");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        userModels = new ArrayList<>();
        // The listener below refills this same list object in place and then notifies myAdapter.
        myAdapter = new MyAdapter( this,userModels);
        recyclerView.setAdapter(myAdapter);

        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Cleared before the refill so each snapshot replaces the previous rows: going
                // from 3 children to 4 gives 4 rows, not 7.
                userModels.clear();

                // With no children the loop is skipped, the list stays empty, and the notify and
                // dismiss below still run.
                for(DataSnapshot dataSnapshot: snapshot.getChildren()) {
                    UserModel user = dataSnapshot.getValue(UserModel.class);
                    userModels.add(user);
                    dialog.show();
                }
                myAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                dialog.dismiss();
                Toast.makeText(Pyp_Community_2.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the callbacks when the activity is destroyed; otherwise they would keep updating
        // this activity's list and dialog.
        databaseReference.removeEventListener(valueEventListener);
    }
}
