package com.movie.information.bean;

/**
 * Gson target for a crew fast food (剧组快餐) detail response: its keys are those of ResourceHotelDetailBean. Serializable, since
 * the callbacks hand it on to the next screen in an Intent.
 */
public class ResourceFastFootDetailBean extends ResourceHotelDetailBean {
	private static final long serialVersionUID = 1L;
}
