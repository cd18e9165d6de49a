// Stand-in for okhttputils (com.zhy, not served by any registry): only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/** Shared url / params / tag state of the GET and POST builders. */
public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {

    protected String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B url(String url) {
        this.url = url;
        return self();
    }

    /** Adds every entry of the map; a null map adds nothing, a null value is sent as "". */
    public B params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null) {
                    this.params.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
            }
        }
        return self();
    }

    public B tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /** Builds the OkHttp request; throws IllegalArgumentException for a bad url. */
    public Request createRequest() {
        if (url == null) {
            throw new IllegalArgumentException("url == null");
        }
        Request.Builder builder = new Request.Builder();
        if (tag != null) {
            builder.tag(tag);
        }
        return fill(builder).build();
    }

    protected abstract Request.Builder fill(Request.Builder builder);
}
