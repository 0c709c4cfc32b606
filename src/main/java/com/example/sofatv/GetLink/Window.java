/*
 * Gives a brief notice through a short toast; it keeps no state and returns at once.
 */
package com.example.sofatv.GetLink;

import android.app.Activity;
import android.widget.Toast;

/**
 * Tells the user that the embed page is being opened; the choices come once its script reports.
 */
public class Window {

    public static void show(Activity activity) {
        Toast.makeText(activity, "Opening the video page…", Toast.LENGTH_SHORT).show();
    }
}
