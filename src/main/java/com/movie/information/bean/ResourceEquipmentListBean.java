package com.movie.information.bean;

/**
 * List-row bean for equipment rental: its keys are those of ResourceHotelListBean.
 */
public class ResourceEquipmentListBean extends ResourceHotelListBean {
}
