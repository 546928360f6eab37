/*
 * Gson type token for a list of PhotoListBean_, used by PhotoListTask to decode its data.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.PhotoListBean_;

import java.util.List;

class PhotoListTypeToken extends TypeToken<List<PhotoListBean_>> {
    final PhotoListTask owner;

    PhotoListTypeToken(PhotoListTask owner) {
        this.owner = owner;
    }
}
