package com.example.sofatv.Hollywood.dataH;

import android.content.Context;

import com.example.sofatv.Hollywood.Movie_2;
import com.example.sofatv.data.FavoriteDbHelper;

/**
 * MovieActivity_2's favourites, in the table favoritosofaho of their own database.
 */
public class FavoriteDbHelperH extends FavoriteDbHelper {

    public FavoriteDbHelperH(Context context) {
        super(context, "favoriteH.db", "favoritosofaho");
    }

    public void addFavorite(Movie_2 movie) {
        insert(movie.getId(), movie.getTitle(), movie.getPoster_path(), movie.getVote_average(), movie.getOverview(),
                movie.getRuntime(), movie.getRelease_date(), movie.getVideo(), movie.getBackdrop_path());
    }
}
