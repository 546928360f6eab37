package com.movie.information.bean;

/**
 * Gson target for an equipment rental (器材租赁) detail response: its keys are those of ResourceHotelDetailBean. Serializable, since
 * the callbacks hand it on to the next screen in an Intent.
 */
public class ResourceEquipmentDetailBean extends ResourceHotelDetailBean {
	private static final long serialVersionUID = 1L;
}
