/*
 * Captures List<ResourceRecruitListBean> for Gson, keeping the element type List.class would lose.
 * task holds the creator.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceRecruitListBean;

import java.util.List;

class RecruitListTypeToken extends TypeToken<List<ResourceRecruitListBean>> {

    final RecruitListTask task;

    RecruitListTypeToken(RecruitListTask task) {
        this.task = task;
    }

}
