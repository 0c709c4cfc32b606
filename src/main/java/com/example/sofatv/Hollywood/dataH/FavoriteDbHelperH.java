/*
 * Reuses FavoriteDbHelper's schema and operations, pointed at a separate database file and table
 * name so that each screen's favourites stay apart.
 */
package com.example.sofatv.Hollywood.dataH;

import android.content.Context;

import com.example.sofatv.data.FavoriteDbHelper;

/**
 * MovieActivity_2's favourites, in the table favoritosofaho of their own database.
 */
public class FavoriteDbHelperH extends FavoriteDbHelper {

    public FavoriteDbHelperH(Context context) {
        super(context, "favoriteH.db", "favoritosofaho");
    }
}
