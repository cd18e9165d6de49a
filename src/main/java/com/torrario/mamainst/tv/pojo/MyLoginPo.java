package com.torrario.mamainst.tv.pojo;

/**
 * 我的页面登录项
 */
public class MyLoginPo {
}
