package com.android.pianotilesgame;

/**
 * The songs, one public int field each; the song lists title each song by its field name.
 */
public class SongIds {
    public static int FUR_ELISE = 1;
    public static int TWINKLE_TWINKLE_LITTLE_STAR = 2;
    public static int ODE_TO_JOY = 3;
    public static int CANON_IN_D = 4;
    public static int JINGLE_BELLS = 5;
}
