/*
 * Posts a message through addFriendMessage on a worker thread and returns the SendMessageBean
 * decoded from the reply's data to a ResultCallback. The AsyncTask steps run in order:
 * onPreExecute fires onStart, doInBackground calls load, where parseResponse fills the message
 * field, and onPostExecute hands the TaskResult to dispatchResult, which calls onError or
 * onSuccess on the UI thread.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.SendMessageBean;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessageTask extends AsyncTask<String, Void, TaskResult<SendMessageBean>>{

    private ResultCallback<SendMessageBean> callback;

    /**
     * Replaced by parseResponse on a result-1 reply with a non-empty data object; load returns it
     * only in that case.
     */
    private SendMessageBean message;

    public SendMessageTask(ResultCallback<SendMessageBean> callback) {
        this.callback = callback;
        this.message = new SendMessageBean();
    }

    /**
     * Returns null when the bean was decoded, otherwise a message. Example:
     * {"result":0,"msg":"denied"} returns "denied", and a reply lacking result throws
     * JSONException, which load turns into the code 102 message.
     */
    private String parseResponse(String response) throws JSONException {
        String errorMessage = null;
        JSONObject content = new JSONObject(response);
        int result = content.getInt("result");
        if(result == 1) {
            String data = content.getString("data");
            // Parsing an empty string as a JSONObject would throw, so this branch reports empty
            // data instead.
            if(data.length() > 0) {
                JSONObject object = new JSONObject(data);
                if(object.length() > 0) {
                    Type type = new TypeToken<SendMessageBean>(){}.getType();
                    this.message = new Gson().fromJson(object.toString(), type);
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
     * args must hold, in order, siteId, uId, sendUserCode, reUserCode, mType and content; the same
     * order is passed to addFriendMessage.
     */
    protected TaskResult<SendMessageBean> load(String... args) {
        ApiService apiService = new ApiClient();
        String siteId = args[0];
        String uId = args[1];
        String sendUserCode = args[2];
        String reUserCode = args[3];
        String mType = args[4];
        String content = args[5];
        try {
            String response = apiService.addFriendMessage(siteId, uId, sendUserCode,
                    reUserCode, mType, content);
            String errorMessage = parseResponse(response);
            // load never supplies a throwable; every failure carries only a message.
            return errorMessage == null ? TaskResult.success(this.message) :
                    TaskResult.failure(errorMessage, null);
        } catch (JSONException e) {
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    protected void dispatchResult(TaskResult<SendMessageBean> result) {
        if(result.isFailed()) {
            this.callback.onError(this,
                    result.getThrowable(),
                    result.getMessage());
        } else {
            this.callback.onSuccess(this,
                    result.getValue());
        }
    }

    @Override
    protected void onPreExecute() {
        this.callback.onStart(this);
    }

    @Override
    protected TaskResult<SendMessageBean> doInBackground(String... params) {
        return load(params);
    }

    @Override
    protected void onPostExecute(TaskResult<SendMessageBean> result) {
        dispatchResult(result);
    }
}
