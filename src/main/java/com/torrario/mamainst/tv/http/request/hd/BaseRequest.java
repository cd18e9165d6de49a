/*
 * Volley request whose raw response is decoded as UTF-8 JSON and routed to a ResponseListener. The
 * listener is registered as Volley's error listener and also kept for success delivery, and its
 * beforeRequest hook runs during construction. On delivery afterRequest runs first, then
 * ParseUtils decides between onComplete with the parsed data and onError with the server's code
 * and message. Parse failures never reach deliverResponse; they come back as a ParseError through
 * onErrorResponse.
 */
package com.torrario.mamainst.tv.http.request.hd;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.torrario.mamainst.tv.utils.ParseUtils;
import com.socks.library.KLog;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @labe 请求基类，响应解析为JSONObject
 */
public class BaseRequest<T> extends Request<JSONObject> {
    public static final String TAG = "request";

    protected static final boolean DEBUG = true;

    private String url;
    private ResponseListener<T> listener;
    private Map params;

    public BaseRequest(int method, String url, final ResponseListener listener) {
        super(method, url, listener);
        this.url = url;
        this.listener = listener;
        if (listener != null) {
            listener.beforeRequest();
        }
    }

    public BaseRequest(String tag, int method, String url, final ResponseListener listener) {
        this(method, url, listener);
        // A null or empty tag leaves the tag unset, so cancelling by tag will not reach this
        // request.
        if (!TextUtils.isEmpty(tag)) {
            setTag(tag);
        }
    }

    public void setParams(Map params) {
        this.params = params;
    }

    /**
     * Returns the map from setParams as is, which stays null if setParams was never called.
     */
    @Override
    protected Map<String, String> getParams() {
        return this.params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> result;
        try {
            // Any body that is not a JSON object, including an empty one, throws JSONException and
            // becomes a ParseError.
            String body = new String(response.data, "UTF-8");
            JSONObject jsonObject = new JSONObject(body);
            result = Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException encodingException) {
            result = Response.error(new ParseError(encodingException));
        } catch (JSONException jsonException) {
            result = Response.error(new ParseError(jsonException));
        }

        return result;
    }

    protected void setResponseListener(ResponseListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (DEBUG) {
            KLog.v(TAG, "call call " + this.url + " end");
            KLog.json(response == null ? null : response.toString());
        }

        if (this.listener != null) {
            this.listener.afterRequest();
            if (ParseUtils.isRequestSuccess(response)) {
                // A successful response without a data key completes with null instead of calling
                // parse.
                if (!response.has("data")) {
                    this.listener.onComplete(null);
                    return;
                }

                String data = ParseUtils.parseDataJsonString(response);
                // The data section is handed to the listener's parse as a string, so the
                // listener's type argument decides the result type.
                this.listener.onComplete(listener.parse(data));
            } else {
                int errorCode = ParseUtils.responseParseCode(response);
                String msg = ParseUtils.responseMessage(response);

                this.listener.onError(errorCode, msg);
            }
        }
    }
}
