/*
 * TypeToken subclass that hands Gson the ResourceSceneDetailBean type; task keeps its creator.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceSceneDetailBean;

class SceneDetailTypeToken extends TypeToken<ResourceSceneDetailBean> {

    final SceneDetailTask task;

    SceneDetailTypeToken(SceneDetailTask task) {
        this.task = task;
    }

}
