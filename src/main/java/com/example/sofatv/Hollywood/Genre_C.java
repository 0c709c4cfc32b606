package com.example.sofatv.Hollywood;

import com.example.sofatv.Bollywood.Genre_B;

/**
 * A genre of the movie service for MovieActivity_2; the same as Genre_B.
 */
public class Genre_C extends Genre_B {
}
