/*
 * Passes Gson the List<ResourcePropsListBean> type that erasure would hide.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourcePropsListBean;

import java.util.List;

class ResourcePropsListTypeToken
    extends TypeToken<List<ResourcePropsListBean>> {}
