/*
 * Captures List<ResourceRecordingStudioListBean> for Gson, since List.class alone would erase the
 * element type. task holds the creating task.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceRecordingStudioListBean;

import java.util.List;

class RecordingStudioListTypeToken extends TypeToken<List<ResourceRecordingStudioListBean>> {

    final RecordingStudioListTask task;

    RecordingStudioListTypeToken(RecordingStudioListTask task) {
        this.task = task;
    }

}
