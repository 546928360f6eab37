package com.movie.information.bean;

/**
 * List-row bean for costumes: its keys are those of ResourceHotelListBean.
 */
public class ResourceClothingListBean extends ResourceHotelListBean {
}
