/*
 * Captures List<ResourceStudioListBean> for Gson, keeping the element type List.class would erase.
 * task holds the creator.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceStudioListBean;

import java.util.List;

class StudioListTypeToken extends TypeToken<List<ResourceStudioListBean>> {

    final StudioListTask task;

    StudioListTypeToken(StudioListTask task) {
        this.task = task;
    }

}
