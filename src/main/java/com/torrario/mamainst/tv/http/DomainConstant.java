/*
 * Base addresses, each ending in a slash, so HttpUrlConstant's paths append directly without a
 * separator.
 */
package com.torrario.mamainst.tv.http;

public class DomainConstant {
    /**
     * 外部测试环境
     */
    public static final String DOMAIN_NAME_T = "http://test.edu-platform.example/";
    /**
     * 正式发布环境
     */
    public static final String DOMAIN_NAME_M = "http://web.edu-platform.example/";//页面域名
    public static final String DOMAIN_NAME = "https://app.edu-platform.example/";
}
