/*
 * Defines client-side error codes; OkHttpManager passes CODE_JSON_PARSE_ERROR to onErrorCode when
 * a reply body cannot be parsed.
 */
package com.torrario.mamainst.tv.http.core;

public class ErrorCode
{

    /**
     * 服务器违例
     */


    //没有服务器返回值
    public static final int CODE_RESPONSE_NOTHING = 999998;

    //Json解析错误
    public static final int CODE_JSON_PARSE_ERROR = 999999;



}
