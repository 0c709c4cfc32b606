/*
 * Binds a list of trailers to thumbnail rows of a RecyclerView. Each row loads its image with
 * Picasso from MovieActivity's thumbnail URL pattern filled with the trailer key, and a tap passes
 * that row's trailer to the click callback. The list is kept as given, so later changes to it need
 * the adapter notified.
 */
package com.example.sofatv.Bollywood;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sofatv.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows each trailer's YouTube thumbnail; tapping one hands that trailer to the click callback.
 */
public class TrailerAdapter_B extends RecyclerView.Adapter<TrailerAdapter_B.ViewHolder> {

    private final Context context;
    /**
     * The wildcard type lets TrailerAdapter_H pass its list of Trailer_H without copying it.
     */
    private final List<? extends Trailer_B> trailers;
    private final OnGetTrailersClickCallback_B callback;

    public TrailerAdapter_B(Context context, List<? extends Trailer_B> trailers, OnGetTrailersClickCallback_B callback) {
        this.context = context;
        this.trailers = trailers;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_trailer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured so the listener reports this position's trailer; rebinding a reused row
        // replaces the listener.
        final Trailer_B trailer = trailers.get(position);
        Picasso.get()
                .load(String.format(MovieActivity.YOUTUBE_THUMBNAIL_URL, trailer.getKey()))
                .into(holder.thumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onMovieTrailerClick(trailer);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows no rows.
        return trailers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
