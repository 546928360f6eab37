/*
 * Gson type token for LoginBean, created by LoginTask so that parseResponse can decode its data.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.LoginBean;

class LoginTypeToken extends TypeToken<LoginBean> {
    final LoginTask owner;

    LoginTypeToken(LoginTask owner) {
        this.owner = owner;
    }
}
