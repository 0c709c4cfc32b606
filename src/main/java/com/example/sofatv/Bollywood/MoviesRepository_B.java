/*
 * Wraps three GET requests of the movie service behind one shared instance, each ending in a
 * callback with the parsed body or a bare error. create builds the Retrofit client that
 * MoviesRepository_C also uses. enqueue turns Retrofit's two outcomes into the Answer and Runnable
 * pair, so every callback runs on the main thread whatever the answer.
 */
package com.example.sofatv.Bollywood;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Fetches movies, genres and trailers from the movie service's v3 API. The service's address and
 * API key are the settings "movies.url" and "movies.key"; callbacks run on the main thread.
 */
public class MoviesRepository_B {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static MoviesRepository_B repository;
    /**
     * Built when the instance is made, so movies.url is read once; a later change to that setting
     * does not reach this client.
     */
    private final Api api = create(Api.class);

    interface Api {
        @GET("movie/{id}")
        Call<Movie> getMovie(@Path("id") int id, @Query("api_key") String apiKey);

        @GET("genre/movie/list")
        Call<Genres> getGenres(@Query("api_key") String apiKey);

        @GET("movie/{id}/videos")
        Call<Trailers> getTrailers(@Path("id") int id, @Query("api_key") String apiKey);
    }

    /**
     * Envelope of the genre list; only its genres array is passed on.
     */
    static class Genres {
        List<Genre_B> genres;
    }

    /**
     * Envelope of the videos answer; only its results array is passed on.
     */
    static class Trailers {
        List<Trailer_B> results;
    }

    public static MoviesRepository_B getInstance() {
        if (repository == null) {
            repository = new MoviesRepository_B();
        }
        return repository;
    }

    /**
     * Builds a client of the movie service whose callbacks are posted to the main thread.
     */
    public static <T> T create(Class<T> api) {
        // The executor posts each callback to the main looper, so the screens can touch views
        // inside their callbacks.
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("movies.url", "https://api.themoviedb.org/3/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(api);
    }

    public static String apiKey() {
        // Read on every request, so a change of movies.key takes effect on the next call.
        return System.getProperty("movies.key", "YOUR_API_KEY");
    }

    /**
     * Hands a successful answer's body to onSuccess; a failed call or any other answer runs
     * onError.
     */
    public static <T> void enqueue(Call<T> call, final Answer<T> onSuccess, final Runnable onError) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A success code with an empty body still counts as an error, so onSuccess never
                // gets null.
                if (response.isSuccessful() && response.body() != null) {
                    onSuccess.accept(response.body());
                } else {
                    onError.run();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                onError.run();
            }
        });
    }

    public interface Answer<T> {
        void accept(T body);
    }

    public void getMovie(int movieId, final OnGetMovieCallback_B callback) {
        enqueue(api.getMovie(movieId, apiKey()), callback::onSuccess, callback::onError);
    }

    public void getGenres(final OnGetGenresCallback_B callback) {
        enqueue(api.getGenres(apiKey()), body -> callback.onSuccess(body.genres), callback::onError);
    }

    public void getTrailers(int movieId, final OnGetTrailersCallback_B callback) {
        enqueue(api.getTrailers(movieId, apiKey()), body -> callback.onSuccess(body.results), callback::onError);
    }
}
