/*
 * Mirrors MoviesRepository_B for MovieActivity_2 and differs only in the Gson target types
 * Movie_2, Genre_C and Trailer_H. It builds its Retrofit client with MoviesRepository_B.create and
 * sends each call through MoviesRepository_B.enqueue with the key from apiKey. Address, key and
 * main-thread callbacks therefore behave the same in both.
 */
package com.example.sofatv.Hollywood;

import com.example.sofatv.Bollywood.MoviesRepository_B;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import static com.example.sofatv.Bollywood.MoviesRepository_B.apiKey;
import static com.example.sofatv.Bollywood.MoviesRepository_B.enqueue;

/**
 * Fetches movies, genres and trailers for MovieActivity_2 from the same service, with the same
 * settings and call handling as MoviesRepository_B.
 */
public class MoviesRepository_C {

    /**
     * Separate from MoviesRepository_B's instance; it is made lazily on the first getInstance
     * call.
     */
    private static MoviesRepository_C repository;
    private final Api api = MoviesRepository_B.create(Api.class);

    interface Api {
        @GET("movie/{id}")
        Call<Movie_2> getMovie(@Path("id") int id, @Query("api_key") String apiKey);

        @GET("genre/movie/list")
        Call<Genres> getGenres(@Query("api_key") String apiKey);

        @GET("movie/{id}/videos")
        Call<Trailers> getTrailers(@Path("id") int id, @Query("api_key") String apiKey);
    }

    /**
     * Lets Gson build Genre_C objects directly, so the callback needs no cast.
     */
    static class Genres {
        List<Genre_C> genres;
    }

    /**
     * The same for the videos answer, whose results become Trailer_H objects.
     */
    static class Trailers {
        List<Trailer_H> results;
    }

    public static MoviesRepository_C getInstance() {
        if (repository == null) {
            repository = new MoviesRepository_C();
        }
        return repository;
    }

    public void getMovie(int movieId, final OnGetMovieCallback_C callback) {
        enqueue(api.getMovie(movieId, apiKey()), callback::onSuccess, callback::onError);
    }

    public void getGenres(final OnGetGenresCallback_C callback) {
        enqueue(api.getGenres(apiKey()), body -> callback.onSuccess(body.genres), callback::onError);
    }

    public void getTrailers(int movieId, final OnGetTrailersCallback_H callback) {
        enqueue(api.getTrailers(movieId, apiKey()), body -> callback.onSuccess(body.results), callback::onError);
    }
}
