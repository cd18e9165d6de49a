/*
 * Reads the standard fields of a server JSON response: the state or code number, whether state
 * means success, the msg text, and the data payload. It also turns the data's category array into
 * CourseCategoryPo objects. Missing or mistyped fields are logged and replaced by fallback values
 * rather than thrown. The category path runs parseCourseCategoryList(json), which takes data, then
 * the named array, then parseCourseCategory for each element.
 */
package com.torrario.mamainst.tv.utils;

import android.text.TextUtils;

import com.torrario.mamainst.tv.pojo.CourseCategoryPo;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字符串解析解析
 */
public class ParseUtils {

    /**
     * 返回 数据格式state为0 或 state为false时，表示请求失败
     */
    public static final int HTTP_RESPONSE_STATE_SUCCESS = 1;
    public static final int HTTP_RESPONSE_STATE_FAILURE = 0;

    /**
     * 抽象 解析方法
     *
     * @param json
     */
    public static int responseParse(JSONObject json) {
        // The initial failure value is always replaced, either by the parsed state or by 9999 when
        // state is missing or not a number.
        int state_code = HTTP_RESPONSE_STATE_FAILURE;
        try {
            state_code = json.getInt("state");
        } catch (JSONException e) {
            KLog.d("parse json JSONException : " + e);
            state_code = 9999;
        }
        return state_code;
    }

    /**
     * Same as responseParse but reads the "code" field; 9999 likewise marks a missing or
     * non-numeric code.
     */
    public static int responseParseCode(JSONObject json) {
        int state_code = HTTP_RESPONSE_STATE_FAILURE;
        try {
            state_code = json.getInt("code");
        } catch (JSONException e) {
            KLog.d("parse responseParseCode json JSONException : " + e);
            state_code = 9999;
        }
        return state_code;
    }

    /**
     * 返回 数据格式state为0 或 state为false时，表示请求失败
     */

    public static boolean responseParseState(JSONObject json) {
        boolean isTrueState = true;
        try {
            // Accepts both forms: {"state":true} is used directly, {"state":1} gives true and
            // {"state":0} gives false. A missing state falls to the catch and gives false.
            if (json.get("state") instanceof Boolean) {
                isTrueState = json.getBoolean("state");
            } else {
                int state_code = json.getInt("state");
                isTrueState = state_code == HTTP_RESPONSE_STATE_SUCCESS;
            }
        } catch (JSONException e) {
            KLog.d("call responseParseState parse json JSONException : " + e);
            isTrueState = false;
        }
        return isTrueState;
    }

    /**
     * 比较通用原则
     *
     * @param json
     * @return
     */
    public static boolean isRequestSuccess(JSONObject json) {
        return responseParseState(json);
    }

    /**
     * 取出返回结果中的 msg
     *
     * @param json
     */
    public static String responseMessage(JSONObject json) {
        String msg = null;
        try {
            msg = json.getString("msg");
        } catch (JSONException e) {
            KLog.d("parse json JSONException : " + e);
            // A missing msg returns the string "9999".
            msg = "9999";
        }
        return msg;
    }

    /**
     * 解析Json的 公共代码区  将取出Json对象中的 data对象
     *
     * @param json
     */
    public static JSONObject parseDataJSONObject(JSONObject json) {
        JSONObject data_json = null;
        try {
            // Returns null for a null response, or when data is missing or is not a JSON object.
            if (json != null) {
                data_json = json.getJSONObject("data");
            }
        } catch (JSONException e) {
            KLog.d("parse data json JSONException : " + e);
            e.printStackTrace();
        }
        return data_json;
    }

    /**
     * 解析Json的 公共代码区  将取出Json对象中的 data字符串
     *
     * @param json
     */
    public static String parseDataJsonString(JSONObject json) {
        String data_json = null;
        try {
            if (json != null) {
                // Returns null for a null response or a missing data field.
                data_json = json.getString("data");
            }
        } catch (JSONException e) {
            KLog.d("parse data json JSONException : " + e);
            e.printStackTrace();
        }
        return data_json;
    }

    /************
     * 解析课程分类集合数据
     **************/
    public static List<CourseCategoryPo> parseCourseCategoryList(JSONObject json) {
        return parseCourseCategoryList("categories",
                parseDataJSONObject(json));
    }

    /**
     * An empty listName falls back to "categories". Returns null, not an empty list, when json is
     * null or the array is missing or empty. Elements that parseCourseCategory rejects are
     * skipped, while an element that is not an object ends the loop and returns the items gathered
     * so far.
     */
    public static List<CourseCategoryPo> parseCourseCategoryList(String listName, JSONObject json) {
        List<CourseCategoryPo> categoryList = null;
        try {
            if (json != null) {
                listName = TextUtils.isEmpty(listName) ?
                        "categories" : listName;
                JSONArray category_array = json.getJSONArray(listName);
                if (category_array != null) {
                    int array_len = category_array.length();
                    if (array_len != 0) {
                        categoryList = new ArrayList<>(array_len);
                        for (int i = 0; i < array_len; i++) {
                            CourseCategoryPo categoryPo = parseCourseCategory(category_array.getJSONObject(i));
                            if (categoryPo != null) {
                                categoryList.add(categoryPo);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            KLog.w("parse json JSONException : " + e);
            e.printStackTrace();
        }
        return categoryList;
    }

    /**
     * 解析课程分类
     *
     * @param json
     * @return
     */
    public static CourseCategoryPo parseCourseCategory(JSONObject json) {
        CourseCategoryPo categoryPo = null;
        try {
            // Both id and name must be present; if either is missing the result is null, and the
            // list caller skips it. The second constructor argument is always 0.
            int id = json.getInt("id");
            String name = json.getString("name");
            categoryPo = new CourseCategoryPo(id, 0, name);
        } catch (JSONException e) {
            KLog.w("parse json JSONException : " + e);
            e.printStackTrace();
        }
        return categoryPo;
    }
}
