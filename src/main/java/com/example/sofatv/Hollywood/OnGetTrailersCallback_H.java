/*
 * Receives MoviesRepository_C's trailer list on the main thread, never with a null answer body.
 */
package com.example.sofatv.Hollywood;

import java.util.List;

/**
 * Callback for a trailer request; MovieActivity_2 lists the trailers on success and does nothing on
 * error.
 */
public interface OnGetTrailersCallback_H {
    void onSuccess(List<Trailer_H> trailers);

    void onError();
}
