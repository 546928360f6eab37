/*
 * Gson type token for a list of ActionListBean, created with an owning ActionListTask.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ActionListBean;

import java.util.List;

class ActionListTypeToken extends TypeToken<List<ActionListBean>> {
    final ActionListTask owner;

    ActionListTypeToken(ActionListTask owner) {
        this.owner = owner;
    }
}
