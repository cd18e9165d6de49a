/*
 * Models one live session, decoded by Gson from JSON and passed between Android components as a
 * Parcelable. Only id, title, teacherId, teacherName, teacherCover (from "teacherPhoto"),
 * liveType, intro and isPay (from "isPurchased") have @SerializedName keys; the rest are filled
 * through the setters. writeToParcel and the protected Parcel constructor move all twenty fields
 * in one fixed order, so a parcel round trip keeps every value. LivePoCreator calls that
 * constructor through CREATOR, and the TYPE_ constants name the values of liveType.
 */
package com.torrario.mamainst.tv.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 直播实体类
 */
public class LivePo implements Parcelable {

    public static final int PAY_STATE_PAYED = 1;

    public static final int TYPE_LIVING = 1;//直播中
    public static final int TYPE_FORECAST = 2;//直播预告
    public static final int TYPE_LIVED = 3;//直播结束（直播回播）


    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("teacherId")
    private long teacherId;

    @SerializedName("teacherName")
    private String teacherName;

    @SerializedName("teacherPhoto")
    private String teacherCover;

    /**
     * Kept as an int to be matched against the TYPE_ constants, while LiveCategoryPo keeps the
     * same JSON key as a String.
     */
    @SerializedName("liveType")
    private int liveType;

    private String liveName;

    /**
     * Held as a String, so it prints and parcels as text rather than as a number.
     */
    private String watchNumber;

    private double price;

    /**
     * Parceled as a single byte, 1 for true and 0 for false.
     */
    private boolean canWatch;//是否可观看

    private long startTime;//开始时间

    private long endTime;

    private String state;

    private String cover;

    private String liveUrl;

    private String reviewUrl;

    @SerializedName("intro")
    private String intro;//课程直播的文字简介

    @SerializedName("isPurchased")
    private int isPay;//购买状态

    private String linkUrl;

    /**
     * Held as an int, while CoursePo keeps its id as a long.
     */
    private int articleId;//直播所对应的课程id

    public LivePo() {
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLiveName() {
        return liveName;
    }

    /**
     * Returns the value decoded from the JSON "isPurchased" key.
     */
    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int pay) {
        isPay = pay;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getWatchNumber() {
        return watchNumber;
    }

    public void setWatchNumber(String watchNumber) {
        this.watchNumber = watchNumber;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getReviewUrl() {
        return reviewUrl;
    }

    public void setReviewUrl(String reviewUrl) {
        this.reviewUrl = reviewUrl;
    }

    public boolean isCanWatch() {
        return canWatch;
    }

    public void setCanWatch(boolean canWatch) {
        this.canWatch = canWatch;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(long techerId) {
        this.teacherId = techerId;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTeacherCover() {
        return teacherCover;
    }

    public void setTeacherCover(String teacherCover) {
        this.teacherCover = teacherCover;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly. teacherCover and liveType come
     * last, after articleId, not next to the other teacher fields, and the reader follows that
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeLong(this.teacherId);
        dest.writeString(this.teacherName);
        dest.writeString(this.liveName);
        dest.writeString(this.watchNumber);
        dest.writeDouble(this.price);
        // canWatch goes out as the byte 1 or 0.
        dest.writeByte(this.canWatch ? (byte) 1 : (byte) 0);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.state);
        dest.writeString(this.cover);
        dest.writeString(this.liveUrl);
        dest.writeString(this.reviewUrl);
        dest.writeString(this.intro);
        dest.writeInt(this.isPay);
        dest.writeString(this.linkUrl);
        dest.writeInt(this.articleId);
        dest.writeString(this.teacherCover);
        dest.writeInt(this.liveType);
    }

    /**
     * Reads the twenty values in write order; a field added to one side only shifts every later
     * read onto the wrong bytes.
     */
    protected LivePo(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.teacherId = in.readLong();
        this.teacherName = in.readString();
        this.liveName = in.readString();
        this.watchNumber = in.readString();
        this.price = in.readDouble();
        // Any nonzero byte reads back as true, so only 0 means false.
        this.canWatch = in.readByte() != 0;
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.state = in.readString();
        this.cover = in.readString();
        this.liveUrl = in.readString();
        this.reviewUrl = in.readString();
        this.intro = in.readString();
        this.isPay = in.readInt();
        this.linkUrl = in.readString();
        this.articleId = in.readInt();
        this.teacherCover = in.readString();
        this.liveType = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field to rebuild sessions; LivePoCreator does the
     * work.
     */
    public static final Parcelable.Creator<LivePo> CREATOR = new LivePoCreator();

    /**
     * Prints all twenty fields, in declaration order.
     */
    @Override
    public String toString() {
        return "LivePo{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", teacherId=" + teacherId +
                ", teacherName='" + teacherName + '\'' +
                ", teacherCover='" + teacherCover + '\'' +
                ", liveType=" + liveType +
                ", liveName='" + liveName + '\'' +
                ", watchNumber='" + watchNumber + '\'' +
                ", price=" + price +
                ", canWatch=" + canWatch +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", state='" + state + '\'' +
                ", cover='" + cover + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                ", reviewUrl='" + reviewUrl + '\'' +
                ", intro='" + intro + '\'' +
                ", isPay=" + isPay +
                ", linkUrl='" + linkUrl + '\'' +
                ", articleId=" + articleId +
                '}';
    }
}
