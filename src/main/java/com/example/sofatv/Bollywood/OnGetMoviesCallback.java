/*
 * Callback for a movie-list fetch: onSuccess receives the movies, and onError signals a failure.
 */
package com.example.sofatv.Bollywood;

import java.util.List;

public interface OnGetMoviesCallback {
    void onSuccess(List<Movie> movies);

    void onError();
}
