/*
 * Captures List<TimeBean> so that Gson in TimeListTask.parseResponse builds TimeBean elements
 * despite erasure.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.TimeBean;

import java.util.List;

class TimeListTypeToken extends TypeToken<List<TimeBean>> {
    final TimeListTask owner;

    TimeListTypeToken(TimeListTask owner) {
        super();
        this.owner = owner;
    }
}
