/*
 * Shows the children of the "Social" node in Firebase Realtime Database as a vertical list.
 * onCreate sets up the RecyclerView and shows a progress dialog, then registers a value listener
 * whose callbacks refill the userModels list, notify the adapter and close the dialog. onDestroy
 * detaches that same listener.
 */
package com.TelmeLix.FDSPharmacy;

import android.os.Bundle;
import android.widget.Toast;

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

public class Social_Pharmacy extends AppCompatActivity {
    DatabaseReference databaseReference;
    MyAdapter myAdapter;
    RecyclerView recyclerView;
    ArrayList<UserModel> userModels;
    /**
     * Kept so onDestroy can remove the exact listener instance that was registered.
     */
    ValueEventListener valueEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_pharmacy);
        this.recyclerView = findViewById(R.id.recyclerView_11);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the progress dialog stays up until onDataChange or onCancelled
        // dismisses it.
        builder.setCancelable(false);
        builder.setView(R.layout.progress_bar);
        final AlertDialog dialog = builder.create();
        dialog.show();
        this.databaseReference = FirebaseDatabase.getInstance().getReference("Social");
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.userModels = new ArrayList<>();
        // The adapter is given the list that onDataChange later clears and refills in place, so
        // the field must not be reassigned.
        this.myAdapter = new MyAdapter(this, this.userModels);
        this.recyclerView.setAdapter(this.myAdapter);
        // Firebase fires onDataChange once with the current contents and again after every change
        // under "Social", for as long as the listener stays attached.
        this.valueEventListener = this.databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The snapshot holds the whole list, so drop the previously loaded items
                Social_Pharmacy.this.userModels.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    // Each child is mapped onto UserModel, so the stored field names must match
                    // its properties.
                    UserModel user = dataSnapshot.getValue(UserModel.class);
                    Social_Pharmacy.this.userModels.add(user);
                    dialog.show();
                }
                // Notified once per snapshot, after the loop, so the list redraws a single time.
                Social_Pharmacy.this.myAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // The dialog is non-cancelable, so it must be closed here too or the screen stays
                // blocked after a failed read.
                dialog.dismiss();
                Toast.makeText(Social_Pharmacy.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, updates would keep reaching the destroyed activity and its views.
        this.databaseReference.removeEventListener(this.valueEventListener);
    }
}
