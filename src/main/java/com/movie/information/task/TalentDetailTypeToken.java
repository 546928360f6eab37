/*
 * TypeToken subclass that hands Gson the ResourceTalentDetailBean type; task keeps its creator.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceTalentDetailBean;

class TalentDetailTypeToken extends TypeToken<ResourceTalentDetailBean> {

    final TalentDetailTask task;

    TalentDetailTypeToken(TalentDetailTask task) {
        this.task = task;
    }

}
