/*
 * Runs the same scenarios on both movie detail screens under Robolectric's parameterized runner.
 * Each screen comes with its view id suffix, favourites table and embed method name. The tests
 * open a screen with the four extras and wait on the main looper for network callbacks. They then
 * check views found by name, the screen's private database, its toasts and dialogs, and the
 * intents it starts.
 */
package com.example.sofatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sofatv.Bollywood.MovieActivity;
import com.example.sofatv.GetLink.CustomJavascriptInterface;
import com.example.sofatv.Hollywood.MovieActivity_2;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The jobs of both movie screens, run against the movie-service stand-in on 127.0.0.1.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MovieScreensTest {

    /**
     * Each row gives the screen class, view suffix, favourites table and embed method name; runs
     * are labelled by the class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(
                new Object[]{MovieActivity.class, "", "favoritosofabo", "playOpenloadEmbed"},
                new Object[]{MovieActivity_2.class, "_2", "favoritosofaho", "loadEmbedPage"});
    }

    private final Class<? extends AppCompatActivity> screen;
    private final String suffix;
    private final String table;
    private final String embed;
    private AppCompatActivity activity;

    public MovieScreensTest(Class<? extends AppCompatActivity> screen, String suffix, String table,
            String embed) {
        this.screen = screen;
        this.suffix = suffix;
        this.table = table;
        this.embed = embed;
    }

    @Before
    public void host() throws Exception {
        Start.host();
    }

    /** Opens the screen as the app does, with the four extras. */
    private void open(int movieId, String title, String video) {
        // setup drives the activity through create, start, resume and visible before returning it.
        activity = start(movieId, title, video).setup().get();
    }

    private ActivityController<? extends AppCompatActivity> start(int movieId, String title, String video) {
        // The screens read the extras movie_id, Title, Video and Poster2; Poster2 is later checked
        // as the saved poster path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("movie_id", movieId).putExtra("Title", title)
                .putExtra("Video", video).putExtra("Poster2", "/poster2.jpg");
        return Robolectric.buildActivity(screen, intent);
    }

    private <T extends View> T view(String name) {
        // Ids are looked up by name, so the same test code reaches both screens' layouts through
        // the suffix.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    private String text(String name) {
        // Appends the screen's suffix, so genre means genre_2 on the second screen; only TextViews
        // can be read this way.
        return ((TextView) view(name + suffix)).getText().toString();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, and drains the main looper
        // each time; on timeout it returns quietly and the asserts fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RecyclerView trailers() {
        return view("Rv_Trailer");
    }

    @Test
    public void detailsFillFromTheServiceAndATrailerOpensOnYouTube() throws Exception {
        open(101, "The Long Monsoon", "");
        // Waits for both the trailer adapter and the genre text, since the two answers arrive
        // separately.
        waitFor(() -> trailers().getAdapter() != null && !text("genre").isEmpty());

        assertEquals("The Long Monsoon", activity.getSupportActionBar().getTitle());
        assertEquals("The Long Monsoon", text("movie_title"));
        assertEquals("Drama, Action", text("genre"));
        assertEquals("142mins", text("runtime"));
        assertEquals("7.8", text("imdbrating"));
        assertEquals("2019-05-10", text("released_date"));
        assertTrue(text("txtDesc").startsWith("A retired boxer"));
        assertEquals(2, trailers().getAdapter().getItemCount());

        // The list has to be measured and laid out before findViewHolderForAdapterPosition can
        // return a holder.
        trailers().measure(0, 0);
        trailers().layout(0, 0, 1000, 300);
        trailers().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("http://www.youtube.com/watch?v=lm-teaser-2", sent.getDataString());
    }

    @Test
    public void aMovieTheServiceLacksLeavesTheViewsEmpty() throws Exception {
        // The service lacks movie 999, so nothing fills the views.
        open(999, "Nothing Here", "");
        // A fixed sleep replaces waitFor, since no view change signals that the error answers have
        // arrived.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", text("movie_title"));
        assertEquals("", text("genre"));
        assertNull(trailers().getAdapter());
    }

    @Test
    public void genresAndTrailersThatFailTakeTheirErrorBranches() throws Exception {
        // Only create runs here, so start and resume follow after the key is cleared.
        ActivityController<? extends AppCompatActivity> controller = start(101, "The Long Monsoon", "").create();
        activity = controller.get();
        // The movie was asked for with the key; the genres and trailers it asks for next go without one.
        System.setProperty("movies.key", "");
        try {
            controller.start().resume().visible();
            // Waits for the error toast and, on the first screen only, for the trailer heading to
            // be hidden.
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                    && (!suffix.isEmpty() || view("trailertext").getVisibility() == View.GONE));
        } finally {
            // Restored in finally so that a failed wait cannot leave later tests without a key.
            System.setProperty("movies.key", "stand-in-key");
        }
        assertEquals("The Long Monsoon", text("movie_title"));
        // The toast comes from an error branch, while the title still shows the movie loaded
        // before the key was cleared.
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text("genre"));
        assertNull(trailers().getAdapter());
        if (suffix.isEmpty()) {
            assertEquals(View.GONE, view("trailertext").getVisibility());
        }
    }

    @Test
    public void upArrowClosesTheScreen() {
        open(101, "The Long Monsoon", "");
        assertTrue(activity.onSupportNavigateUp());
        assertTrue(activity.isFinishing());
    }

    private Cursor favourites() {
        // Reads the screen's private mDb field, so the query sees the same database the screen
        // writes.
        SQLiteDatabase db = ReflectionHelpers.getField(activity, "mDb");
        // This column order fixes the indexes passed to getInt and getString below.
        return db.rawQuery("SELECT id, title, poster_path, runtime, video FROM " + table, null);
    }

    @Test
    public void favouriteIsSavedKeptByTitleAndRemoved() throws Exception {
        // A non-empty Video extra checks that the saved row keeps it in the video column.
        open(101, "The Long Monsoon", "file:///movie.html");
        waitFor(() -> !text("runtime").isEmpty());
        MaterialFavoriteButton button = view("favorite_button" + suffix);
        // A second detail screen opened meanwhile leaves this one's movie id alone.
        start(102, "Night Train Wedding", "").setup();
        assertFalse(button.isFavorite());
        button.performClick();
        try (Cursor row = favourites()) {
            assertTrue(row.moveToFirst());
            assertEquals(101, row.getInt(0));
            assertEquals("The Long Monsoon", row.getString(1));
            assertEquals("/poster2.jpg", row.getString(2));
            assertEquals("142mins", row.getString(3));
            assertEquals("file:///movie.html", row.getString(4));
        }

        // Reopening with the same title must show the button already on, since the screen finds
        // favourites by title.
        open(101, "The Long Monsoon", "");
        button = view("favorite_button" + suffix);
        assertTrue(button.isFavorite());
        button.performClick();
        try (Cursor rows = favourites()) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void aNewFavouriteTurnedOffIsRemoved() throws Exception {
        open(102, "Night Train Wedding", "");
        MaterialFavoriteButton button = view("favorite_button" + suffix);
        button.performClick();
        button.performClick();
        try (Cursor rows = favourites()) {
            assertEquals(0, rows.getCount());
        }
    }

    private File page(String body) throws Exception {
        // The temporary file is deleted when the JVM exits; its file URI serves as the Video
        // extra.
        File file = File.createTempFile("video", ".html");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "<html><body>" + body + "</body></html>");
        return file;
    }

    /** Presses Watch and waits until the wait dialog has gone. */
    private void watch(String link) throws Exception {
        open(101, "The Long Monsoon", link);
        // The wait dialog must be up right after the click, so it is taken from the latest dialog
        // before any looper step.
        view("watch_button" + suffix).performClick();
        android.app.Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        waitFor(() -> !wait.isShowing());
        assertFalse(wait.isShowing());
    }

    @Test
    public void oneVideoOffersOptionsAndPlayOpensThePlayer() throws Exception {
        // A page with one video skips the quality choice and goes straight to the options.
        watch(page("<video src=\"movie.mp4\"></video>").toURI().toString());
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Options", shadowOf(options).getTitle().toString());
        assertEquals(3, shadowOf(options).getItems().length);

        shadowOf(options).clickOnItem(0);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleVideoPlayer.class.getName(), player.getComponent().getClassName());
        // The relative src resolves against the page's file URI, so only the ending is compared.
        assertTrue(player.getStringExtra("url").endsWith("/movie.mp4"));
        assertFalse(player.hasExtra("cookie"));
    }

    @Test
    public void severalVideosAskForAQualityFirst() throws Exception {
        // Two labelled source elements lead to a quality list in source order.
        watch(page("<video><source src=\"hd.mp4\" label=\"720p\"><source src=\"sd.mp4\" label=\"360p\"></video>")
                .toURI().toString());
        AlertDialog qualities = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Quality!", shadowOf(qualities).getTitle().toString());
        assertEquals("720p", shadowOf(qualities).getItems()[0].toString());
        assertEquals("360p", shadowOf(qualities).getItems()[1].toString());

        shadowOf(qualities).clickOnItem(1);
        assertEquals("Select Options", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aLinkThatCantBeResolvedShowsNothing() throws Exception {
        // For a missing file, the latest dialog is still the ProgressDialog after the wait, so no
        // choice dialog was shown.
        watch("file:///no/such/page.html");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog);
    }

    @Test
    public void embedPageReportsItsStreamAndResult() throws Exception {
        // An embed-style link, which the screen must load unchanged in the first WebView.
        String link = "https://openload.co/embed/abc123/movie.mp4";
        open(101, "The Long Monsoon", link);
        // Reflection calls the per-screen embed method by the name from the parameters.
        screen.getMethod(embed).invoke(activity);
        WebView first = view("main_wv" + suffix);
        WebView second = view("dialog_result_wv" + suffix);
        assertEquals(link, shadowOf(first).getLastLoadedUrl());
        assertEquals("Opening the video page…", ShadowToast.getTextOfLatestToast());

        // Takes the object the screen registered under the name android and calls it as the page
        // script would.
        CustomJavascriptInterface android = (CustomJavascriptInterface) shadowOf(first).getJavascriptInterface("android");
        android.onStreamReady("CODE9");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Options", shadowOf(options).getTitle().toString());
        // Item 1 of the options is expected to open the stream URL built from the code.
        shadowOf(options).clickOnItem(1);
        assertEquals("https://www.openload.co/stream/CODE9", shadowOf(activity).getNextStartedActivity().getDataString());

        // pageLoaded is a private flag of the screen, read by reflection; it is still false here.
        assertFalse(ReflectionHelpers.getField(activity, "pageLoaded"));
        // Fires the second WebView's load callbacks, then the result report; afterwards the view
        // has loaded the link and the flag is set.
        shadowOf(second).performSuccessfulPageLoadClientCallbacks();
        android.onResultReady();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(link, shadowOf(second).getLastLoadedUrl());
        assertTrue(ReflectionHelpers.getField(activity, "pageLoaded"));
    }

    @Test
    public void ejecutarOpensTheStreamAndOffersItsOptions() throws Exception {
        open(101, "The Long Monsoon", "");
        // ejecutar is public and takes the stream code directly, without any page.
        screen.getMethod("ejecutar", String.class).invoke(activity, "CODE7");
        assertEquals("https://www.openload.co/stream/CODE7", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Select Options", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aLinkThatIsNotAnEmbedLinkLoadsNothing() throws Exception {
        open(101, "The Long Monsoon", "https://example.org/movie.mp4");
        // A link that is not an embed link must leave the first WebView without any load.
        screen.getMethod(embed).invoke(activity);
        assertNull(shadowOf((WebView) view("main_wv" + suffix)).getLastLoadedUrl());
    }
}
