/*
 * Loads the list of ShopBean records off the UI thread with ApiService.getVideoStoreList, which
 * takes only a token. doRequest calls the service and then parseResponse, which decodes the data
 * array into shops through Gson and ShopListTypeToken. onPreExecute calls onStart first.
 * onPostExecute passes the result to deliverResult for onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ShopBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商店列表任务
 */
public class ShopListTask extends AsyncTask<String, String, TaskResult<List<ShopBean>>> {
    private ResultCallback<List<ShopBean>> callback;
    /**
     * Empty until parseResponse replaces it with the decoded list. It is returned only on success.
     */
    private List<ShopBean> shops;

    public ShopListTask(ResultCallback<List<ShopBean>> callback) {
        this.callback = callback;
        shops = new ArrayList<>();
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected TaskResult<List<ShopBean>> doInBackground(String... params) {
        return doRequest(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ShopBean>> result) {
        deliverResult(result);
    }

    /******************************************************************************/

    private String parseResponse(String response) throws JSONException {
        JSONObject responseJsonObject = new JSONObject(response);
        String msgString;

        int result = responseJsonObject.getInt("result");
        if (result == 1) {

            String dataString = responseJsonObject.getString("data");
            if (dataString.length() <= 0) {
                return "数据为空";
            }

            // data must be a JSON array. An empty [] returns the empty-data message, so a shop
            // list with no entries is reported as a failure.
            JSONArray dataJsonArray = new JSONArray(dataString);
            if (dataJsonArray.length() <= 0) {
                return "数据为空";
            }

            Gson gson = new Gson();
            shops = gson.fromJson(dataJsonArray.toString(),
                    new ShopListTypeToken(this).getType());

            msgString = null;
        } else if (result == 0) {
            msgString = responseJsonObject.getString("msg");
        } else {
            msgString = ErrorMessages.errorMessage(result);
        }

        return msgString;
    }

    private TaskResult<List<ShopBean>> doRequest(String... params) {
        ApiService apiService = new ApiClient();
        // Only params[0], the token, is read, and any extra parameters are ignored.
        String token = params[0];

        String response;

        // A JSONException from parsing is reported with error code 103 rather than 102.
        try {
            response = apiService.getVideoStoreList(token);

            // A null result from parseResponse means shops holds the decoded list.
            String msg = parseResponse(response);
            if (msg == null) {
                return TaskResult.success(shops);
            } else {
                return TaskResult.failure(msg, null);
            }
        } catch (JSONException e) {
            // 数据解析异常
            return TaskResult.failure(ErrorMessages.errorMessage(103), null);
        }
    }

    private void deliverResult(TaskResult<List<ShopBean>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
