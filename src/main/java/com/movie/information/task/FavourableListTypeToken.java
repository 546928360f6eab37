/*
 * Provides List<ResourceFavourableListBean> as a full generic type, taken from this class's
 * superclass, for FavourableListTask's Gson call.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceFavourableListBean;

import java.util.List;

class FavourableListTypeToken extends TypeToken<List<ResourceFavourableListBean>> {
	
	final FavourableListTask task;
	
	FavourableListTypeToken(FavourableListTask task) {
		this.task = task;
	}
	
}
