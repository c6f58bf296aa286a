package com.android.pianotilesgame.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One song of the lists: its id, title, rating and the stored best score, stars and favourite
 * flag. Passed to GameActivity as the "music" extra.
 */
public class SongItem implements Parcelable {
    public int id;
    public String title;
    public float rating;
    public int best;
    public int stars;
    public String favorite;

    public SongItem() {
    }

    protected SongItem(Parcel in) {
        id = in.readInt();
        title = in.readString();
        rating = in.readFloat();
        best = in.readInt();
        stars = in.readInt();
        favorite = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeFloat(rating);
        dest.writeInt(best);
        dest.writeInt(stars);
        dest.writeString(favorite);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SongItem> CREATOR = new Creator<SongItem>() {
        @Override
        public SongItem createFromParcel(Parcel in) {
            return new SongItem(in);
        }

        @Override
        public SongItem[] newArray(int size) {
            return new SongItem[size];
        }
    };
}
