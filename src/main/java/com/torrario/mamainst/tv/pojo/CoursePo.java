/*
 * Models one course, decoded from JSON by Gson and passed between Android components as a
 * Parcelable. Several fields take JSON keys that differ from their Java names: "coverL" fills
 * coverUrl, "niceCount" fills supportNum, "isPurchased" fills payState and "schedule" fills
 * progress. writeToParcel and the protected Parcel constructor move all twelve fields in one fixed
 * order, so a round trip keeps every value. CoursePoCreator calls that constructor through
 * CREATOR.
 */
package com.torrario.mamainst.tv.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 课程实体
 */
public class CoursePo implements Parcelable {

    //课程Id
    @SerializedName("id")
    private long id;

    //课程封面地址
    @SerializedName("coverL")
    private String coverUrl;

    //课程标题
    @SerializedName("title")
    private String title;

    //课程简介
    @SerializedName("intro")
    private String intro;

    //课程价格
    @SerializedName("price")
    private double price;

    //课程点赞数
    @SerializedName("niceCount")
    private int supportNum;

    //教师姓名
    @SerializedName("teacherName")
    private String teacherName;

    //教师Id
    @SerializedName("teacherId")
    private long teacherId;

    //课程付款状态
    @SerializedName("isPurchased")
    private int payState;

    private int clickNum;

    //课程学习进度
    @SerializedName("schedule")
    private int progress;

    //是否为试听课程，由后台传过来
    @SerializedName("isTryPlay")
    private int isTryPlay;

    /**
     * Leaves every field at 0 or null until Gson or the setters fill it.
     */
    public CoursePo() {
    }

    public int getIsTryPlay() {
        return isTryPlay;
    }

    public void setIsTryPlay(int isTryPlay) {
        this.isTryPlay = isTryPlay;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * Returns the value decoded from the JSON "isPurchased" key; no separate payment field exists.
     */
    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes must follow the read order in the Parcel constructor exactly. For example, swapping
     * the teacherId long and the payState int here alone would make every later read land on the
     * wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.coverUrl);
        dest.writeString(this.title);
        dest.writeString(this.intro);
        dest.writeDouble(this.price);
        dest.writeInt(this.supportNum);
        dest.writeString(this.teacherName);
        dest.writeLong(this.teacherId);
        dest.writeInt(this.payState);
        dest.writeInt(this.clickNum);
        dest.writeInt(this.progress);
        dest.writeInt(this.isTryPlay);
    }

    /**
     * Reads the twelve values back in write order; a new field has to be added at the same
     * position in both places.
     */
    protected CoursePo(Parcel in) {
        this.id = in.readLong();
        this.coverUrl = in.readString();
        this.title = in.readString();
        this.intro = in.readString();
        this.price = in.readDouble();
        this.supportNum = in.readInt();
        this.teacherName = in.readString();
        this.teacherId = in.readLong();
        this.payState = in.readInt();
        this.clickNum = in.readInt();
        this.progress = in.readInt();
        this.isTryPlay = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field to rebuild courses; CoursePoCreator does the
     * work.
     */
    public static final Parcelable.Creator<CoursePo> CREATOR = new CoursePoCreator();

    /**
     * Omits isTryPlay, so two courses that differ only there print the same text.
     */
    @Override
    public String toString() {
        return "CoursePo{" +
                "id=" + id +
                ", coverUrl='" + coverUrl + '\'' +
                ", title='" + title + '\'' +
                ", intro='" + intro + '\'' +
                ", price=" + price +
                ", supportNum=" + supportNum +
                ", teacherName='" + teacherName + '\'' +
                ", teacherId=" + teacherId +
                ", payState=" + payState +
                ", clickNum=" + clickNum +
                ", progress=" + progress +
                '}';
    }
}
