// Stand-in for fresco-helper (com.facebook.fresco.helper, hpdx/fresco-helper): the picture handed
// to the photo browser.
package com.facebook.fresco.helper.photoview.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture to browse: its full-size URL and its thumbnail URL. Parcelable so it can travel in
 * an Intent.
 */
public class PhotoInfo implements Parcelable {
    public String originalUrl;
    public String thumbnailUrl;

    public PhotoInfo() {
    }

    protected PhotoInfo(Parcel in) {
        originalUrl = in.readString();
        thumbnailUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalUrl);
        dest.writeString(thumbnailUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            return new PhotoInfo(in);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
