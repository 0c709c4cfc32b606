/*
 * Shows the details of one movie, chosen by the MOVIE_ID, TITLE, POSTER2 and VIDEO_URL extras. It
 * also lets the user store or remove it as a favourite in a local SQLite table, and turns its
 * video link into play or download choices. onCreate wires the views, ads and two WebViews, and
 * picks a favourite listener by whether the title is already stored. It then calls getMovie, whose
 * success fills the fields that the favourite listener later saves and starts the genre and
 * trailer requests. Script callbacks from webview1 come through JsCallbackListener, which posts
 * them to handler so dialogs and reloads run on the UI thread. mDb is opened in onCreate and
 * closed in onDestroy.
 */
package com.example.sofatv.Hollywood;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.sofatv.Bollywood.Movie;
import com.example.sofatv.GetLink.CustomJavascriptInterface;
import com.example.sofatv.GetLink.Window;
import com.example.sofatv.GetLink.webchrome;
import com.example.sofatv.GetLink.webclient;
import com.example.sofatv.GetLink.webviewclient;
import com.example.sofatv.Hollywood.dataH.FavoriteDbHelperH;
import com.example.sofatv.R;
import com.example.sofatv.SimpleVideoPlayer;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.htetznaing.xgetter.Model.XModel;
import com.htetznaing.xgetter.XGetter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MovieActivity_2 extends AppCompatActivity {

    RecyclerViewAdapter_2 adapter;
    private RecyclerView MoviesRV;
    private RecyclerView TrailerRecycler;
    private Button watch,favorite;
    private TextView imdbRating,movieyear;
    /**
     * titles, poster2 and videos come from the intent; released, descriptions, runtimes, poster
     * and backdrops are set only in getMovie's onSuccess, so a favourite saved before that
     * callback stores null for them.
     */
    private String titles,released,descriptions,backdrops,poster2,poster, runtimes,videos;
    /**
     * Stays 0 until getMovie succeeds, and that 0 is what a favourite saved earlier stores.
     */
    private float rating;
    private FavoriteDbHelperH favoriteDbHelper;
    /**
     * Writable handle opened in onCreate and used by Exists; onDestroy closes it, so Exists must
     * not run after that.
     */
    private SQLiteDatabase mDb;
    private Movie_2 favorites;
    private ImageView moviePoster,movieBackdrop;
    private TextView movieTitle,movieReleaseDate,movieOverview,movieRating,movieGenres,movieRuntime;
    private MoviesRepository_C moviesRepository;
    private AdView mAdView;
    private WebView webview1,webview2;
    private InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog,progressDialogmov;
    private Window window;
    /**
     * Keys for intent extras; onCreate reads TITLE, POSTER2 and VIDEO_URL plus MOVIE_ID.
     */
    public static final String DESCRIPTION = "Description";
    public static final String RELEASED = "Release";
    public static final String RUNTIME = "Runtime";
    public static final String BACKDROP = "Backdrop";
    public static final String POSTER = "Poster";
    public static final String POSTER2 = "Poster2";
    public static final String RATING = "Rating";
    public static final String TITLE = "Title";
    public static final String VIDEO_URL = "Video";
    List<Movie_2> lstMovies;
    private Movie mMovie;
    /**
     * Lets the anonymous listeners pass the activity where this would mean the listener itself.
     */
    private final AppCompatActivity activity = this;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    TrailerAdapter_H trailerAdapter_h;
    public int movieId;
    /**
     * Relative image paths from the repository are appended to this prefix, for example "/p.jpg"
     * becomes ".../original/p.jpg".
     */
    public static final String IMAGE_BASE_URL = "https://image.tmdb.org/t/p/original";
    /**
     * Format templates whose %s takes a trailer key.
     */
    public static final String YOUTUBE_VIDEO_URL = "http://www.youtube.com/watch?v=%s";
    public static final String YOUTUBE_THUMBNAIL_URL = "http://img.youtube.com/vi/%s/0.jpg";
    public static final String MOVIE_ID = "movie_id";
    /**
     * Cleared by reloadResultPage and set again by PageEventListener when webview2 finishes a
     * load.
     */
    private boolean pageLoaded = false;
    private boolean embedMode = false;
    TrailerAdapter_H trailerAdapter;

    /**
     * Built during field initialisation, before onCreate. It is given to the script interface of
     * webview1 and is also called directly by ejecutar.
     */
    CustomJavascriptInterface.JsCallback jsCallback = new JsCallbackListener(this);


    private Context context = this;

    // Posts the JavaScript callbacks back onto the UI thread
    private Handler handler = new Handler();
    int index=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_description_2);
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build(); mAdView.loadAd(adRequest);
        Intent intentThatStartedThisActivity = getIntent();

        // movieId is still the int default 0 here, so a missing extra yields 0.
        movieId = intentThatStartedThisActivity.getIntExtra(
                MOVIE_ID, movieId);
        videos = intentThatStartedThisActivity.getStringExtra(VIDEO_URL);
        titles = intentThatStartedThisActivity.getStringExtra(TITLE);
        poster2 = intentThatStartedThisActivity.getStringExtra(POSTER2);
        // Shared repository instance used by getMovie, getGenres and getTrailers.
        moviesRepository = MoviesRepository_C.getInstance();
        movieTitle = findViewById(R.id.movie_title_2);
        progressDialogmov = new ProgressDialog(this);
        progressDialogmov.setTitle("Please Wait");
        progressDialogmov.setMessage("Loading");
        progressDialogmov.setCancelable(false);
        movieReleaseDate = findViewById(R.id.released_date_2);
        moviePoster = findViewById(R.id.bookthumbnail_2);
        watch = findViewById(R.id.watch_button_2);
        movieRating = findViewById(R.id.imdbrating_2);
        movieGenres = findViewById(R.id.genre_2);
        movieRuntime = findViewById(R.id.runtime_2);
        FavoriteDbHelperH dbHelper = new FavoriteDbHelperH(this);
        // Opened here because Exists, called further down in onCreate, queries this handle.
        mDb = dbHelper.getWritableDatabase();
        MaterialFavoriteButton favoriteButton = findViewById(R.id.favorite_button_2);
        movieBackdrop = findViewById(R.id.background_2);
        MoviesRV = findViewById(R.id.Rv_movies_2);
        TrailerRecycler = findViewById(R.id.Rv_Trailer);
        // Needs an action bar from the activity theme; the up arrow it shows is handled by
        // onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        movieOverview = findViewById(R.id.txtDesc_2);
        watch = findViewById(R.id.watch_button_2);


        // Loaded once here; after each close the listener loads a fresh ad 20000 ms, that is 20
        // seconds, later.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            }
                        },
                        20000);}
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // webview1 loads pages that report through the script interface; webview2 receives
        // webview1's current URL in reloadResultPage.
        webview1 = findViewById(R.id.main_wv_2);
        webview2 = findViewById(R.id.dialog_result_wv_2);
        progressDialog=new ProgressDialog(context);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Loading");
        webview1.setWebChromeClient(new webchrome());
        // The client gets progressDialog, which showPlayOptions and reloadResultPage later
        // dismiss.
        webview1.setWebViewClient(new webclient(progressDialog));
        // Page script reaches the interface under the name "android"; such calls run off the UI
        // thread, which is why JsCallbackListener posts through handler.
        webview1.addJavascriptInterface(new CustomJavascriptInterface(context, jsCallback), "android");
        webview1.getSettings().setJavaScriptEnabled(true);
        webview1.getSettings().setDatabaseEnabled(true);
        webview1.getSettings().setDomStorageEnabled(true);

        // Page events from webview2 go to PageEventListener, which only records when a load
        // finishes.
        webview2.setWebViewClient(new webviewclient(new PageEventListener(this)));
        webview2.getSettings().setJavaScriptEnabled(true);
        webview2.getSettings().setDatabaseEnabled(true);
        webview2.getSettings().setDomStorageEnabled(true);


        // The activity title is the TITLE extra, the same value Exists searches for.
        setTitle(titles);

        // Matching is by title, not id, so a second movie with the same title also starts out
        // marked as favourite.
        if (Exists(titles)) {
            //movie is in db
            favoriteButton.setFavorite(true);

            favoriteButton.setOnFavoriteChangeListener(
                    new MaterialFavoriteButton.OnFavoriteChangeListener() {
                        @Override
                        public void onFavoriteChanged(MaterialFavoriteButton buttonView, boolean favorite) {
                            // Builds the stored row from whatever fields are set at the moment of
                            // the tap.
                            if (favorite) {

                                favoriteDbHelper = new FavoriteDbHelperH(activity);
                                favorites = new Movie_2();
                                favorites.setId(movieId);
                                favorites.setTitle(titles);
                                favorites.setPoster_path(poster);
                                favorites.setVote_average(rating);
                                favorites.setOverview(descriptions);
                                favorites.setRuntime(runtimes);
                                favorites.setRelease_date(released);
                                // This later call replaces the poster set above, so the row keeps
                                // poster2 from the intent.
                                favorites.setPoster_path(poster2);
                                favorites.setVideo(videos);
                                favorites.setBackdrop_path(backdrops);

                                favoriteDbHelper.addFavorite(favorites);
                                Snackbar.make(buttonView, "Added to Favorite", Snackbar.LENGTH_SHORT).show();
                            } else {

                                favoriteDbHelper = new FavoriteDbHelperH(MovieActivity_2.this);
                                // Removal keys on the movieId field, which is 0 when the extra was
                                // missing.
                                favoriteDbHelper.deleteFavorite(movieId);
                                Snackbar.make(buttonView, "Removed from Favorite", Snackbar.LENGTH_SHORT).show();
                            }

                        }
                    });

        } else {
            // Used when the title was not stored yet; the add path is the same as in the branch
            // above.
            favoriteButton.setOnFavoriteChangeListener(
                    new MaterialFavoriteButton.OnFavoriteChangeListener() {
                        @Override
                        public void onFavoriteChanged(MaterialFavoriteButton buttonView, boolean favorite) {
                            if (favorite) {
                                favoriteDbHelper = new FavoriteDbHelperH(activity);

                                favorites = new Movie_2();
                                favorites.setId(movieId);
                                favorites.setTitle(titles);
                                favorites.setPoster_path(poster);
                                favorites.setVote_average(rating);
                                favorites.setOverview(descriptions);
                                favorites.setRuntime(runtimes);
                                favorites.setRelease_date(released);
                                favorites.setPoster_path(poster2);
                                favorites.setVideo(videos);
                                favorites.setBackdrop_path(backdrops);

                                favoriteDbHelper.addFavorite(favorites);
                                Snackbar.make(buttonView, "Added to Favorite", Snackbar.LENGTH_SHORT).show();
                            } else

                            {
                                // In this branch removal uses the MOVIE_ID extra of the starting
                                // intent.
                                int movieid = getIntent().getExtras().getInt(MOVIE_ID);
                                favoriteDbHelper = new FavoriteDbHelperH(MovieActivity_2.this);
                                favoriteDbHelper.deleteFavorite(movieid);
                                Snackbar.make(buttonView, "Removed from Favorite", Snackbar.LENGTH_SHORT).show();
                            }

                        }
                    });

        }

        // Each tap starts a new link lookup for the video page.
        watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads VIDEO_URL again, at click time.
                videos = getIntent().getStringExtra(VIDEO_URL);

                XGetter xGetter = new XGetter(MovieActivity_2.this);
                // The dialog cannot be cancelled, so both onTaskCompleted and onError dismiss it.
                progressDialogmov.show();
                xGetter.find(videos);

                xGetter.onFinish(new XGetter.OnTaskCompleted() {
                    @Override
                    public void onTaskCompleted(ArrayList<XModel> videoLinks, boolean multipleQuality) {
                        progressDialogmov.dismiss();
                        // With several qualities the user picks one; a null list goes to
                        // done(null), which does nothing. A single quality takes the first
                        // element.
                        if (multipleQuality){
                            if (videoLinks != null){
                                multipleQualityDialog(videoLinks);
                            }else
                            {
                                done(null);
                            }
                        }else
                        {
                            done(videoLinks.get(0));
                        }
                    }
                    @Override
                    public void onError() {
                        progressDialogmov.dismiss();
                        done(null);

                    }
                });

            }
        });

        getMovie();

        }

    /**
     * Labels are built in list order, so the tapped index maps straight back to models. For
     * example, with three models a tap on the second row passes models.get(1) to done. The OK
     * button has no listener and only closes the dialog.
     */
    private void multipleQualityDialog(final ArrayList<XModel> models){
        final CharSequence[] items = new CharSequence[models.size()];
        for (int i =0; i < models.size();i++)
            items[i] = models.get(i).getQuality();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Quality!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                done(models.get(which));
            }
        }).setPositiveButton("OK", null);
        builder.show();
    }

    /**
     * Nothing happens for a null model or a model without a URL; otherwise the options dialog
     * opens.
     */
    private void done(XModel model){
        String url = null;
        if (model != null)
            url = model.getUrl();
        else
            return;
        if (url != null) {
            alertdialog2(model);
        }
    }

    /**
     * Opens the stream prefix plus code in an outside viewer, then hands the same code to
     * jsCallback. That posts showPlayOptions, so the options dialog also appears; code "abc" gives
     * the prefix followed by "abc".
     */
    public void ejecutar(String code) {
        Intent abrir = new Intent(Intent.ACTION_VIEW);
        abrir.setData(Uri.parse("https://www.openload.co/stream/" + code));
        startActivity(abrir);
        jsCallback.onStreamReady(code);
    }

    /**
     * Acts only when the VIDEO_URL extra contains the openload embed prefix. The page is loaded
     * into webview1, whose JavaScript interface reports back through jsCallback.
     */
    public void loadEmbedPage() {
        String url = getIntent().getExtras().getString(VIDEO_URL);
        if (url.contains("https://openload.co/embed/")) {
            embedMode = false;
            Window.show(MovieActivity_2.this);
            webview1.loadUrl(url);
        }
    }

    /**
     * Play starts SimpleVideoPlayer with a "url" extra and, only when present, a "cookie" extra.
     * Play With sends ACTION_VIEW typed as video/mp4 so a video app handles it. Download sends the
     * bare URI so any app that takes the link can open it.
     */
    private void alertdialog2(final XModel model) {
        final String[] items={"Play","Play With...","Download"};
        AlertDialog.Builder builder = new AlertDialog.Builder(MovieActivity_2.this);
        builder.setTitle("Select Options");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                switch (which) {
                    case 0:
                        Intent videoPlayer = new Intent(getApplicationContext(), SimpleVideoPlayer.class);
                        videoPlayer.putExtra("url", model.getUrl());
                        // The cookie extra is left out when null, so the player has to cope with
                        // its absence.
                        if (model.getCookie()!=null){
                            videoPlayer.putExtra("cookie", model.getCookie());
                        }
                        startActivity(videoPlayer);
                        break;
                    case 1:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(model.getUrl()), "video/mp4");
                        startActivity(intent);
                        builder.create().dismiss();
                        break;
                    case 2:
                        Intent intent2 = new Intent(Intent.ACTION_VIEW);
                        intent2.setData(Uri.parse(model.getUrl()));
                        startActivity(intent2);
                        builder.create().dismiss();
                }
            }
        });
        builder.create().show();
    }

    /**
     * Called with a full stream URL from onStreamReady. It first dismisses the loading dialog that
     * the webview1 client uses, then offers typed playback or an untyped view of the same link.
     */
    private void showPlayOptions(final String result) {
        progressDialog.dismiss();
        final String[] items={"Play","Download"};
        AlertDialog.Builder builder = new AlertDialog.Builder(MovieActivity_2.this);
        builder.setTitle("Select Options");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                switch (which) {
                    case 0:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(result), "video/mp4");
                        startActivity(intent);
                        builder.create().dismiss();
                        break;

                    case 1:
                        Intent intent2 = new Intent(Intent.ACTION_VIEW);
                        intent2.setData(Uri.parse(result));
                        startActivity(intent2);
                        builder.create().dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Loads the URL webview1 now shows into webview2 and clears pageLoaded until PageEventListener
     * sets it again.
     */
    private void reloadResultPage(){
        pageLoaded=false;
        webview2.loadUrl(webview1.getUrl());
        progressDialog.dismiss();

    }

    /**
     * Keeps its own reference to the activity so both callbacks can reach handler and the private
     * methods. Each callback posts its work instead of running it on the calling thread.
     */
    class JsCallbackListener implements CustomJavascriptInterface.JsCallback {
        final MovieActivity_2 activity;

        JsCallbackListener(MovieActivity_2 activity) {
            this.activity = activity;
        }


        @Override
        public void onStreamReady(final String url) {
            this.activity.handler.post(
                    new Runnable() {
                        public void run() {
                            showPlayOptions("https://www.openload.co/stream/" + url);
                        }
                    });

        }
        @Override
        public void onResultReady() {
            this.activity.handler.post(
                    new ReloadRunnable(this));

        }

        /**
         * Reaches the activity through the listener that created it, then reloads the result page
         * on the UI thread.
         */
        class ReloadRunnable implements Runnable {
            final JsCallbackListener callback;

            ReloadRunnable(JsCallbackListener callback) {
                this.callback = callback;
            }

            public void run() {
                this.callback.activity.reloadResultPage();
            }
        }
    }

    /**
     * Only onPageFinished acts; the start event is ignored.
     */
    class PageEventListener implements webviewclient.PageCallback {
        final MovieActivity_2 activity;

        PageEventListener(MovieActivity_2 activity) {
            this.activity = activity;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            this.activity.pageLoaded = true;
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy; the favourite listeners open their own helpers and do not
        // use this handle.
        mDb.close();
        super.onDestroy();
    }


    /**
     * Runs a parameterised query, so quotes in a title need no escaping. The limit of "1" keeps
     * the count at 0 or 1. A null searchItem, from a missing TITLE extra, makes Android's argument
     * binding throw.
     */
    public boolean Exists(String searchItem) {
        String[] projection = {
                "_id",
                "id",
                "title"
        };
        String selection = "title" +
                " =?";
        String[] selectionArgs = {searchItem};
        String limit = "1";
        Cursor cursor = mDb.query("favoritosofaho"
                , projection, selection,
                selectionArgs, null, null, null, limit);
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;

    }

    /**
     * Fills the fields that the favourite listeners store, then updates the views. On error every
     * field keeps its earlier value and the connection message is shown.
     */
    private void getMovie() {
        // The detail views stay empty until this callback arrives; genres and trailers are
        // requested only after it succeeds.
        moviesRepository.getMovie(movieId, new OnGetMovieCallback_C() {
            @Override
            public void onSuccess(Movie_2 movie) {
                released = movie.getRelease_date();
                descriptions = movie.getOverview();
                // A runtime of 120 shows as "120mins", with no space.
                runtimes = movie.getRuntime() + "mins";
                poster = movie.getPoster_path();
                backdrops = movie.getBackdrop_path();
                rating = movie.getVote_average();
                movieTitle.setText(movie.getTitle());
                movieOverview.setText(descriptions);
                // A rating of 7.5 is shown as "7.5".
                movieRating.setText(Float.toString(rating));
                movieRuntime.setText(runtimes);
                getGenres(movie);
                getTrailers(movie);
                Picasso.get()
                        .load(IMAGE_BASE_URL + poster)
                        .fit()
                        .into(moviePoster);

                movieReleaseDate.setText(released);
                // The backdrop load is skipped once the activity is finishing; the poster load
                // above has no such check.
                if (!isFinishing()){
                    Picasso.get()
                            .load(IMAGE_BASE_URL + movie.getBackdrop_path())
                            .fit()
                            .into(movieBackdrop);
                }
            }

            @Override
            public void onError() {
                showError();
            }
        });
    }

    /**
     * The label is built from movie.getGenres(), not from the list the callback delivers. A null
     * list leaves the label unchanged, and genres Action and Drama give "Action, Drama".
     */
    private void getGenres(final Movie_2 movie) {
        moviesRepository.getGenres(new OnGetGenresCallback_C() {
            @Override
            public void onSuccess(List<Genre_C> genres) {
                if (movie.getGenres() != null) {
                    List<String> genresAux = new ArrayList<>();
                    for (Genre_C genre : movie.getGenres()) {
                        genresAux.add(genre.getName());
                    }
                    movieGenres
                            .setText(TextUtils.join(", ", genresAux));
                }
            }
            @Override
            public void onError() {
                showError();
            }
        });
    }

    private void showError() {
        Toast.makeText(this, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
    }

    /**
     * On success it shows a horizontal trailer row; a tap formats the key into a watch URL, for
     * example key "xyz" becomes ".../watch?v=xyz". On error the row stays empty and no message is
     * shown, unlike the other requests.
     */
    private void getTrailers(Movie_2 movie) {
        moviesRepository.getTrailers(movie.getId(), new OnGetTrailersCallback_H() {
            @Override
            public void onSuccess(List<Trailer_H> trailers) {
                trailerAdapter_h = new TrailerAdapter_H(MovieActivity_2.this, trailers, new OnGetTrailersClickCallback_H() {
                    @Override
                    public void onMovieTrailerClick(Trailer_H trailer) {
                        showTrailer(String.format(YOUTUBE_VIDEO_URL, trailer.getKey()));
                    }
                });
                TrailerRecycler.setLayoutManager(
                        new LinearLayoutManager(MovieActivity_2.this, LinearLayoutManager.HORIZONTAL, false));
                TrailerRecycler.setHasFixedSize(true);
                TrailerRecycler.setAdapter(trailerAdapter_h);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Any app that takes the URL, such as a browser, handles the trailer.
     */
    private void showTrailer(String trailerUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(trailerUrl));
        startActivity(intent);
    }
    }
