/*
 * Gson type token for a list of ProvinceListBean, used by ProvinceListTask to decode the province
 * array.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ProvinceListBean;

import java.util.List;

class ProvinceTypeToken extends TypeToken<List<ProvinceListBean>> {
    final ProvinceListTask owner;

    ProvinceTypeToken(ProvinceListTask owner) {
        this.owner = owner;
    }
}
