/*
 * Holds the detail of one course chapter: the whiteboard, subtitle, chapter file and trailer
 * addresses, the last play time and a purchase flag. Unlike the other entities here, it has no
 * @SerializedName keys and does not implement Parcelable. Its fields change only through the
 * setters.
 */
package com.torrario.mamainst.tv.pojo;

/**
 * 课程章节详情
 */
public class CourseItemPo {

    private String urlAddr;//白板地址
    private String subTitleUrl;//字幕地址
    private long lastTime;//最后播放时间
    private String titlesUrl;//章节文件地址
    private String tratlerUrl;//章节预告片
    /**
     * Stored as an int flag, like isPurchased in CourseChapterPo, rather than a boolean.
     */
    private int isPurchased;//是否购买过这个课程

    public String getUrlAddr() {
        return urlAddr;
    }

    public void setUrlAddr(String urlAddr) {
        this.urlAddr = urlAddr;
    }

    public String getSubTitleUrl() {
        return subTitleUrl;
    }

    public void setSubTitleUrl(String subTitleUrl) {
        this.subTitleUrl = subTitleUrl;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getTitlesUrl() {
        return titlesUrl;
    }

    public void setTitlesUrl(String titlesUrl) {
        this.titlesUrl = titlesUrl;
    }

    public String getTratlerUrl() {
        return tratlerUrl;
    }

    public void setTratlerUrl(String tratlerUrl) {
        this.tratlerUrl = tratlerUrl;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    /**
     * The text lists all six fields in declaration order.
     */
    @Override
    public String toString() {
        return "CourseItemPo{" +
                "urlAddr='" + urlAddr + '\'' +
                ", subTitleUrl='" + subTitleUrl + '\'' +
                ", lastTime=" + lastTime +
                ", titlesUrl='" + titlesUrl + '\'' +
                ", tratlerUrl='" + tratlerUrl + '\'' +
                ", isPurchased=" + isPurchased +
                '}';
    }
}
