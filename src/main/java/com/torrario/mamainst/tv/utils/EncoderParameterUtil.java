/*
 * Builds a GET URL: the base URL alone when MapUtils reports the parameter map empty, otherwise
 * the base, '?', and UTF-8 URL-encoded key=value pairs.
 */
package com.torrario.mamainst.tv.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Desc: 对Get请求地址参数编码
 */
public class EncoderParameterUtil {
    public static String getGetRequestUrl(String requestUrl, Map<String, String> paramsMap) {
        return MapUtils.isEmpty(paramsMap) ? requestUrl : requestUrl + "?" + buildQueryString(paramsMap);
    }

    /***
     * 返回以 UTF-8 编码后的参数字符串
     * @param params
     * @return
     */

    private static String buildQueryString(Map<String, String> params) {
        return encodeQuery(params, "UTF-8");
    }

    private static String encodeQuery(Map<String, String> params, String charset) {
        StringBuilder query = new StringBuilder();

        try {
            // Pairs follow the map's iteration order and each ends with '&', so {a="b c"} yields
            // "a=b+c&" and the URL keeps a trailing '&'.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                query.append(URLEncoder.encode(entry.getKey(), charset));
                query.append('=');
                query.append(URLEncoder.encode(entry.getValue(), charset));
                query.append('&');
            }

            return query.toString();
        } catch (UnsupportedEncodingException e) {
            // Rewraps the checked exception as unchecked, so callers need no throws clause.
            throw new RuntimeException("Encoding not supported: " + charset, e);
        }
    }

}
