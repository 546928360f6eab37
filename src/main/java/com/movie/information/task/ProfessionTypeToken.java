/*
 * Gson type token for a list of ProfessionBean, used by ProfessionListTask when decoding the
 * server's data array.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ProfessionBean;

import java.util.List;

class ProfessionTypeToken extends TypeToken<List<ProfessionBean>> {
    final ProfessionListTask owner;

    ProfessionTypeToken(ProfessionListTask owner) {
        this.owner = owner;
    }
}
