/*
 * Sends GET requests and form POST requests through OkHttpUtils and turns each reply into
 * ResponseListener callbacks. Each public method calls onPreExecute, builds the request, tags it
 * when a tag is given, and executes it with a fresh ResponseCallback that wraps the listener. When
 * the reply or failure arrives, onPostExecute runs first. After that comes onResponse with the
 * text of the data field, onErrorCode with the server's code and msg, or onError. With a null
 * listener no callback fires, but the request is still sent.
 */
package com.torrario.mamainst.tv.http.core;

import android.text.TextUtils;
import android.util.Log;

import com.torrario.mamainst.tv.utils.ParseUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpManager
{

    /**
     * Adapts OkHttpUtils' StringCallback to a ResponseListener; get and post make a new one per
     * request.
     */
    private static class ResponseCallback extends StringCallback {

        private ResponseListener listener;

        @Override
        public void onResponse(String response) {
            handleResponse(response);
        }

        ResponseCallback(ResponseListener listener) {
            this.listener = listener;
        }

        @Override
        public void onError(Call call, Exception e) {
            // A transport failure fires onPostExecute and then onError only; onErrorCode is not
            // called on this path.
            if (listener!=null) {
                listener.onPostExecute();
                listener.onError(e);
            }
        }

        public void handleResponse(String response) {
            Log.e("http", "onResponse : "+response);
            if (listener!=null) {
                listener.onPostExecute();
                // A null or empty body reaches the listener as onResponse(null), which
                // ResponseListener turns into onRequestCallback(null).
                if (TextUtils.isEmpty(response)) {
                    Log.e("http", "onResponse :  Response Nothing ");
                    listener.onResponse(null);
                } else {
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        // A body such as {"state":S,"data":...} passes data on when S equals
                        // ParseUtils.HTTP_RESPONSE_STATE_SUCCESS; getString yields a nested object
                        // or array as its JSON text. Any other state reads code and msg instead.
                        if (ParseUtils.HTTP_RESPONSE_STATE_SUCCESS == jsonObj.getInt("state")) {
                            String json = jsonObj.getString("data");
                            listener.onResponse(json);
                        } else {
                            int errorCode = jsonObj.getInt("code");
                            String errorDesc = jsonObj.getString("msg");
                            listener.onErrorCode(errorCode, errorDesc);
                        }
                    }catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("http", "onResponse but Json parse exception : "+e);
                        listener.onError(e);
                        listener.onErrorCode(ErrorCode.CODE_JSON_PARSE_ERROR, "Json Parse Error");
                    }
                }
            }
        }
    }


    public static void get(String tag, String url, Map<String, String> params, ResponseListener listener) {
        // onPreExecute runs on the calling thread before the request is queued, so it always
        // precedes onPostExecute.
        if (listener!=null) listener.onPreExecute();
        GetBuilder builder = OkHttpUtils.get().url(url).params(params);
        // A null or empty tag skips tag(), so the request goes out untagged.
        if (TextUtils.isEmpty(tag)) {
            builder.build().execute(new ResponseCallback(listener));
        } else {
            builder.tag(tag).build().execute(new ResponseCallback(listener));
        }
        Log.v("http", url);
        // only parameter names are logged, values may hold passwords or codes
        Log.v("http", "params : "+(params == null ? null : params.keySet()));
    }

    /**
     * Untagged shorthand that delegates to the four-argument get with a null tag.
     */
    public static void get(String url, Map<String, String> params, ResponseListener listener) {
        get(null, url, params, listener);
    }

    public static void post(String tag, String url, Map<String, String> params, ResponseListener listener) {
        if (listener!=null) listener.onPreExecute();
        // Unlike get, the params go into a form-encoded request body instead of the query string.
        PostFormBuilder builder = OkHttpUtils.post().url(url).params(params);
        if (TextUtils.isEmpty(tag)) {
            builder.build().execute(new ResponseCallback(listener));
        } else {
            builder.tag(tag).build().execute(new ResponseCallback(listener));
        }



        Log.v("http", url);
        // only parameter names are logged, values may hold passwords or codes
        Log.v("http", "params : "+(params == null ? null : params.keySet()));
    }

    public static void post(String url, Map<String, String> params,ResponseListener listener) {
        // Untagged shorthand that delegates to the four-argument post with a null tag.
        post(null, url, params, listener);
    }


}
