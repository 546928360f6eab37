package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.BasicInformationBean;

/**
 * Keeps the bean type available to Gson at runtime.
 */
class BasicInformationTypeToken extends TypeToken<BasicInformationBean> {
}
