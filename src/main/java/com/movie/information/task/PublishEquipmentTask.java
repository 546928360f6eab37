package com.movie.information.task;

/**
 * 发布器材租赁: TwelveArgVoidTaskB (addVideoEquipmentRental) under the name the publish screen uses.
 */
public class PublishEquipmentTask extends TwelveArgVoidTaskB {

    public PublishEquipmentTask(ResultCallback<Void> callback) {
        super(callback);
    }
}
