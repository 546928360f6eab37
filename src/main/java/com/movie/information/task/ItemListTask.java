/*
 * Loads a list of ChatMessage2 items off the UI thread by passing token, friend id, type and last
 * time to ApiService.getFriendTemporaryList. doRequest calls the service and then parseResponse,
 * which decodes the data array into items using Gson and ItemListTypeToken. onPostExecute passes
 * the TaskResult to deliverResult, which calls onError or onSuccess. onStart runs in onPreExecute
 * before the request.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.chat.ChatMessage2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemListTask extends AsyncTask<String, String, TaskResult<List<ChatMessage2>>> {
    private ResultCallback<List<ChatMessage2>> callback;
    /**
     * Starts as an empty list. parseResponse replaces it with a new list built by Gson rather than
     * adding to it.
     */
    private List<ChatMessage2> items;

    public ItemListTask(ResultCallback<List<ChatMessage2>> callback) {
        this.callback = callback;
        items = new ArrayList<>();
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected TaskResult<List<ChatMessage2>> doInBackground(String... params) {
        return doRequest(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ChatMessage2>> result) {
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

            // data must parse as a JSON array. An object there throws JSONException, which is
            // mapped to code 102. An empty array [] returns the empty-data message, so an empty
            // list is reported as a failure, not as a success.
            JSONArray dataJsonArray = new JSONArray(dataString);
            if (dataJsonArray.length() <= 0) {
                return "数据为空";
            }

            Gson gson = new Gson();
            items = gson.fromJson(dataJsonArray.toString(),
                    new ItemListTypeToken(this).getType());

            msgString = null;
        } else if (result == 0) {
            msgString = responseJsonObject.getString("msg");
        } else {
            msgString = ErrorMessages.errorMessage(result);
        }

        return msgString;
    }

    private TaskResult<List<ChatMessage2>> doRequest(String... params) {
        ApiService apiService = new ApiClient();
        // params must hold token, friendId, type and lastTime at indexes 0 to 3.
        String token = params[0];
        String friendId = params[1];
        String type = params[2];
        String lastTime = params[3];

        String response;

        try {
            response = apiService.getFriendTemporaryList(token, friendId, type, lastTime);

            String msg = parseResponse(response);
            // A null message means items was just replaced with the decoded list, and that list is
            // what onSuccess receives.
            if (msg == null) {
                return TaskResult.success(items);
            } else {
                return TaskResult.failure(msg, null);
            }
        } catch (JSONException e) {
            // 数据解析异常
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    private void deliverResult(TaskResult<List<ChatMessage2>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
