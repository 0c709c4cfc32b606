package com.example.sofatv.Hollywood;

import com.example.sofatv.Bollywood.Trailer_B;

/**
 * A video of the movie service for MovieActivity_2; the same as Trailer_B.
 */
public class Trailer_H extends Trailer_B {
}
