/*
 * Gives Gson the List<ResourceNewsListBean> type that erasure would otherwise hide.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceNewsListBean;

import java.util.List;

class ResourceNewsListTypeToken
    extends TypeToken<List<ResourceNewsListBean>> {}
