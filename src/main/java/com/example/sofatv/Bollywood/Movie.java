package com.example.sofatv.Bollywood;

/**
 * MovieActivity's movie, with its genres as Genre_B.
 */
public class Movie extends MovieDetails<Genre_B> {
}
