/*
 * Serves as CoursePo.CREATOR: createFromParcel runs the protected Parcel constructor and newArray
 * makes typed arrays.
 */
package com.torrario.mamainst.tv.pojo;

import android.os.Parcel;
import android.os.Parcelable;

final class CoursePoCreator implements Parcelable.Creator<CoursePo> {

    @Override
    public CoursePo createFromParcel(Parcel source) {
        return new CoursePo(source);
    }

    @Override
    public CoursePo[] newArray(int size) {
        return new CoursePo[size];
    }
}
