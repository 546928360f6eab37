package com.movie.information.bean;

/**
 *@说明 寻租列表bean
 */
public class ResourceStoreListBean {
}
