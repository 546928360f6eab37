/*
 * Captures List<AlbumListBean> so Gson can deserialize typed list elements.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.AlbumListBean;

import java.util.List;

class AlbumListTypeToken extends TypeToken<List<AlbumListBean>> {
}
