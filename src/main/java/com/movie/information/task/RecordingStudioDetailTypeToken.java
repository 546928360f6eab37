/*
 * Subclasses Gson's TypeToken so getType yields ResourceRecordingStudioDetailBean. task keeps the
 * RecordingStudioDetailTask that created it.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ResourceRecordingStudioDetailBean;

class RecordingStudioDetailTypeToken extends TypeToken<ResourceRecordingStudioDetailBean> {

    final RecordingStudioDetailTask task;

    RecordingStudioDetailTypeToken(RecordingStudioDetailTask task) {
        this.task = task;
    }

}
