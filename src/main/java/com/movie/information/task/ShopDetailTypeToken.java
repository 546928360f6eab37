/*
 * Gson type token for ShopDetailBean. ShopDetailTask.parseResponse creates it with that task as
 * its owner.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ShopDetailBean;

/**
 * 解析商店详情使用
 */
class ShopDetailTypeToken extends TypeToken<ShopDetailBean> {
    final ShopDetailTask owner;

    ShopDetailTypeToken(ShopDetailTask owner) {
        super();
        this.owner = owner;
    }
}
