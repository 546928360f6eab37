/*
 * Carries List<ResourceHotelListBean>, read from this class's superclass, as the target type for
 * HotelListTask's Gson call.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceHotelListBean;

import java.util.List;

class HotelListTypeToken extends TypeToken<List<ResourceHotelListBean>> {
	
	final HotelListTask task;
	
	HotelListTypeToken(HotelListTask task) {
		this.task = task;
	}
	
}
