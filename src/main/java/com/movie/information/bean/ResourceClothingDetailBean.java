package com.movie.information.bean;

/**
 * Gson target for a costume (影视服装) detail response: its keys are those of ResourceHotelDetailBean. Serializable, since
 * the callbacks hand it on to the next screen in an Intent.
 */
public class ResourceClothingDetailBean extends ResourceHotelDetailBean {
	private static final long serialVersionUID = 1L;
}
