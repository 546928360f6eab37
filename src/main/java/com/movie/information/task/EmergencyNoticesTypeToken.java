/*
 * Captures List<EmergencyNoticesBean> so Gson builds typed list elements.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.EmergencyNoticesBean;

import java.util.List;

class EmergencyNoticesTypeToken extends TypeToken<List<EmergencyNoticesBean>> {
}
