/*
 * Supplies the ResourcePropsDetailBean type to Gson for ResourcePropsDetailTask.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourcePropsDetailBean;

class ResourcePropsDetailTypeToken
    extends TypeToken<ResourcePropsDetailBean> {}
