package com.example.sofatv.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.sofatv.Bollywood.Movie;

/**
 * MovieActivity's favourites: one row a saved movie in the table favoritosofabo, found by title and
 * deleted by the movie id.
 */
public class FavoriteDbHelper extends SQLiteOpenHelper {

    private final String table;

    public FavoriteDbHelper(Context context) {
        this(context, "favorite.db", "favoritosofabo");
    }

    protected FavoriteDbHelper(Context context, String name, String table) {
        super(context, name, null, 1);
        this.table = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER,"
                + " title TEXT, poster_path TEXT, vote_average REAL, overview TEXT, runtime TEXT,"
                + " release_date TEXT, video TEXT, backdrop_path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }

    public void addFavorite(Movie movie) {
        insert(movie.getId(), movie.getTitle(), movie.getPoster_path(), movie.getVote_average(), movie.getOverview(),
                movie.getRuntime(), movie.getRelease_date(), movie.getVideo(), movie.getBackdrop_path());
    }

    /**
     * Saves one row; the values go in the order of the columns after _id.
     */
    protected void insert(Object... values) {
        getWritableDatabase().execSQL("INSERT INTO " + table + " (id, title, poster_path, vote_average, overview,"
                + " runtime, release_date, video, backdrop_path) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", values);
        close();
    }

    public void deleteFavorite(int id) {
        getWritableDatabase().delete(table, "id = ?", new String[]{String.valueOf(id)});
        close();
    }
}
