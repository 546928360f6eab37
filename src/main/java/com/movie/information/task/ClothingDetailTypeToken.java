package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceClothingDetailBean;

/**
 * 服饰详情反射
 */
class ClothingDetailTypeToken extends TypeToken<ResourceClothingDetailBean> {
}
