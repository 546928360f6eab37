package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改作品: saves an edited work of a profession (editWork); success carries no value.
 */
public class AddWorkTask extends AsyncTask<String, Void, TaskResult<Void>> {
    private ResultCallback<Void> callback;

    public AddWorkTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    /**
     * Returns null on success (result 1), the server's "msg" on 0, else the ErrorMessages text.
     */
    private String parseResponse(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        int result = jsonObject.getInt("result");
        if (result == 1) {
            return null;
        } else if (result == 0) {
            return jsonObject.getString("msg");
        }
        return ErrorMessages.errorMessage(result);
    }

    /**
     * params: uid, profession id, work id, work type, work name, work time, device id.
     */
    @Override
    protected TaskResult<Void> doInBackground(String... params) {
        ApiService apiService = new ApiClient();
        try {
            String message = parseResponse(apiService.editWork(params[0], params[1], params[2], params[3], params[4], params[5], params[6]));
            if (message == null) {
                return TaskResult.success(null);
            } else {
                return TaskResult.failure(message, null);
            }
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
