package com.torrario.mamainst.tv.ui;

import com.google.gson.reflect.TypeToken;
import com.torrario.mamainst.tv.pojo.CoursePo;

import java.util.List;

/**
 * The subclass keeps List<CoursePo> at runtime so Gson can build a typed list.
 */
class ResultCoursePoListTypeToken extends TypeToken<List<CoursePo>> {
}
