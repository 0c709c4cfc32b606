/*
 * Receives the genre list, or an error, on the main thread.
 */
package com.example.sofatv.Bollywood;

import java.util.List;

/**
 * Callback for the genre list request; onError carries no detail.
 */
public interface OnGetGenresCallback_B {
    void onSuccess(List<Genre_B> genres);

    void onError();
}
