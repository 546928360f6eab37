/*
 * Gives Gson the full List<ResourceInvestmentListBean> type that erasure would otherwise hide.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceInvestmentListBean;

import java.util.List;

class ResourceInvestmentListTypeToken
    extends TypeToken<List<ResourceInvestmentListBean>> {}
