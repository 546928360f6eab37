/*
 * Supplies the ResourceMediaDetailBean type to Gson for ResourceMediaDetailTask.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceMediaDetailBean;

class ResourceMediaDetailTypeToken
    extends TypeToken<ResourceMediaDetailBean> {}
