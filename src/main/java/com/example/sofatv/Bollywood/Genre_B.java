/*
 * Holds one genre's name as the movie service's JSON gives it.
 */
package com.example.sofatv.Bollywood;

/**
 * A genre of the movie service; MovieActivity shows its name.
 */
public class Genre_B {
    private String name;

    public String getName() { return name; }
}
