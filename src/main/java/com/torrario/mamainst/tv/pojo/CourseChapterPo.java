/*
 * Holds one chapter node of a course, filled from JSON by Gson and handed between Android
 * components as a Parcelable. Nested chapters sit in childChapterList, and the type string tells
 * parent nodes from leaves through the two constants. writeToParcel and the protected Parcel
 * constructor move type, itemId, title, index, length, lastTime, sUrl, hUrl, gUrl, the child list
 * and isTryPlay in one fixed order, and CourseChapterPoCreator calls that constructor. urlAddr,
 * isMark, isCollected, isPurchased and isChecked are not written, so after a parcel round trip
 * they hold 0, false or null.
 */
package com.torrario.mamainst.tv.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个课程的某一课章节点数据
 */
public class CourseChapterPo implements Parcelable {

    /**
     * Both markers are Strings compared against the type field, so checks need equals rather than
     * ==.
     */
    public static final String CHAPTER_TYPE_PARENT = "0";//有子节点
    public static final String CHAPTER_TYPE_CHILD = "1";//无子节点

    @SerializedName("itemId")
    private int itemId;

    @SerializedName("index")
    private int index;//章节序号

    @SerializedName("title")
    private String title;//章节标题

    @SerializedName("urlAddr")
    private String urlAddr;

    @SerializedName("isMark")
    private int isMark;//是否标记了这个章节

    @SerializedName("isCollected")
    private int isCollected;//是否收藏了这个章节

    //是否为试听课程，由后台传过来
    @SerializedName("isTryPlay")
    private int isTryPlay;

    //该课是否购买
    @SerializedName("isPurchased")
    private int isPurchased;

    @SerializedName("lastTime")
    private long lastTime;//最后播放时间

    @SerializedName("url_s")
    private String sUrl;

    @SerializedName("url_h")
    private String hUrl;

    @SerializedName("url_g")
    private String gUrl;


    private String type;//章节类型

    private String length;//文件长度

    /**
     * Screen selection state only; it is not parceled and comes back false on the receiving side.
     */
    private boolean isChecked;//界面显示使用

    /**
     * Null until set or decoded; after reading from a Parcel it is always a list, empty when no
     * children or a null list was written.
     */
    private List<CourseChapterPo> childChapterList;//子章节

    public String getUrlAddr() {
        return urlAddr;
    }

    public void setUrlAddr(String urlAddr) {
        this.urlAddr = urlAddr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getsUrl() {
        return sUrl;
    }

    public void setsUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public String getgUrl() {
        return gUrl;
    }

    public void setgUrl(String gUrl) {
        this.gUrl = gUrl;
    }

    public String gethUrl() {
        return hUrl;
    }

    public void sethUrl(String hUrl) {
        this.hUrl = hUrl;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<CourseChapterPo> getChildChapterList() {
        return childChapterList;
    }

    public void setChildChapterList(List<CourseChapterPo> childChapterList) {
        this.childChapterList = childChapterList;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIsTryPlay() {
        return isTryPlay;
    }

    public void setIsTryPlay(int isTryPlay) {
        this.isTryPlay = isTryPlay;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public int getIsMark() {
        return isMark;
    }

    public void setIsMark(int isMark) {
        this.isMark = isMark;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write must match the read order in the Parcel constructor. writeList stores each child
     * through writeValue, which for these Parcelable children records the class name and calls
     * their own writeToParcel, so the whole subtree is copied.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeInt(this.itemId);
        dest.writeString(this.title);
        dest.writeInt(this.index);
        dest.writeString(this.length);
        dest.writeLong(this.lastTime);
        dest.writeString(this.sUrl);
        dest.writeString(this.hUrl);
        dest.writeString(this.gUrl);
        dest.writeList(this.childChapterList);
        dest.writeInt(this.isTryPlay);
    }

    public CourseChapterPo() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; a field added on one side
     * only shifts every later read onto the wrong bytes.
     */
    protected CourseChapterPo(Parcel in) {
        this.type = in.readString();
        this.itemId = in.readInt();
        this.title = in.readString();
        this.index = in.readInt();
        this.length = in.readString();
        this.lastTime = in.readLong();
        this.sUrl = in.readString();
        this.hUrl = in.readString();
        this.gUrl = in.readString();
        // readList appends into an existing list, so one is created first. The CourseChapterPo
        // class loader lets nested chapters be rebuilt through CREATOR.
        this.childChapterList = new ArrayList<CourseChapterPo>();
        in.readList(this.childChapterList, CourseChapterPo.class.getClassLoader());
        this.isTryPlay = in.readInt();
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild instances; the work is done
     * in CourseChapterPoCreator.
     */
    public static final Parcelable.Creator<CourseChapterPo> CREATOR = new CourseChapterPoCreator();

    /**
     * Prints every field but isCollected, with children printed through their own toString.
     */
    @Override
    public String toString() {
        return "CourseChapterPo{" +
                "type='" + type + '\'' +
                ", itemId=" + itemId +
                ", title='" + title + '\'' +
                ", index=" + index +
                ", urlAddr='" + urlAddr + '\'' +
                ", isTryPlay=" + isTryPlay +
                ", isPurchased=" + isPurchased +
                ", isMark=" + isMark +
                ", length='" + length + '\'' +
                ", lastTime=" + lastTime +
                ", sUrl='" + sUrl + '\'' +
                ", hUrl='" + hUrl + '\'' +
                ", gUrl='" + gUrl + '\'' +
                ", isChecked=" + isChecked +
                ", childChapterList=" + childChapterList +
                '}';
    }
}
