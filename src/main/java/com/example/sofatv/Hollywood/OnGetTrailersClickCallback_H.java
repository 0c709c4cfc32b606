/*
 * Reports the tapped trailer already typed as Trailer_H, so receivers need no cast.
 */
package com.example.sofatv.Hollywood;

/**
 * Click callback from TrailerAdapter_H; MovieActivity_2 turns the trailer key into a watch URL.
 */
public interface OnGetTrailersClickCallback_H {
    void onMovieTrailerClick(Trailer_H trailer);
}
