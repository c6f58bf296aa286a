package com.android.pianotilesgame.model;

/**
 * A row of tbl_favorite: the song's title and the song id.
 */
public class FavoriteEntry {
    private String title;
    private final int songId;

    public FavoriteEntry(int songId) {
        this.songId = songId;
    }

    public FavoriteEntry(String title, int songId) {
        this.title = title;
        this.songId = songId;
    }

    public String getTitle() {
        return title;
    }

    public int getSongId() {
        return songId;
    }
}
