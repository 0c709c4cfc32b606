package com.example.sofatv.Hollywood;

import com.example.sofatv.Bollywood.MovieDetails;

/**
 * MovieActivity_2's movie, with its genres as Genre_C.
 */
public class Movie_2 extends MovieDetails<Genre_C> {
}
