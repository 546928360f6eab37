/*
 * Supplies the ResourcePostProductionDetailBean type to Gson for ResourcePostProductionDetailTask.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourcePostProductionDetailBean;

class ResourcePostProductionDetailTypeToken
    extends TypeToken<ResourcePostProductionDetailBean> {}
