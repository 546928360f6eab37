/*
 * Gives Gson the full List<ResourcePostProductionListBean> type that erasure would otherwise hide.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourcePostProductionListBean;

import java.util.List;

class ResourcePostProductionListTypeToken
    extends TypeToken<List<ResourcePostProductionListBean>> {}
