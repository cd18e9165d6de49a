/*
 * GET variant of BaseRequest that encodes the parameter map into the URL via EncoderParameterUtil
 * before handing it to Volley.
 */
package com.torrario.mamainst.tv.http.request.hd;

import com.torrario.mamainst.tv.utils.EncoderParameterUtil;

import java.util.Map;

public class GetRequest extends BaseRequest {

    public GetRequest(String tag, String url, Map<String, String> params, ResponseListener responseListener) {
        super(tag, Method.GET, EncoderParameterUtil.getGetRequestUrl(url, params), responseListener);
    }
}
