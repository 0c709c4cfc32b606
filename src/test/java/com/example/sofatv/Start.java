/*
 * Starts the movie server and opens the chosen screen with an Intent built from system properties.
 * It then lets the main looper run for about two seconds and walks the view tree, printing what
 * each kind of view holds. host() must run before the screen is built. It starts MovieServer only
 * once per JVM and points movies.url at it, and it registers Picasso's provider on every call. The
 * static server is shared by every test in the same JVM and is never stopped here.
 */
package com.example.sofatv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.squareup.picasso.PicassoProvider;

import moviedb.MovieServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: opens one screen under Robolectric, the Android host here, and prints what it shows.
 * mvn -q test -Dtest=Start -Dscreen=MovieActivity|MovieActivity_2|SimpleVideoPlayer, with the
 * screen's extras as properties: movie_id, Title, Video, Poster2; url and cookie for the player.
 * A plain run of the tests leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private static MovieServer server;

    /**
     * The host's part: the movie-service stand-in on 127.0.0.1 with the repositories pointed at
     * it, and Picasso's provider, which Robolectric does not create.
     */
    static void host() throws Exception {
        // The null check keeps one server per JVM, so later calls reuse its port and leave the
        // properties as they were.
        if (server == null) {
            // Port 0 lets the system pick a free port, which url() then reports.
            server = new MovieServer("stubs/movies.json", 0);
            System.setProperty("movies.url", server.url());
            // Keeps a movies.key given on the command line and otherwise sets a fixed one;
            // MovieServer accepts any non-empty api_key, so the value only has to be present.
            System.setProperty("movies.key", System.getProperty("movies.key", "stand-in-key"));
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void show() throws Exception {
        host();
        // Any name other than the two MovieActivity names falls through to SimpleVideoPlayer, so a
        // misspelt screen such as "movieactivity" opens the player.
        String screen = System.getProperty("screen", "MovieActivity");
        Class<? extends Activity> type = screen.equals("MovieActivity") ? com.example.sofatv.Bollywood.MovieActivity.class
                : screen.equals("MovieActivity_2") ? com.example.sofatv.Hollywood.MovieActivity_2.class
                : SimpleVideoPlayer.class;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Only extras set as properties are added, so the screen finds a missing extra rather than
        // an empty string.
        for (String extra : new String[]{"Title", "Video", "Poster2", "url", "cookie"}) {
            if (System.getProperty(extra) != null) {
                intent.putExtra(extra, System.getProperty(extra));
            }
        }
        // movie_id always goes in as an int, 0 when unset; a non-numeric value throws
        // NumberFormatException before any screen starts.
        intent.putExtra("movie_id", Integer.parseInt(System.getProperty("movie_id", "0")));
        // setup() takes the activity through its lifecycle to a resumed, visible screen.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling alone would not wait for work on other threads. The 200 rounds of a 10 ms sleep
        // give background requests about two seconds to post their results, and each idle() runs
        // whatever has been posted to the main looper.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Screen: " + screen);
        // Only AppCompat screens have a support action bar to read the title from.
        if (activity instanceof AppCompatActivity) {
            System.out.println("Title bar: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        }
        // android.R.id.content is the parent of the screen's own layout, so the walk covers only
        // what the screen inflated.
        print(activity.findViewById(android.R.id.content));
        // ShadowToast keeps the latest toast shown in this test and gives null when there was
        // none.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view) {
        // A view without an id has an id of -1, so it prints with an empty name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        // The order of checks matters. TextView comes first, so buttons and other TextView
        // subclasses print their text. A RecyclerView without an adapter falls through to the
        // ViewGroup branch, and its children are walked instead.
        if (view instanceof TextView) {
            System.out.println(name + ": " + ((TextView) view).getText());
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println(name + ": " + ((RecyclerView) view).getAdapter().getItemCount() + " trailers");
        } else if (view instanceof MaterialFavoriteButton) {
            System.out.println(name + ": " + (((MaterialFavoriteButton) view).isFavorite() ? "favourite" : "not favourite"));
        } else if (view instanceof VideoView) {
            // VideoView has no public getter for the URI and headers given to setVideoURI, so they
            // are read from its private fields mUri and mHeaders.
            System.out.println("Playing: " + ReflectionHelpers.getField(view, "mUri")
                    + ", headers " + ReflectionHelpers.getField(view, "mHeaders"));
        } else if (view instanceof ViewGroup) {
            // The walk goes depth-first in child order; a leaf view of any other kind prints
            // nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
