package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceDownLoadListBean;

import java.util.List;

/**
 * 下载影视选择分类反射
 */
class DownloadListTypeToken extends TypeToken<List<ResourceDownLoadListBean>> {
}
