/*
 * Passes Gson the List<ResourceMediaListBean> type that erasure would hide.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceMediaListBean;

import java.util.List;

class ResourceMediaListTypeToken
    extends TypeToken<List<ResourceMediaListBean>> {}
