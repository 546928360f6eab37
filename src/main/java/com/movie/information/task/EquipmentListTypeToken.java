package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceEquipmentListBean;

import java.util.List;

/**
 * 器材列表反射
 */
class EquipmentListTypeToken extends TypeToken<List<ResourceEquipmentListBean>> {
}
