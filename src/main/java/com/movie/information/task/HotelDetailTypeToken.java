/*
 * Lets Gson see ResourceHotelDetailBean as the target type through this class's generic
 * superclass, for HotelDetailTask.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceHotelDetailBean;

class HotelDetailTypeToken extends TypeToken<ResourceHotelDetailBean> {
	
	final HotelDetailTask task;
	
	HotelDetailTypeToken(HotelDetailTask task) {
		this.task = task;
	}
	
}
