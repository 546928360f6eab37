/*
 * Captures the generic type List<SystemNotifyListBean> so that SystemNotifyListTask.parseResponse
 * can have Gson build typed list elements.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.SystemNotifyListBean;

import java.util.List;

class SystemNotifyListTypeToken extends TypeToken<List<SystemNotifyListBean>> {
    final SystemNotifyListTask owner;

    SystemNotifyListTypeToken(SystemNotifyListTask owner) {
        super();
        this.owner = owner;
    }
}
