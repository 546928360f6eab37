/*
 * Gson TypeToken for the PrsonalcenterBean class, which PersonalCenterTask uses to obtain the
 * target Type.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.PrsonalcenterBean;

class PersonalCenterTypeToken extends TypeToken<PrsonalcenterBean> {
	final PersonalCenterTask owner;

	PersonalCenterTypeToken(PersonalCenterTask owner) {
		super();
		this.owner = owner;
	}
}
