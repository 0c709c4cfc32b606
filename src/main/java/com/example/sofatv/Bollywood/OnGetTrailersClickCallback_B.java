/*
 * Click callback that the trailer adapter calls with the tapped trailer; MovieActivity responds by
 * opening its YouTube page.
 */
package com.example.sofatv.Bollywood;

public interface OnGetTrailersClickCallback_B {
    void onMovieTrailerClick(Trailer_B trailer);
}
