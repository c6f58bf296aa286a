/*
 * Stores favourite songs in a SQLite table and keeps an in-memory list of the rows for lookups.
 * add and remove write to the database at once but leave the list untouched, so findBySongId sees
 * a change only after refresh reloads it. The constructor performs the first refresh. The table is
 * created on first open, and on a version upgrade it is dropped and rebuilt, losing its rows.
 */
package com.android.pianotilesgame.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.pianotilesgame.model.FavoriteEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite songs, one tbl_favorite row each in the order they were marked. Lookups read the
 * rows as the last refresh loaded them.
 */
public class FavoriteDbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "tbl_favorite";
    private final List<FavoriteEntry> entries = new ArrayList<>();

    public FavoriteDbHelper(Context context) {
        super(context, "favorite.db", null, 1);
        // This first refresh opens the database, which runs onCreate and creates the table on a
        // new install.
        refresh();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // song_id has no unique constraint, so the same song can be added more than once.
        db.execSQL("create table " + TABLE + " (id integer primary key autoincrement, title text, song_id integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists " + TABLE);
        onCreate(db);
    }

    public void add(String title, int songId) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("song_id", songId);
        // The cached list is not updated; refresh must run before findBySongId can see the new
        // row.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void remove(FavoriteEntry entry) {
        // Deletes by song id, so every row of that song goes, duplicates included; the entry's
        // title plays no part.
        getWritableDatabase().delete(TABLE, "song_id = ?", new String[]{String.valueOf(entry.getSongId())});
    }

    public List<FavoriteEntry> findBySongId(int songId) {
        List<FavoriteEntry> found = new ArrayList<>();
        for (FavoriteEntry entry : entries) {
            // All matches are returned. An empty list means the song was not a favourite as of the
            // last refresh, and more than one means duplicate rows.
            if (entry.getSongId() == songId) {
                found.add(entry);
            }
        }
        return found;
    }

    /** Loads the rows again, in id order. */
    public void refresh() {
        entries.clear();
        // Ordering by the autoincrement id yields insertion order. try-with-resources closes the
        // cursor even if reading a row throws.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"title", "song_id"}, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                entries.add(new FavoriteEntry(c.getString(0), c.getInt(1)));
            }
        }
    }
}
