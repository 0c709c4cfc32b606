/*
 * Carries one movie's details from the movie service's JSON, filled by Gson through the field
 * names. The detail screens read them through the getters, and FavoriteDbHelper copies them into a
 * favourites row. The type parameter lets each screen get its own genre subclass from getGenres
 * without a cast.
 */
package com.example.sofatv.Bollywood;

import java.util.List;

/**
 * A movie as the movie service's JSON gives it; the field names are its keys, so Gson fills them.
 * G is the genre type of the screen that shows it.
 */
public abstract class MovieDetails<G extends Genre_B> {
    private int id;
    private String title;
    private String overview;
    private String poster_path;
    private String backdrop_path;
    private float vote_average;
    /**
     * Runtime and release date stay strings and are stored unchanged as TEXT in the favourites
     * table.
     */
    private String runtime;
    private String release_date;
    private String video;
    /**
     * It has no setter, so only JSON fills it; it is null when the answer lacks the genres key.
     */
    private List<G> genres;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getOverview() { return overview; }

    public void setOverview(String overview) { this.overview = overview; }

    public String getPoster_path() { return poster_path; }

    public void setPoster_path(String poster_path) { this.poster_path = poster_path; }

    public String getBackdrop_path() { return backdrop_path; }

    public void setBackdrop_path(String backdrop_path) { this.backdrop_path = backdrop_path; }

    public float getVote_average() { return vote_average; }

    public void setVote_average(float vote_average) { this.vote_average = vote_average; }

    public String getRuntime() { return runtime; }

    public void setRuntime(String runtime) { this.runtime = runtime; }

    public String getRelease_date() { return release_date; }

    public void setRelease_date(String release_date) { this.release_date = release_date; }

    public String getVideo() { return video; }

    public void setVideo(String video) { this.video = video; }

    public List<G> getGenres() { return genres; }
}
