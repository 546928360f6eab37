package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.LoginBean;

/**
 * 用户登陆注册信息反射2
 */
class RegistrationLoginTypeToken extends TypeToken<LoginBean> {
}
