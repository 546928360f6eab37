/*
 * Supplies Gson with the ResourceFavourableDetailBean type, read from this class's generic
 * superclass, for FavourableDetailTask's decoding.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceFavourableDetailBean;

class FavourableDetailTypeToken extends TypeToken<ResourceFavourableDetailBean> {
	
	final FavourableDetailTask task;
	
	FavourableDetailTypeToken(FavourableDetailTask task) {
		this.task = task;
	}
	
}
