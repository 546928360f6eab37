/*
 * TypeToken subclass that gives Gson the ResourceRecruitDetailBean type; task keeps its creator.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceRecruitDetailBean;

class RecruitDetailTypeToken extends TypeToken<ResourceRecruitDetailBean> {

    final RecruitDetailTask task;

    RecruitDetailTypeToken(RecruitDetailTask task) {
        this.task = task;
    }

}
