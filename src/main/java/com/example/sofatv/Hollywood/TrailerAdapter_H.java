/*
 * Reuses TrailerAdapter_B's binding and adapts only the click callback type.
 */
package com.example.sofatv.Hollywood;

import android.content.Context;

import com.example.sofatv.Bollywood.Trailer_B;
import com.example.sofatv.Bollywood.TrailerAdapter_B;

import java.util.List;

/**
 * TrailerAdapter_B over MovieActivity_2's trailers, handing a tapped one to its own click callback.
 */
public class TrailerAdapter_H extends TrailerAdapter_B {

    public TrailerAdapter_H(Context context, List<Trailer_H> trailers, final OnGetTrailersClickCallback_H callback) {
        // The cast always holds, since every item the base adapter passes back comes from this
        // Trailer_H list.
        super(context, trailers, (Trailer_B trailer) -> callback.onMovieTrailerClick((Trailer_H) trailer));
    }
}
