/*
 * Captures List<ResourceSceneListBean> for Gson, which List.class alone would erase. task holds
 * the creator.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceSceneListBean;

import java.util.List;

class SceneListTypeToken extends TypeToken<List<ResourceSceneListBean>> {

    final SceneListTask task;

    SceneListTypeToken(SceneListTask task) {
        this.task = task;
    }

}
