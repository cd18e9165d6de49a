/*
 * Callback base that doubles as Volley's error listener and turns a JSON string into T with Gson.
 * T is found by reflection on the subclass's generic superclass when the object is created, so it
 * must be subclassed with a concrete type argument, as in an anonymous new
 * ResponseListener<List<CoursePo>>() {...}.
 */
package com.torrario.mamainst.tv.http.request.hd;

import android.os.Build;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @labe 提供基类
 */
public abstract class ResponseListener<T> implements Response.ErrorListener {

    public Type mType = resolveType(getClass());

    public ResponseListener() {
        super();
    }

    public abstract void onComplete(T result);

    public abstract void onError(int errorCode, String msg);

    public abstract void onError(VolleyError error);

    public void beforeRequest() {

    }

    public void afterRequest() {

    }

    public T parse(String json) {
        Gson gson;
        // Above API 22 fields marked transient, final or static are skipped; at 22 and below
        // Gson's defaults apply.
        if (Build.VERSION.SDK_INT > 22) {
            gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.FINAL, Modifier.STATIC).create();
        } else {
            gson = new Gson();
        }

        return gson.fromJson(json, mType);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        afterRequest();
        // A missing connection goes to onNetworkError, which does nothing unless overridden; every
        // other Volley error goes to onError(VolleyError).
        if (error instanceof NoConnectionError) {
            onNetworkError();
        } else {
            onError(error);
        }
    }

    public void onNetworkError() {
    }

    static Type resolveType(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            // A subclass declared without a type argument lands here and fails at construction.
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

}
