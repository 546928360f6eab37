package com.movie.information.task;

/**
 * 收藏酒店: the collect request of SimpleStatusTask (addCollectionResource) under the name the hotel
 * detail uses. params: type id, hotel id, uid, device id.
 */
public class HotelRequestTask extends SimpleStatusTask {

    public HotelRequestTask(ResultCallback<Void> callback) {
        super(callback);
    }
}
