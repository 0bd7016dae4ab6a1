/*
 * Carries one picked file between the picker, preview and calling screens, as a Parcelable in
 * result Intents and as a Serializable in extras. Parcel fields are written and read in one fixed
 * order: path, size, mediaType. Equality and the hash use only the path, so contains, indexOf and
 * remove on lists match items by path alone.
 */
package com.base.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A picked image or video: file path (or URL), size in bytes and MediaStore media type
 * (1 = image, 3 = video). Two Media with the same path are equal.
 */
public class Media implements Parcelable, Serializable {
    private String path;
    private long size;
    /**
     * Items built with the no-arg constructor default to image.
     */
    private int mediaType = 1;

    public Media() {
    }

    public Media(String path, long size, int mediaType) {
        this.path = path;
        this.size = size;
        this.mediaType = mediaType;
    }

    /**
     * Must read the fields in exactly the order that writeToParcel writes them.
     */
    protected Media(Parcel in) {
        path = in.readString();
        size = in.readLong();
        mediaType = in.readInt();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public int getMediaType() {
        return mediaType;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false whenever this item's path is null.
        return o instanceof Media && path != null && path.equals(((Media) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(mediaType);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
