/*
 * Gives Gson the WorkBean type for deserialization.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.WorkBean;

class WorkTypeToken extends TypeToken<WorkBean> {
}
