/*
 * A Parcelable with no state. AudioItemCreator rebuilds it, and describeContents reports no file
 * descriptors.
 */
package com.mivorio.dev467526.app485568;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no fields, so nothing is written to or read from the parcel.
 */
public final class AudioItem implements Parcelable {
    /**
     * Parcel looks up this static field by name when reading the class back.
     */
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    AudioItem(byte unused) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
