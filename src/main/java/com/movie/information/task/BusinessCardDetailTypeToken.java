package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.BusinessCardDetailBean;

/**
 * Keeps the card bean type available to Gson at runtime.
 */
class BusinessCardDetailTypeToken extends TypeToken<BusinessCardDetailBean> {
}
