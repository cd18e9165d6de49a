/*
 * Clarity codes that CourseUrlUtils.jointUrl maps to a stream filter suffix.
 */
package com.torrario.mamainst.tv.utils;

/**
 * 视频清晰度
 */

public class ClarityConstant {
    public static final String Clarity_H = "h";
    public static final String Clarity_S = "s";
    public static final String Clarity_G = "g";

}
