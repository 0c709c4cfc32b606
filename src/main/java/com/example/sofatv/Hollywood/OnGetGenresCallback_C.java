/*
 * Receives the genre list as Genre_C, or an error, on the main thread.
 */
package com.example.sofatv.Hollywood;

import java.util.List;

/**
 * Callback for the genre list request; onError carries no detail.
 */
public interface OnGetGenresCallback_C {
    void onSuccess(List<Genre_C> genres);

    void onError();
}
