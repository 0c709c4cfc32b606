/*
 * Callback for a trailer fetch; MovieActivity fills its trailer list on success and hides the
 * trailer label on error.
 */
package com.example.sofatv.Bollywood;

import java.util.List;

public interface OnGetTrailersCallback_B {
    void onSuccess(List<Trailer_B> trailers);

    void onError();
}
