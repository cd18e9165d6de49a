/*
 * Carries only the live type, decoded by Gson from the JSON "liveType" key as a String.
 */
package com.torrario.mamainst.tv.pojo;

import com.google.gson.annotations.SerializedName;

public class LiveCategoryPo {

    //课程直播类型
    @SerializedName("liveType")
    private String liveType;

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }
}
