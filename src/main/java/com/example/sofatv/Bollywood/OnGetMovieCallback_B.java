/*
 * Receives one parsed movie, or an error, on the main thread.
 */
package com.example.sofatv.Bollywood;

/**
 * Callback for a movie request; onError carries no detail.
 */
public interface OnGetMovieCallback_B {
    void onSuccess(Movie movie);

    void onError();
}
