/*
 * Parcelable creator that builds each AudioItem with byte 0 without reading from the parcel, and
 * allocates typed AudioItem arrays.
 */
package com.mivorio.dev467526.app485568;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new AudioItem((byte) 0);
    }

    @Override
    public Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
