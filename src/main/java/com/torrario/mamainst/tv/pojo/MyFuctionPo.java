/*
 * One item on the My page, holding only its display text, which has no setter here.
 */
package com.torrario.mamainst.tv.pojo;

/**
 * 我的页面功能项
 */
public class MyFuctionPo {

    private String text;

    public String getText() {
        return text;
    }
}
