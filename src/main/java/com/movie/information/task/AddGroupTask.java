/*
 * Sends an add-group request off the UI thread and reports the outcome to a ResultCallback.
 * AsyncTask runs onPreExecute on the UI thread to fire onStart, then doInBackground on a worker
 * thread, where load calls the API and parseResponse decodes the reply into the group field.
 * onPostExecute hands the TaskResult back on the UI thread to dispatchResult, which calls onError
 * or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.AddGroupBean;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class AddGroupTask extends AsyncTask<String, Void, TaskResult<AddGroupBean>>{

    private ResultCallback<AddGroupBean> callback;

    /**
     * Overwritten by parseResponse with the Gson-decoded bean; load returns it only when
     * parseResponse reports no error.
     */
    private AddGroupBean group;

    public AddGroupTask(ResultCallback<AddGroupBean> callback) {
        this.callback = callback;
        this.group = new AddGroupBean();
    }

    /**
     * Returns null for success, otherwise the message to show. Example: {"result":0,"msg":"busy"}
     * returns "busy"; result 1 with data "{}" returns the fixed empty-data message because the
     * object has no keys.
     */
    private String parseResponse(String response) throws JSONException {
        String errorMessage = null;
        JSONObject content = new JSONObject(response);
        int result = content.getInt("result");
        if(result == 1) {
            String data = content.getString("data");
            // Checked first because new JSONObject on an empty string throws JSONException.
            if(data.length() > 0) {
                JSONObject object = new JSONObject(data);
                if(object.length() > 0) {
                    Type type = new TypeToken<AddGroupBean>(){}.getType();
                    this.group = new Gson().fromJson(object.toString(), type);
                } else {
                    errorMessage = "数据为空";
                }
            } else {
                errorMessage = "数据为空";
            }
        } else if(result == 0) {
            errorMessage = content.getString("msg");
        } else {
            errorMessage = ErrorMessages.errorMessage(result);
        }
        return errorMessage;
    }

    /**
     * args needs siteId, uId and gName in this order; fewer than three throws
     * ArrayIndexOutOfBoundsException.
     */
    protected TaskResult<AddGroupBean> load(String... args) {
        ApiService apiService = new ApiClient();
        String siteId = args[0];
        String uId = args[1];
        String gName = args[2];
        try {
            String response = apiService.addGroup(siteId, uId, gName);
            String errorMessage = parseResponse(response);
            return errorMessage == null ? TaskResult.success(this.group) :
                    TaskResult.failure(errorMessage, null);
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void dispatchResult(TaskResult<AddGroupBean> result) {
        if(result.isFailed()) {
            this.callback.onError(this,
                    result.getThrowable(),
                    result.getMessage());
        } else {
            this.callback.onSuccess(this,
                    result.getValue());
        }
    }

    /**
     * Runs on the UI thread before doInBackground, so onStart always comes before onError or
     * onSuccess.
     */
    @Override
    protected void onPreExecute() {
        this.callback.onStart(this);
    }

    @Override
    protected TaskResult<AddGroupBean> doInBackground(String... params) {
        return load(params);
    }

    @Override
    protected void onPostExecute(TaskResult<AddGroupBean> result) {
        dispatchResult(result);
    }
}
