/*
 * Fetches one page of collection entries for a channel on a background thread and delivers the
 * list or an error text to a ResultCallback. parseResponse decodes the JSON reply into the
 * collections field, and doInBackground wraps that field in a TaskResult. onPostExecute passes the
 * result to deliverResult, after onStart has already fired from onPreExecute.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.CollectionBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionTask extends AsyncTask<String, Void, TaskResult<List<CollectionBean>>> {
	/**
	 * Holds the list returned on success; it remains the empty list from the constructor unless
	 * parseResponse replaces it.
	 */
	private List<CollectionBean> collections;
	private ResultCallback<List<CollectionBean>> callback;
	
	public CollectionTask(ResultCallback<List<CollectionBean>> callback) {
		this.callback = callback;
		this.collections = new ArrayList<CollectionBean>();
	}
	
	/**
	 * A reply of result 1 with data [] fails with the empty-data message rather than succeeding
	 * with an empty list, so callers see onError for an empty page.
	 */
	private String parseResponse(String response) throws JSONException {
		String result = null;
		JSONObject responseJson = new JSONObject(response);
		int resultCode = responseJson.getInt("result");
		if(resultCode == 1) {
			String itemTemp = responseJson.getString("data");
			if(itemTemp.length() <= 0) {
				result = "数据为空";
			}else {
				JSONArray jsonArray = new JSONArray(itemTemp);
				if(jsonArray.length() <= 0) {
					result = "数据为空";
				}else {
					Gson gson = new Gson();
					collections = gson.fromJson(jsonArray.toString(), new CollectionTypeToken(this).getType());
				}
			}
		}else if(resultCode == 0) {
			result = responseJson.getString("msg");
		}else {
			result = ErrorMessages.errorMessage(resultCode);
		}
		return result;
	}
	
	@Override
	protected TaskResult<List<CollectionBean>> doInBackground(String... params) {
		ApiService client = new ApiClient();
        TaskResult<List<CollectionBean>> result = null;
        // Expects three strings: session id, channel id, page.
        String sessionId = params[0];
        String channelId = params[1];
        String page = params[2];
        try {
             String api_result = client.getCollectionInfoList(sessionId, channelId, page);
             String error_string = parseResponse(api_result);
             if (error_string == null) {
                 result = TaskResult.success(collections);
             } else {
                 result = TaskResult.failure(error_string, null);
             }
        } catch (JSONException e) {
            // A malformed reply or a missing field becomes the code 102 message, with a null
            // throwable.
            result = TaskResult.failure(ErrorMessages.errorMessage(102),null);
        }
        return result;
	}
	
	@Override
	protected void onPreExecute() {
		callback.onStart(this);
	}
	
	@Override
    protected void onPostExecute(TaskResult<List<CollectionBean>> result) {
        deliverResult(result);
    }
	
	protected void deliverResult(TaskResult<List<CollectionBean>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

}
