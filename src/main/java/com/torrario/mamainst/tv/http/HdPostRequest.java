/*
 * Volley POST request that sends a string map as form fields and parses the reply body as a JSON
 * object. The constructor fixes the retry policy and logs the call. Volley then calls getParams to
 * build the body, parseNetworkResponse on its network thread to decode the bytes, and
 * deliverResponse to hand the result to the listener.
 */
package com.torrario.mamainst.tv.http;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.socks.library.KLog;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HdPostRequest extends Request<JSONObject> {

    private Response.Listener<JSONObject> responseListener;
    private Map<String, String> params;
    private String url;

    public HdPostRequest(String url, Map<String, String> params, Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        responseListener = listener;
        this.url = url;
        this.params = params;
        // 100000 ms timeout with 0 retries, so a slow call fails once after 100 s instead of
        // resending the POST. The backoff multiplier has no effect with zero retries.
        setRetryPolicy(new DefaultRetryPolicy(100000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));//超时100秒，不重试
        KLog.v("call " + this.url);
        // 只记录参数名，不记录参数值（可能含密码或令牌）
        KLog.v("params: " + (this.params == null ? null : this.params.keySet()));
    }

    /**
     * 请求参数
     *
     * @return 参数集
     */
    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Always decodes as UTF-8, whatever charset the response headers declare.
            String jsonString = new String(response.data, "UTF-8");
            KLog.v("call Response" + jsonString);
            // A body that is not a JSON object, such as an empty string or a top-level array,
            // throws JSONException. That becomes a ParseError sent to the error listener instead
            // of the response listener.
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // Logs the URL and parameter names again when the response is delivered; parameter values
        // stay out of the log.
        KLog.v("call " + url + ", params : " + (params == null ? null : params.keySet()));
        KLog.json(response!=null ? response.toString() : null);
        // A null listener is allowed: the response is logged and then dropped.
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }
}
