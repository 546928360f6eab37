/*
 * Supplies the ResourceNewsDetailBean type to Gson for ResourceNewsDetailTask.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceNewsDetailBean;

class ResourceNewsDetailTypeToken
    extends TypeToken<ResourceNewsDetailBean> {}
