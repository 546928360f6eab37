package com.movie.information.bean;

/**
 *@说明 寻租详情bean
 */
public class ResourceStoreDetailBean {
}
