package com.example.sofatv.Bollywood;

/**
 * The type of MovieActivity's adapter field; MovieActivity shows no movie list, so it holds nothing.
 */
public class RecyclerViewAdapter {
}
