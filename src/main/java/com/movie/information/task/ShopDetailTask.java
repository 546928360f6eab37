/*
 * Fetches one ShopDetailBean off the UI thread by passing a token, a user id and an id to
 * ApiService.getVideoStoreInfo. doRequest calls the service and then parseResponse, which decodes
 * the data object into shopDetail. doRequest returns that field when parseResponse gives null, and
 * otherwise a failure carrying the message. onPreExecute calls onStart, and onPostExecute hands
 * the TaskResult to deliverResult for onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ShopDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商店详情
 */
public class ShopDetailTask extends AsyncTask<String, String, TaskResult<ShopDetailBean>> {
    private ResultCallback<ShopDetailBean> callback;
    /**
     * Empty until a successful reply arrives. parseResponse replaces the instance instead of
     * filling it.
     */
    private ShopDetailBean shopDetail;

    public ShopDetailTask(ResultCallback<ShopDetailBean> callback) {
        this.callback = callback;
        shopDetail = new ShopDetailBean();
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected TaskResult<ShopDetailBean> doInBackground(String... params) {
        return doRequest(params);
    }

    @Override
    protected void onPostExecute(TaskResult<ShopDetailBean> result) {
        deliverResult(result);
    }

    /******************************************************************************/

    private String parseResponse(String response) throws JSONException {
        JSONObject responseJsonObject = new JSONObject(response);
        String msgString;

        // A code of 1 means success with data, and 0 uses the server's msg text. Any other value,
        // for example 5, is passed to ErrorMessages.errorMessage.
        int result = responseJsonObject.getInt("result");
        if (result == 1) {

            // "data":"" and "data":{} both end with the empty-data message, so the task fails even
            // with result 1.
            String dataString = responseJsonObject.getString("data");
            if (dataString.length() <= 0) {
                return "数据为空";
            }

            JSONObject dataJsonObject = new JSONObject(dataString);
            if (dataJsonObject.length() <= 0) {
                return "数据为空";
            }

            Gson gson = new Gson();
            shopDetail = gson.fromJson(dataJsonObject.toString(),
                    new ShopDetailTypeToken(this).getType());

            msgString = null;
        } else if (result == 0) {
            msgString = responseJsonObject.getString("msg");
        } else {
            msgString = ErrorMessages.errorMessage(result);
        }

        return msgString;
    }

    private TaskResult<ShopDetailBean> doRequest(String... params) {
        ApiService apiService = new ApiClient();
        // params must hold token, userId and id at indexes 0 to 2.
        String token = params[0];
        String userId = params[1];
        String id = params[2];

        String response;

        try {
            response = apiService.getVideoStoreInfo(token, userId, id);

            String msg = parseResponse(response);
            // A null result from parseResponse is the sole success signal.
            if (msg == null) {
                return TaskResult.success(shopDetail);
            } else {
                return TaskResult.failure(msg, null);
            }
        } catch (JSONException e) {
            // 数据解析异常
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    private void deliverResult(TaskResult<ShopDetailBean> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
