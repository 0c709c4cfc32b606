package com.example.sofatv.Hollywood;

/**
 * The type of MovieActivity_2's adapter field; MovieActivity_2 shows no movie list, so it holds nothing.
 */
public class RecyclerViewAdapter_2 {
}
