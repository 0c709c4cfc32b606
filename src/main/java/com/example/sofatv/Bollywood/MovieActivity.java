/*
 * Shows the details of one movie whose id, video link, title and second poster arrive as intent
 * extras. onCreate sets up the ads, both web views, the favorite toggle and the watch button, then
 * calls getMovie. getMovie fetches the movie through MoviesRepository_B, caches its fields, fills
 * the views and chains into getGenres and getTrailers. The cached fields feed the favorite toggle,
 * which writes or deletes rows through FavoriteDbHelper. The watch button hands the VIDEO_URL
 * extra to XGetter, whose result flows through multipleQualityDialog and done into alertdialog2.
 * Separately, webview1's JavaScript callbacks either reload webview2 or offer the stream through
 * alertdialog.
 */
package com.example.sofatv.Bollywood;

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

import com.bumptech.glide.request.RequestOptions;
import com.example.sofatv.GetLink.CustomJavascriptInterface;
import com.example.sofatv.GetLink.Window;
import com.example.sofatv.GetLink.webchrome;
import com.example.sofatv.GetLink.webclient;
import com.example.sofatv.GetLink.webviewclient;
import com.example.sofatv.R;
import com.example.sofatv.SimpleVideoPlayer;
import com.example.sofatv.data.FavoriteDbHelper;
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

public class MovieActivity extends AppCompatActivity {

    /**
     * Poster and backdrop paths from the movie are appended to this with no separator added.
     */
    public static final String IMAGE_BASE_URL = "https://image.tmdb.org/t/p/original";
    public static final String YOUTUBE_VIDEO_URL = "http://www.youtube.com/watch?v=%s";
    public static final String YOUTUBE_THUMBNAIL_URL = "http://img.youtube.com/vi/%s/0.jpg";
    private WebView webview1;
    private WebView webview2;
    private int movieId;
    private MoviesRepository_B moviesRepository;
    private Button download;
    private Button share;
    private Button favorite;
    private Button watch;
    private Window window;
    private SQLiteDatabase mDb;
    /**
     * These cached values come from the intent extras and from getMovie's success callback. The
     * favorite listeners copy them into a new Movie when tapped, so a favorite added before
     * getMovie succeeds stores nulls and a rating of 0.
     */
    private String videos;
    private String runtimes;
    private String descriptions;
    private String titles;
    private String released;
    private float rating;
    private String genres;
    private String poster;
    private String poster2;
    private String backdrops;
    private Movie mMovie;
    private ImageView movieBackdrop;
    private ImageView moviePoster;
    private TextView movieTitle;
    private TextView movieGenres;
    private TextView Year;
    private TextView movieRating;
    private TextView movieOverview;
    private TextView movieOverviewLabel;
    private TextView movieReleaseDate;
    private TextView trailersLabel;
    private TextView movieRuntime;
    private TextView movieyear;
    private RecyclerView trailer_recycler;
    /**
     * Set to false by reloadSecondWebView and to true by PageLoadListener when webview2 finishes
     * loading a page.
     */
    private boolean pageLoaded = false;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView ;
    private RecyclerView MoviesRV;
    private TrailerAdapter_B trailerAdapterB;

    ProgressDialog progressDialog,progressDialogmov;
    private boolean embedMode = false;
    /**
     * Receives calls from the CustomJavascriptInterface registered on webview1 under the name
     * "android"; ejecutar also calls it directly.
     */
    CustomJavascriptInterface.JsCallback jsCallback = new JsCallbackHandler();
    private Context context = this;
    /**
     * Built while the activity is constructed, so this Handler posts to the main thread's looper;
     * JsCallbackHandler relies on that to run its WebView and dialog work on the UI thread.
     */
    private Handler handler =  new Handler();
    private FavoriteDbHelper favoriteDbHelper;
    private Movie favorites;
    private final AppCompatActivity activity = MovieActivity.this;
    List<Movie> lstMovies;
    RecyclerViewAdapter adapter;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;

    /**
     * Intent extra keys; this activity reads only MOVIE_ID, VIDEO_URL, TITLE and POSTER2.
     */
    public static final String MOVIE="movie";
    public static final String MOVIE_ID = "movie_id";
    public static final String BACKDROP = "Backdrop";
    public static final String POSTER = "Poster";
    public static final String POSTER2 = "Poster2";
    public static final String TITLE = "Title";
    public static final String RATING = "Rating";
    public static final String DESCRIPTION = "Description";
    public static final String RUNTIME = "Runtime";
    public static final String RELEASED = "Release";
    public static final String GENRES = "Genres";
    public static final String VIDEO_URL = "Video";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_description);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The current movieId, still 0 at this point, is the fallback when the MOVIE_ID extra is
        // absent.
        movieId = getIntent().getIntExtra(MOVIE_ID, movieId);
        videos = getIntent().getStringExtra(VIDEO_URL);
        titles = getIntent().getStringExtra(TITLE);
        poster2 = getIntent().getStringExtra(POSTER2);
        moviesRepository = MoviesRepository_B.getInstance();
        movieBackdrop = findViewById(R.id.background);
        movieTitle = findViewById(R.id.movie_title);
        movieGenres = findViewById(R.id.genre);
        movieOverview = findViewById(R.id.txtDesc);
        movieReleaseDate = findViewById(R.id.released_date);
        moviePoster = findViewById(R.id.bookthumbnail);
        movieRuntime = findViewById(R.id.runtime);
        trailer_recycler=findViewById(R.id.Rv_Trailer);
        trailersLabel=findViewById(R.id.trailertext);
        movieRating=findViewById(R.id.imdbrating);
        // Not cancelable: it stays up from the watch click until XGetter reports either a result
        // or an error, and both callbacks dismiss it.
        progressDialogmov = new ProgressDialog(this);
        progressDialogmov.setTitle("Please Wait");
        progressDialogmov.setMessage("Loading");
        progressDialogmov.setCancelable(false);

        watch =findViewById(R.id.watch_button);
        FavoriteDbHelper dbHelper = new FavoriteDbHelper(this);
        // This writable handle must be open before Exists runs below, and onDestroy closes it; the
        // favorite listeners open their own helpers instead.
        mDb = dbHelper.getWritableDatabase();
        final MaterialFavoriteButton favoriteButton = findViewById(R.id.favorite_button);
        MoviesRV=findViewById(R.id.Rv_movies);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        watch =findViewById(R.id.watch_button);

        // The interstitial is loaded here, and the listener below reloads it 20000 ms (20 seconds)
        // after each time it is closed.
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                },20000);

            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webview1 = findViewById(R.id.main_wv);
        webview2 = findViewById(R.id.dialog_result_wv);

        progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Loading");
        // webview1 runs embed pages with JavaScript and DOM storage enabled. Page scripts reach
        // jsCallback through the interface object exposed as window.android, and webclient
        // receives progressDialog.
        webview1.setWebChromeClient(new webchrome());
        webview1.setWebViewClient(new webclient(progressDialog));
        webview1.addJavascriptInterface(new CustomJavascriptInterface(this, jsCallback), "android");
        webview1.getSettings().setJavaScriptEnabled(true);
        webview1.getSettings().setDatabaseEnabled(true);
        webview1.getSettings().setDomStorageEnabled(true);

        // webview2 reports its page loads to PageLoadListener, which is the only place that sets
        // pageLoaded to true.
        webview2.setWebViewClient(new webviewclient(new PageLoadListener()));
        webview2.getSettings().setJavaScriptEnabled(true);
        webview2.getSettings().setDatabaseEnabled(true);
        webview2.getSettings().setDomStorageEnabled(true);

        setTitle(titles);

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading_shape)
                .error(R.drawable.loading_shape);

        // The match is by title, not by id, so the star starts filled when any saved favorite has
        // the same title. The two branches differ: this one saves the poster from getMovie and
        // deletes by the movieId field, while the else branch saves the POSTER2 extra and deletes
        // by the id read from the extras.
        if (Exists(titles)) {

            favoriteButton.setFavorite(true);
            favoriteButton.setOnFavoriteChangeListener(new MaterialFavoriteButton.OnFavoriteChangeListener() {
                @Override
                public void onFavoriteChanged(MaterialFavoriteButton buttonView, boolean favorite) {
                    if (favorite) {
                        favoriteDbHelper = new FavoriteDbHelper(activity);
                        favorites = new Movie();
                        favorites.setId(movieId);
                        favorites.setTitle(titles);
                        favorites.setPoster_path(poster);
                        favorites.setVote_average(rating);
                        favorites.setOverview(descriptions);
                        favorites.setRuntime(runtimes);
                        favorites.setRelease_date(released);
                        favorites.setVideo(videos);
                        favorites.setBackdrop_path(backdrops);
                        // Stores whatever values are cached at the moment of the tap.
                        favoriteDbHelper.addFavorite(favorites);

                        Snackbar.make(buttonView, "Added to Favorite", Snackbar.LENGTH_SHORT).show();
                    } else {
                        favoriteDbHelper = new FavoriteDbHelper(MovieActivity.this);
                        favoriteDbHelper.deleteFavorite(movieId);
                        Snackbar.make(buttonView, "Removed from Favorite", Snackbar.LENGTH_SHORT).show();
                    }
                }
            });
        }

        else {
            favoriteButton.setOnFavoriteChangeListener(
                    new MaterialFavoriteButton.OnFavoriteChangeListener() {
                        @Override
                        public void onFavoriteChanged(MaterialFavoriteButton buttonView, boolean favorite) {
                            if (favorite) {
                                favoriteDbHelper = new FavoriteDbHelper(activity);
                                favorites = new Movie();
                                favorites.setId(movieId);
                                favorites.setTitle(titles);
                                favorites.setPoster_path(poster);
                                favorites.setVote_average(rating);
                                favorites.setOverview(descriptions);
                                favorites.setRuntime(runtimes);
                                favorites.setRelease_date(released);
                                // Overwrites the poster set a few lines above, so the saved poster
                                // is the POSTER2 extra.
                                favorites.setPoster_path(poster2);
                                favorites.setVideo(videos);
                                favorites.setBackdrop_path(backdrops);
                                favoriteDbHelper.addFavorite(favorites);
                                Snackbar.make(buttonView, "Added to Favorite", Snackbar.LENGTH_SHORT).show();
                            } else {
                                // Removal here reads the movie id from the MOVIE_ID extra.
                                Bundle bundle = getIntent().getExtras();
                                // getInt returns 0 when the key is absent, and that 0 is then
                                // passed to deleteFavorite.
                                int movieid=bundle.getInt(MOVIE_ID);

                                favoriteDbHelper = new FavoriteDbHelper(MovieActivity.this);
                                favoriteDbHelper.deleteFavorite(movieid);
                                Snackbar.make(buttonView, "Removed from Favorite", Snackbar.LENGTH_SHORT).show();
                            }
                        }
                    }
            );
        }

        watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-read on every click, so each tap resolves the link that the intent currently
                // carries.
                videos = getIntent().getStringExtra(VIDEO_URL);
                final XGetter x = new XGetter(MovieActivity.this);

                progressDialogmov.show();
                x.find(videos);
                x.onFinish(new XGetter.OnTaskCompleted() {
                    @Override
                    public void onTaskCompleted(ArrayList<XModel> vidURL, boolean multipleQuality) {
                        progressDialogmov.dismiss();
                        // When multipleQuality is true, a null list falls through to done(null),
                        // which shows nothing. When it is false, the code expects vidURL to hold
                        // at least one entry and reads element 0.
                        if (multipleQuality) {
                            if (vidURL != null) {
                                multipleQualityDialog(vidURL);
                            }else
                                done(null);
                        } else {
                            done(vidURL.get(0));
                        }
                    }

                    @Override
                    public void onError() {
                        progressDialogmov.dismiss();
                        // done(null) shows no dialog, so on failure only the progress dialog
                        // closes.
                        done(null);
                    }
                });
            }
        });
        getMovie();
    }
    //Multiple Quality Dialog
    private void multipleQualityDialog(final ArrayList<XModel> list){
        CharSequence[] items = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++){
            XModel m = list.get(i);
            items[i] = m.getQuality();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Quality!")
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        done(list.get(which));
                    }
                })
                .setPositiveButton("OK",null).show();
    }
    //When Play Button Click
    private void done(XModel m){
        // The options dialog opens only when both the model and its URL are non-null; every other
        // case ends silently.
        String s = (m!=null) ? m.getUrl() : null;
        if (s != null) {
            alertdialog2(m);
        }
    }
    /**
     * Opens the stream URL built from code in an outside app, then notifies jsCallback. That posts
     * alertdialog with the same URL, so the options dialog also appears.
     */
    public void ejecutar(String code){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.openload.co/stream/" + code));
        startActivity(intent);
        jsCallback.onStreamReady(code);
    }

    /**
     * Acts only when the VIDEO_URL extra contains that embed prefix; any other link loads nothing.
     */
    public void playOpenloadEmbed() {
        String url = getIntent().getExtras().getString(VIDEO_URL);
        // The check is a substring test on the whole extra; on a match, Window.show runs before
        // the page starts loading in webview1.
        if (url.contains("https://openload.co/embed/")){
            embedMode = false;
            Window.show(this);
            webview1.loadUrl(url);
        }
    }

    /**
     * Option 0 plays in SimpleVideoPlayer with a "url" extra. Option 1 sends a VIEW intent typed
     * video/mp4, so video apps are offered. Option 2 sends a VIEW intent with only the URL, so
     * browsers or download handlers can take it.
     */
    private void alertdialog2(final XModel xModel) {
        //Linking the items in the list to the alertdialog
        String[] listItems = {"Play","Play With...", "Download"};
        //Creating the alertdialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(MovieActivity.this);
        //Setting up the title of the alertdialog
        builder.setTitle("Select Options");
        //Click listener which will listen to the click and generate the respective task.
        builder.setItems(listItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //checking the click with the help of switch.
                switch (which) {
                    case 0:
                        Intent intent2 = new Intent(getApplicationContext(), SimpleVideoPlayer.class);
                        intent2.putExtra("url",xModel.getUrl());
                        // The "cookie" extra is added only when XGetter returned a cookie;
                        // otherwise the key is left out.
                        if (xModel.getCookie() != null) {
                            intent2.putExtra("cookie", xModel.getCookie());
                        }
                        startActivity(intent2);
                        break;
                    case 1:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(xModel.getUrl()), "video/mp4");
                        startActivity(intent);
                        builder.create().dismiss();
                        break;
                    case 2:
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(xModel.getUrl()));
                        startActivity(browserIntent);
                        builder.create().dismiss();
                        break;
                }
            }
        });
        //Finally starting the builder and showing it over the screen.
        builder.create().show();
    }

    /**
     * Only onPageFinished acts; it marks webview2's current page as loaded.
     */
    class PageLoadListener implements  webviewclient.PageCallback {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            pageLoaded = true;
        }
    }

    /**
     * Clears the flag first so it reads false until webview2 finishes loading the URL that
     * webview1 is currently showing.
     */
    private void reloadSecondWebView() {
        pageLoaded = false;
        webview2.loadUrl(webview1.getUrl());
    }

    /**
     * Both callbacks post their work to handler instead of running it directly, so the WebView and
     * dialog calls happen on the thread that owns handler.
     */
    class JsCallbackHandler implements CustomJavascriptInterface.JsCallback {

        @Override
        public void onResultReady() {
            handler.post(new ReloadRunnable());
        }

        @Override
        public void onStreamReady(final String src) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The stream code is appended directly, so src abc123 produces a URL ending in
                    // /stream/abc123.
                    alertdialog("https://www.openload.co/stream/" + src);

                }
            });
        }

        class ReloadRunnable implements Runnable {
            @Override
            public void run() {
                reloadSecondWebView();
            }
        }
    }
    /**
     * Offers two ways to open a stream path: Play sends a VIEW intent typed video/mp4, and
     * Download sends a VIEW intent with only the URL.
     */
    private void alertdialog(String path) {
        //Linking the items in the list to the alertdialog
        final String[] listItems = {"Play", "Download"};
        //Creating the alertdialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(MovieActivity.this);
        //Setting up the title of the alertdialog
        builder.setTitle("Select Options");
        //Click listener which will listen to the click and generate the respective task.
        builder.setItems(listItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //checking the click with the help of switch.
                switch (which) {

                    case 0:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(path), "video/mp4");
                        startActivity(intent);
                        builder.create().dismiss();
                        break;
                    case 1:
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(path));
                        startActivity(browserIntent);
                        builder.create().dismiss();
                        break;
                }
            }
        });
        //Finally starting the builder and showing it over the screen.
        builder.create().show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action bar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes the database that onCreate opened; Exists cannot be used after this point.
        mDb.close();
        super.onDestroy();
    }

    /**
     * Queries the favoritosofabo table for at most one row whose title equals searchItem, and
     * returns true when such a row exists. The cursor is closed before the result is returned.
     */
    public boolean Exists(String searchItem) {

        String[] projection = {
                "_id",
                "id",
                "title"
        };

        String selection = "title =?";
        String[] selectionArgs = {searchItem};
        String limit = "1";

        Cursor cursor = mDb.query("favoritosofabo", projection, selection, selectionArgs, null, null, null, limit);
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }

    private void getMovie() {
        // On success, the movie's fields are cached for the favorite toggle, the views are filled,
        // and the genre and trailer fetches start. The runtime gets "mins" appended, so 120
        // becomes "120mins".
        moviesRepository.getMovie(movieId, new OnGetMovieCallback_B() {
            @Override
            public void onSuccess(Movie movie) {
                released = movie.getRelease_date();
                descriptions = movie.getOverview();
                // Concatenation means a missing runtime would show as "nullmins" if getRuntime
                // returns an object.
                runtimes = movie.getRuntime() + "mins";
                poster = movie.getPoster_path();
                backdrops = movie.getBackdrop_path();
                rating = movie.getVote_average();
                movieTitle.setText(movie.getTitle());
                movieOverview.setText(descriptions);
                movieRating.setText(Float.toString(rating));
                movieRuntime.setText(runtimes);
                getGenres(movie);
                getTrailers(movie);
                Picasso.get()
                        .load(IMAGE_BASE_URL + poster)
                        .fit()
                        .into(moviePoster);
                movieReleaseDate.setText(released);


                //Only load the backdrop while the activity is not finishing
                if (!isFinishing()) {
                    Picasso.get()
                            .load(IMAGE_BASE_URL + backdrops)
                            .fit()
                            .into(movieBackdrop);
                }
            }

            // On failure, the views and cached fields stay at their defaults and the connection
            // message is shown.
            @Override
            public void onError() {
                showError();
            }
        });
    }

    /**
     * The text comes from the movie's own genre list, not from the list passed to onSuccess, and
     * is joined with ", " (for example "Action, Drama"). When the movie has no genre list, the
     * view keeps its previous text.
     */
    private void getGenres(final Movie movie) {
        moviesRepository.getGenres(new OnGetGenresCallback_B() {
            @Override
            public void onSuccess(List<Genre_B> genres) {
                if (movie.getGenres() != null) {
                    List<String> genreNames = new ArrayList<>();
                    for (Genre_B genre : movie.getGenres()) {
                        genreNames.add(genre.getName());
                    }

                    movieGenres.setText(TextUtils.join(", ", genreNames));
                }
            }

            @Override
            public void onError() {
                showError();
            }
        });
    }

    /**
     * Shared by the failure paths of getMovie and getGenres.
     */
    private void showError() {
        Toast.makeText(this, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
    }

    private void getTrailers(Movie movie) {
        // On success, the trailer label is shown and a horizontal list is filled in which each tap
        // opens the trailer's YouTube page. On error, the label is hidden and no adapter is set.
        moviesRepository.getTrailers(movie.getId(), new OnGetTrailersCallback_B() {
            @Override
            public void onSuccess(List<Trailer_B> trailers) {
                trailersLabel.setVisibility(View.VISIBLE);
                trailerAdapterB=new TrailerAdapter_B(MovieActivity.this, trailers, new OnGetTrailersClickCallback_B() {
                    @Override
                    public void onMovieTrailerClick(Trailer_B trailer) {
                        showTrailer(String.format(YOUTUBE_VIDEO_URL, trailer.getKey()));
                    }
                });
                trailer_recycler.setLayoutManager(new LinearLayoutManager(MovieActivity.this, LinearLayoutManager.HORIZONTAL, false));
                trailer_recycler.setHasFixedSize(true);
                trailer_recycler.setAdapter(trailerAdapterB);
            }

            @Override
            public void onError() {
                trailersLabel.setVisibility(View.GONE);
            }
        });

    }

    private void showTrailer(String videoUrl) {
        // Leaves the choice of app to Android; any handler for the YouTube URL can open it.
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
        startActivity(appIntent);
    }

}
