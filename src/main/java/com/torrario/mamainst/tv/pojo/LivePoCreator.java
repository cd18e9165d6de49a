/*
 * Serves as LivePo.CREATOR: createFromParcel runs the protected Parcel constructor and newArray
 * makes typed arrays of the given size.
 */
package com.torrario.mamainst.tv.pojo;

import android.os.Parcel;
import android.os.Parcelable;

final class LivePoCreator implements Parcelable.Creator<LivePo> {

    @Override
    public LivePo createFromParcel(Parcel source) {
        return new LivePo(source);
    }

    @Override
    public LivePo[] newArray(int size) {
        return new LivePo[size];
    }
}
