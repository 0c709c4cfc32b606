/*
 * Keeps favourite movies in SQLite through SQLiteOpenHelper, with the database file and table name
 * chosen per screen. addFavorite copies a movie's fields into a new row, and deleteFavorite
 * removes every row with that service id. Each closes the helper afterwards, so the next call
 * reopens the database.
 */
package com.example.sofatv.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.sofatv.Bollywood.MovieDetails;

/**
 * MovieActivity's favourites: one row a saved movie in the table favoritosofabo, found by title and
 * deleted by the movie id.
 */
public class FavoriteDbHelper extends SQLiteOpenHelper {

    /**
     * It is concatenated into each statement, so it has to be a plain identifier.
     */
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
        // _id is the row key; id is the service's movie id, which may repeat because nothing makes
        // it unique.
        db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER,"
                + " title TEXT, poster_path TEXT, vote_average REAL, overview TEXT, runtime TEXT,"
                + " release_date TEXT, video TEXT, backdrop_path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }

    public void addFavorite(MovieDetails<?> movie) {
        // Values are bound as parameters, so quotes in a title or overview need no escaping.
        getWritableDatabase().execSQL("INSERT INTO " + table + " (id, title, poster_path, vote_average, overview,"
                + " runtime, release_date, video, backdrop_path) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{movie.getId(), movie.getTitle(), movie.getPoster_path(), movie.getVote_average(),
                        movie.getOverview(), movie.getRuntime(), movie.getRelease_date(), movie.getVideo(),
                        movie.getBackdrop_path()});
        close();
    }

    public void deleteFavorite(int id) {
        // Deletes all rows with that id, so earlier duplicates go together; an id with no rows
        // changes nothing.
        getWritableDatabase().delete(table, "id = ?", new String[]{String.valueOf(id)});
        close();
    }
}
