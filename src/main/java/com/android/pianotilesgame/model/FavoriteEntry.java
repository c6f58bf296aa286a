package com.android.pianotilesgame.model;

/**
 * A row of tbl_favorite: its id, the song's title and the song id.
 */
public class FavoriteEntry {
    private long id;
    private String title;
    private final int songId;

    public FavoriteEntry(int songId) {
        this.songId = songId;
    }

    public FavoriteEntry(long id, String title, int songId) {
        this.id = id;
        this.title = title;
        this.songId = songId;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getSongId() {
        return songId;
    }
}
