/*
 * Gson type token for AddGroupBean, holding the AddGroupTask it was created for.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.AddGroupBean;

/**
 * 解析群开通使用
 *
 */
class AddGroupTypeToken extends TypeToken<AddGroupBean> {
    final AddGroupTask owner;

    AddGroupTypeToken(AddGroupTask owner) {
        super();
        this.owner = owner;
    }
}
