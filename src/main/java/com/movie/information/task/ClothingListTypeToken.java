package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceClothingListBean;

import java.util.List;

/**
 * 服饰列表反射
 */
class ClothingListTypeToken extends TypeToken<List<ResourceClothingListBean>> {
}
