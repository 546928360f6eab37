/*
 * Gson type token for a list of WorkBean, which lets the save listener serialize the works list
 * with its generic element type.
 */
package com.movie.information.activity;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.WorkBean;

import java.util.List;

class WorkListTypeToken extends TypeToken<List<WorkBean>> {

    final WorkAddSaveListener saveListener;

    WorkListTypeToken(WorkAddSaveListener workaddsavelistener) {
        saveListener = workaddsavelistener;
    }
}
