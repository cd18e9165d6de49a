/*
 * Base class for request callbacks; it turns the data JSON of a successful reply into an object of
 * the subclass's type argument T. The constructor reads T from the subclass's generic superclass,
 * so each listener must be a subclass with a concrete T, for example an anonymous new
 * ResponseListener<List<String>>(){...}. onResponse parses with Gson into that type and hands the
 * result, or null, to onRequestCallback.
 */
package com.torrario.mamainst.tv.http.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.socks.library.KLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ResponseListener<T> {

    private Type responseType;

    public ResponseListener() {
        responseType = getSuperTypeArgument( getClass() );
    }

    /**
     * For class A extends ResponseListener<List<String>>, getGenericSuperclass is a
     * ParameterizedType and index 0 gives List<String>. Only the direct superclass is read, so
     * class B extends A, where A fixes T, fails with the exception below.
     */
    static Type getSuperTypeArgument(Class<?> cls) {
        // 返回表示此（表示类的）类型的直接超类的 Type。
        Type superType = cls.getGenericSuperclass();
        if (superType instanceof Class<?>) {
            throw new RuntimeException( "Missing type parameter." + cls );
        }
        ParameterizedType parameterized = (ParameterizedType) superType;
        // 返回表示此类型实际类型参数的 Type 对象的数组。[数组里放的都是对应类型的Class, 如ResponseListener<ABean,BBean> 则存放ABean Class, BBean Class ]
        Type arg = parameterized.getActualTypeArguments()[0];
        return $Gson$Types.canonicalize( arg );
    }

    protected void onPreExecute() {}

    protected void onPostExecute() {}

    protected void isDestroyed(){};

    protected abstract void onError(Exception e);

    protected abstract void onErrorCode(int errorCode, String errorDesc);


    protected  void onResponse(String json) {
        KLog.json(json);
        // Null or empty JSON skips Gson and calls onRequestCallback(null), so implementations must
        // accept a null argument.
        if (TextUtils.isEmpty(json)) {
            onRequestCallback(null);
        } else {
            Gson gson = new Gson();
            // JSON that does not fit T makes Gson throw JsonSyntaxException, which this method
            // does not catch.
            T t = gson.fromJson(json, responseType);

            KLog.v("http", "parse to  = " + t);
            onRequestCallback(t);
        }
    }

    protected abstract void onRequestCallback(T t);

}
