/*
 * Supplies ResourceInvestmentDetailBean as Gson's target type, read from this class's generic
 * superclass, for InvestmentDetailTask's parsing.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceInvestmentDetailBean;

class InvestmentDetailTypeToken extends TypeToken<ResourceInvestmentDetailBean> {
	
	final InvestmentDetailTask task;
	
	InvestmentDetailTypeToken(InvestmentDetailTask task) {
		this.task = task;
	}
	
}
