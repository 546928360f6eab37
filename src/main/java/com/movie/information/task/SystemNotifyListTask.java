/*
 * Loads system notifications as a list of SystemNotifyListBean off the UI thread by passing a
 * token and a last-time value to ApiService.getSystemNotificationList. doRequest calls the service
 * and then parseResponse, which decodes the data array into notifyList. doRequest returns that
 * list when no message comes back. onPreExecute calls onStart, and onPostExecute hands the
 * TaskResult to deliverResult, which chooses onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.SystemNotifyListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统通知列表
 */
public class SystemNotifyListTask
        extends AsyncTask<String, Void, TaskResult<List<SystemNotifyListBean>>> {

    private ResultCallback<List<SystemNotifyListBean>> callback;
    /**
     * Empty until parseResponse assigns a new list built by Gson. It is never appended to.
     */
    private List<SystemNotifyListBean> notifyList;

    public SystemNotifyListTask(ResultCallback<List<SystemNotifyListBean>> callback) {
        this.callback = callback;
        notifyList = new ArrayList<SystemNotifyListBean>();
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected TaskResult<List<SystemNotifyListBean>> doInBackground(String... params) {
        return doRequest(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<SystemNotifyListBean>> result) {
        deliverResult(result);
    }

    /******************************************************************************/

    private String parseResponse(String response) throws JSONException {
        JSONObject responseJsonObject = new JSONObject(response);
        String msgString;

        // A code of 0 returns the server msg, and 1 needs non-empty data. Any other code, such as
        // 2, is turned into text by ErrorMessages.errorMessage.
        int result = responseJsonObject.getInt("result");
        if (result == 1) {
            String dataString = responseJsonObject.getString("data");
            if (dataString.length() <= 0) {
                return "数据为空";
            }

            // With "data":"[]" or "data":[] the array length is 0. The empty-data message is then
            // returned, so an empty notification list counts as a failure.
            JSONArray dataJsonArray = new JSONArray(dataString);
            if (dataJsonArray.length() <= 0) {
                return "数据为空";
            }

            Gson gson = new Gson();
            notifyList = gson.fromJson(dataJsonArray.toString(),
                    new SystemNotifyListTypeToken(this).getType());

            msgString = null;
        } else if (result == 0) {
            msgString = responseJsonObject.getString("msg");
        } else {
            msgString = ErrorMessages.errorMessage(result);
        }

        return msgString;
    }

    private TaskResult<List<SystemNotifyListBean>> doRequest(String... params) {
        ApiService apiService = new ApiClient();
        // params must hold the token at index 0 and lastTime at index 1.
        String token = params[0];
        String lastTime = params[1];

        String response;

        try {
            response = apiService.getSystemNotificationList(token, lastTime);

            String msg = parseResponse(response);
            // Success delivers notifyList exactly as Gson built it.
            if (msg == null) {
                return TaskResult.success(notifyList);
            } else {
                return TaskResult.failure(msg, null);
            }
        } catch (JSONException e) {
            // 数据解析异常
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    private void deliverResult(TaskResult<List<SystemNotifyListBean>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
