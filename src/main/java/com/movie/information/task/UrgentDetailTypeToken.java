/*
 * Gives Gson the UrgentDetailBean type for deserialization.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.UrgentDetailBean;

class UrgentDetailTypeToken extends TypeToken<UrgentDetailBean> {
}
