package com.movie.information.task;

/**
 * 发布剧组快餐: TwelveArgVoidTaskC (addFastFood) under the name the publish screen uses.
 */
public class PublishFastFoodTask extends TwelveArgVoidTaskC {

    public PublishFastFoodTask(ResultCallback<Void> callback) {
        super(callback);
    }
}
