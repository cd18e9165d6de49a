/*
 * Models one course category, decoded from JSON by Gson through the @SerializedName keys "id",
 * "pre_type_id", "title", "childCourseCategoryList" and "url_image". Each category can hold a list
 * of categories of the same type, so a response forms a tree. Nodes point down to their children
 * by reference, while parentCatId points back up by id only. The constructors build categories by
 * hand, and the getters and setters read and replace single fields.
 */
package com.torrario.mamainst.tv.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *课程分类实体
 */
public class CourseCategoryPo {

    //课程分类+子分类Id
    @SerializedName("id")
    private long catId;

    //父分类Id
    @SerializedName("pre_type_id")
    private long parentCatId;

    //分类标题
    @SerializedName("title")
    private String title;

    //分类下子分类
    @SerializedName("childCourseCategoryList")
    private List<CourseCategoryPo> childCourseCategoryList;

    //分类的配图Url
    @SerializedName("url_image")
    private String picUrl;

    /**
     * Leaves every field at its default until Gson or the setters fill it: 0 for the ids, null for
     * the strings and the child list.
     */
    public CourseCategoryPo() {
    }

    /**
     * The int arguments widen into the long id fields; picUrl and the child list stay null.
     */
    public CourseCategoryPo(int catId, int parentCatId, String title) {
        this.catId = catId;
        this.parentCatId = parentCatId;
        this.title = title;
    }

    /**
     * Same as the three-argument form plus the picture URL; the child list still stays null.
     */
    public CourseCategoryPo(int catId, int parentCatId, String title, String picUrl) {
        this.catId = catId;
        this.parentCatId = parentCatId;
        this.title = title;
        this.picUrl = picUrl;
    }

    public long getCatId() {
        return catId;
    }

    public void setCatId(long catId) {
        this.catId = catId;
    }

    public long getParentCatId() {
        return parentCatId;
    }

    public void setParentCatId(long parentCatId) {
        this.parentCatId = parentCatId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, which is null when the JSON had no such key or the object
     * came from a constructor.
     */
    public List<CourseCategoryPo> getChildCourseCategoryList() {
        return childCourseCategoryList;
    }

    public void setChildCourseCategoryList(List<CourseCategoryPo> childCourseCategoryList) {
        this.childCourseCategoryList = childCourseCategoryList;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Children print through their own toString, so the text covers the whole subtree below this
     * node.
     */
    @Override
    public String toString() {
        return "CourseCategoryPo{" +
                "catId=" + catId +
                ", parentCatId=" + parentCatId +
                ", title='" + title + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", childCourseCategoryList=" + childCourseCategoryList +
                '}';
    }
}
