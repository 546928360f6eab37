/*
 * Loads a list of chat messages through the friend-message API call with four string parameters,
 * parses the JSON reply with Gson, and passes the outcome to the callback. onPreExecute notifies
 * onStart. doInBackground calls parseResponse, which fills dataList and returns null only on
 * success. onPostExecute passes the TaskResult to onResult, which picks onError or onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.chat.ChatMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataListTask extends AsyncTask<String, Void, TaskResult<List<ChatMessage>>>{
	
	/**
	 * Replaced by the parsed list; the initial empty list is never delivered, because a success
	 * result requires parseResponse to assign this field first.
	 */
	private List<ChatMessage> dataList;
	private ResultCallback<List<ChatMessage>> callback; //回调接口
		
	public DataListTask(ResultCallback<List<ChatMessage>> callback) {
		super();
		this.callback = callback;
		dataList = new ArrayList<ChatMessage>();
	}

	@Override
	protected TaskResult<List<ChatMessage>> doInBackground(String... params) {
		ApiService apiService = new ApiClient();		
        TaskResult<List<ChatMessage>> taskResult = null;
        try {
			// Needs four params. The network call and the parsing both run here on the background
			// thread.
			String errorMessage = parseResponse(apiService.getFriendMessageList(params[0], params[1], params[2], params[3]));
			if (errorMessage == null) {
                taskResult = TaskResult.success(dataList);
            } else {
                taskResult = TaskResult.failure(errorMessage, null);
            }
		}  catch (JSONException e) {
			taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
		}		
        return taskResult;
	}

	@Override
	protected void onPostExecute(TaskResult<List<ChatMessage>> result) {
		super.onPostExecute(result);
		onResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		callback.onStart(this);
	}
	
	protected void onResult(TaskResult<List<ChatMessage>> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
        	callback.onSuccess(this, result.getValue());
        }
    }
	
	private String parseResponse(String response) throws JSONException {	
		String resultMessage;
		JSONObject jsonObj = new JSONObject(response);
		// Code 1 with a non-empty array parses data; 0 returns the server's "msg"; other codes are
		// mapped, e.g. 101 gives the timeout message.
		int resultCode = jsonObj.getInt("result");
		if (resultCode == 1) {
			String responseData = jsonObj.getString("data");
			if (responseData.length() <= 0) {
				resultMessage = "数据为空";
			} else {				
				// The "data" string is parsed again as an array, so "[]" gives the empty-data
				// message.
				JSONArray buslibList = new JSONArray(responseData);
				if (buslibList.length() <= 0) {
					resultMessage = "数据为空";
				} else {					
					//请求成功且解析出数据了
					Gson gson = new Gson();
					Type type = new DataListTypeToken(this).getType(); //Type其实就是List<ChatMessage>
					dataList = gson.fromJson(buslibList.toString(), type);
					resultMessage = null;
				}
			}
		} else if (resultCode == 0) {
			resultMessage = jsonObj.getString("msg");
		} else {
			resultMessage = ErrorMessages.errorMessage(resultCode);
		}
		return resultMessage;
	}
}
