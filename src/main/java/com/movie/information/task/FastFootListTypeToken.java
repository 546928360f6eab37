/*
 * Hands Gson the full generic type List<ResourceFastFootListBean>, taken from this class's
 * superclass, when FastFootListTask decodes its reply.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceFastFootListBean;

import java.util.List;

class FastFootListTypeToken extends TypeToken<List<ResourceFastFootListBean>> {
	
	final FastFootListTask task;
	
	FastFootListTypeToken(FastFootListTask task) {
		this.task = task;
	}
	
}
