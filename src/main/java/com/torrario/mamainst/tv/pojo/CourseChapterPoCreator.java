/*
 * Serves as CourseChapterPo.CREATOR: createFromParcel runs the protected Parcel constructor and
 * newArray makes typed arrays of the given size.
 */
package com.torrario.mamainst.tv.pojo;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseChapterPoCreator implements Parcelable.Creator<CourseChapterPo> {

    @Override
    public CourseChapterPo createFromParcel(Parcel source) {
        return new CourseChapterPo(source);
    }

    @Override
    public CourseChapterPo[] newArray(int size) {
        return new CourseChapterPo[size];
    }
}
