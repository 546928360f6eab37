/*
 * Provides ResourceInsuranceDetailBean as Gson's target type, taken from this class's generic
 * superclass, for InsuranceDetailTask.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceInsuranceDetailBean;

class InsuranceDetailTypeToken extends TypeToken<ResourceInsuranceDetailBean> {
	
	final InsuranceDetailTask task;
	
	InsuranceDetailTypeToken(InsuranceDetailTask task) {
		this.task = task;
	}
	
}
