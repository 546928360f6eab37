package com.movie.information.bean;

/**
 * List-row bean for crew fast food: its keys are those of ResourceHotelListBean.
 */
public class ResourceFastFootListBean extends ResourceHotelListBean {
}
