/*
 * Captures List<ShopBean> for Gson in ShopListTask.parseResponse, keeping the element type that
 * erasure would otherwise lose.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ShopBean;

import java.util.List;

class ShopListTypeToken extends TypeToken<List<ShopBean>> {
    final ShopListTask owner;

    ShopListTypeToken(ShopListTask owner) {
        super();
        this.owner = owner;
    }
}
