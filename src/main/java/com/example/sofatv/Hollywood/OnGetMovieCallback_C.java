/*
 * Receives one Movie_2, or an error, on the main thread.
 */
package com.example.sofatv.Hollywood;

/**
 * Callback for a movie request; onError carries no detail.
 */
public interface OnGetMovieCallback_C {
    void onSuccess(Movie_2 movie);

    void onError();
}
