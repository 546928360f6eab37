/*
 * Gives Gson the full generic type List<ResourceInsuranceListBean>, read from this class's
 * superclass, when InsuranceListTask decodes its reply.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceInsuranceListBean;

import java.util.List;

class InsuranceListTypeToken extends TypeToken<List<ResourceInsuranceListBean>> {
	
	final InsuranceListTask task;
	
	InsuranceListTypeToken(InsuranceListTask task) {
		this.task = task;
	}
	
}
