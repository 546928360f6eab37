package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ApplyListBean;

import java.util.List;

/**
 * Subclass keeps the List element type for Gson at runtime.
 */
class ApplyListTypeToken extends TypeToken<List<ApplyListBean>> {
}
