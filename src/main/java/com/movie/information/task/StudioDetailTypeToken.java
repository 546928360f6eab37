/*
 * TypeToken subclass giving Gson the ResourceStudioDetailBean type; task keeps its creator.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceStudioDetailBean;

class StudioDetailTypeToken extends TypeToken<ResourceStudioDetailBean> {

    final StudioDetailTask task;

    StudioDetailTypeToken(StudioDetailTask task) {
        this.task = task;
    }

}
