package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceEquipmentDetailBean;

/**
 * 器材详情反射
 */
class EquipmentDetailTypeToken extends TypeToken<ResourceEquipmentDetailBean> {
}
