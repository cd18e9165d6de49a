/*
 * Builds playable video URLs by appending a fixed format-and-filter suffix to a base URL, chosen
 * by a clarity code from ClarityConstant. The three wrappers each pass their own code to jointUrl,
 * which does the choosing.
 */
package com.torrario.mamainst.tv.utils;

/**
 * 课程视频拼字符串工具类
 */

public class CourseUrlUtils {
    /**
     * 如果未支付：字段为：tryview
     * 如果已经支付：字段为空
     */
    public static final String FILTER_WHEN_NOT_PAY = "tryview";

    /**
     * 超清  hd 在原先URL上面拼接字符串
     */
    public static final String MOVIE_JOINT_URL_UTILS_H = "(format=m3u8-aapl-v3,filter=global_filter_02)";
    /**
     * 高清  sd
     */
    public static final String MOVIE_JOINT_URL_UTILS_S = "(format=m3u8-aapl-v3,filter=global_filter_01)";
    /**
     * 流畅  lf
     */
    public static final String MOVIE_JOINT_URL_UTILS_G = "(format=m3u8-aapl-v3,filter=global_filter_03)";

    /**
     * 超清 h
     *
     * @param isVIP 是否是VIP
     * @return
     */
    public static String jointUrl_H(final String videoUrl, boolean isVIP) {
        return jointUrl(videoUrl, ClarityConstant.Clarity_H, isVIP);
    }

    /**
     * 高清
     *
     * @param isVIP
     * @return
     */
    public static String jointUrl_S(final String videoUrl, boolean isVIP) {
        return jointUrl(videoUrl, ClarityConstant.Clarity_S, isVIP);
    }

    /**
     * 流畅
     *
     * @param isVIP : 是否VIP
     * @return
     */
    public static String jointUrl_G(final String videoUrl, boolean isVIP) {
        return jointUrl(videoUrl, ClarityConstant.Clarity_G, isVIP);
    }

    /**
     * 拼接视频字段 ：清晰度类型未知时按超清拼接
     *
     * @param videoUrl 原视频地址
     * @param type     类型
     * @param isVip    是否VIP
     * @return
     */
    public static String jointUrl(final String videoUrl, final String type, boolean isVip) {
        // The chain tests G, then H, then S, and calls equals on the constant, so a null or
        // unknown type falls through to the H suffix instead of throwing. For example, videoUrl
        // "v" with type "s" gives "v(format=m3u8-aapl-v3,filter=global_filter_01)", while type "x"
        // gives the global_filter_02 form.
        String tmpUrl = "";
        try {
            // 拼接地址
            if (ClarityConstant.Clarity_G.equals(type)) {
                tmpUrl = videoUrl + MOVIE_JOINT_URL_UTILS_G;
            } else {
                if (ClarityConstant.Clarity_H.equals(type)) {
                    tmpUrl = videoUrl + MOVIE_JOINT_URL_UTILS_H;
                } else {
                    if (ClarityConstant.Clarity_S.equals(type)) {
                        tmpUrl = videoUrl + MOVIE_JOINT_URL_UTILS_S;
                    } else {
                        tmpUrl = videoUrl + MOVIE_JOINT_URL_UTILS_H;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Returns the base URL with exactly one suffix appended; the initial empty value is always
        // overwritten.
        return tmpUrl;
    }
}
