package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceFastFootDetailBean;

/**
 * 快消详情反射
 */
class FastFootDetailTypeToken extends TypeToken<ResourceFastFootDetailBean> {
}
