/*
 * Captures List<DistrictBean> as a Gson TypeToken so fromJson can build typed lists.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.DistrictBean;

import java.util.List;

class DistrictListType extends TypeToken<List<DistrictBean>> {
}
