/*
 * Calls ApiService.addTemporaryMessage off the UI thread and reports the decoded SendMessageBean
 * through a ResultCallback. onPreExecute calls onStart, doInBackground runs doRequest, and
 * onPostExecute passes the TaskResult to deliverResult, which calls onError or onSuccess.
 * doRequest passes six string parameters to the service and hands the reply to parseResponse.
 * doRequest and parseResponse share the message field. parseResponse overwrites it only when
 * result is 1 and the data is non-empty, and doRequest returns it only when parseResponse returned
 * null.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.SendMessageBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送消息使用的Task
 *
 */
public class AddTemporaryMessageTask extends AsyncTask<String, Void, TaskResult<SendMessageBean>> {
    private ResultCallback<SendMessageBean> callback;
    /**
     * Starts as an empty bean and is replaced by the Gson-decoded data of a successful reply.
     */
    private SendMessageBean message;
    public AddTemporaryMessageTask(ResultCallback<SendMessageBean> callback) {
        this.callback = callback;
        message = new SendMessageBean();
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected TaskResult<SendMessageBean> doInBackground(String... params) {
        return doRequest(params);
    }

    @Override
    protected void onPostExecute(TaskResult<SendMessageBean> result) {
        deliverResult(result);
    }

    /******************************************************************************/

    private String parseResponse(String response) throws JSONException {
        // Returns null for success and a message otherwise. For example, {"result":1,"data":{}}
        // yields the empty-data text, so the task fails even though result is 1.
        JSONObject responseJsonObject = new JSONObject(response);
        String msgString;

        int result = responseJsonObject.getInt("result");
        if (result == 1) {

            String dataString = responseJsonObject.getString("data");
            if (dataString.length() <= 0) {
                return "数据为空";
            }

            JSONObject dataJsonObject = new JSONObject(dataString);
            if (dataJsonObject.length() <= 0) {
                return "数据为空";
            }

            Gson gson = new Gson();
            message = gson.fromJson(dataJsonObject.toString(),
                    new AddTemporaryMessageTypeToken(this).getType());

            msgString = null;
        } else if (result == 0) {
            msgString = responseJsonObject.getString("msg");
        } else {
            msgString = ErrorMessages.errorMessage(result);
        }

        return msgString;
    }

    private TaskResult<SendMessageBean> doRequest(String... params) {
        ApiService apiService = new ApiClient();
        // params must hold token, groupId, toIds, content, format and duration in this order.
        String token = params[0];
        String groupId = params[1];
        String toIds = params[2];
        String content = params[3];
        String format = params[4];
        String duration = params[5];

        String response;

        try {
            response = apiService.addTemporaryMessage(token, groupId, toIds, content
                    , format, duration);

            String msg = parseResponse(response);
            // A null message is the only success signal. Any text, whether from the server or
            // produced locally, becomes a failure with a null second argument.
            if (msg == null) {
                return TaskResult.success(message);
            } else {
                return TaskResult.failure(msg, null);
            }
        } catch (JSONException e) {
            // 数据解析异常
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    private void deliverResult(TaskResult<SendMessageBean> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
