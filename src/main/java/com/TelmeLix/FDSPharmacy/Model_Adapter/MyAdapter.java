/*
 * Turns a list of UserModel items into chapter rows: each row shows the item's chapter text, and a
 * tap opens the item's pdf string as a URI with ACTION_VIEW. The list is the caller's own object,
 * so the caller edits it and then calls a notify method for the rows to follow.
 */
package com.TelmeLix.FDSPharmacy.Model_Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TelmeLix.FDSPharmacy.R;

import java.util.ArrayList;

/**
 * Shows each chapter's title; tapping a row opens its PDF link.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

    Context context;
    ArrayList<UserModel> userModels;

    public MyAdapter(Context context, ArrayList<UserModel> userModels) {
        this.context = context;
        this.userModels = userModels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final UserModel userModel = userModels.get(position);
        holder.chapter.setText(userModel.getChapter());
        // A fresh listener is set on each bind, so a recycled row opens its current item's link
        // and not an earlier item's.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from context works because every caller passes an activity; the system
                // picks an app to handle the view action.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userModel.getPdf())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return userModels.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView chapter;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            chapter = itemView.findViewById(R.id.chapter);
        }
    }
}
