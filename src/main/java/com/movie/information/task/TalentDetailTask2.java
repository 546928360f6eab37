package com.movie.information.task;

import com.movie.information.bean.ResourceTrainingDetailBean;

/**
 * 获取培训详情: TrainingDetailTask (getTrainingClassificationInfo) under the name its callers use.
 * params: type id, id, uid.
 */
public class TalentDetailTask2 extends TrainingDetailTask {

    public TalentDetailTask2(ResultCallback<ResourceTrainingDetailBean> callback) {
        super(callback);
    }
}
