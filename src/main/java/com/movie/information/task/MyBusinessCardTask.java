/*
 * Loads a single business card through getMyBusinessCard with two string parameters, maps the JSON
 * "data" object onto a MyBusinessCardBean with Gson, and reports through the callback.
 * onPreExecute notifies onStart and onPostExecute routes the TaskResult through onResult.
 * parseResponse replaces businessCard and returns null on success.
 */
package com.movie.information.task;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.MyBusinessCardBean;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBusinessCardTask extends AsyncTask<String, Void, TaskResult<MyBusinessCardBean>>{
	
	/**
	 * A default bean until parseResponse assigns the parsed one; success results are built only
	 * after that.
	 */
	private MyBusinessCardBean businessCard;
	private ResultCallback<MyBusinessCardBean> callback; //回调接口
		
	public MyBusinessCardTask(ResultCallback<MyBusinessCardBean> callback) {
		super();
		this.callback = callback;
		businessCard = new MyBusinessCardBean();
	}

	@Override
	protected TaskResult<MyBusinessCardBean> doInBackground(String... params) {
		ApiService apiService = new ApiClient();		
        TaskResult<MyBusinessCardBean> taskResult = null;
        try {
			// Needs params[0] and params[1]; the raw reply is logged before it is parsed.
			String response = apiService.getMyBusinessCard(params[0], params[1]);
			Log.i("mmmmm", response);
			String errorMessage = parseResponse(response);
			if (errorMessage == null) {
                taskResult = TaskResult.success(businessCard);
            } else {
                taskResult = TaskResult.failure(errorMessage, null);
            }
		} catch (JSONException e) {
			// Prints the stack trace, then reports the code-102 message for malformed replies or a
			// "data" value that is not an object.
			e.printStackTrace();
			taskResult = TaskResult.failure(ErrorMessages.errorMessage(102), null);
		}		
        return taskResult;
	}

	@Override
	protected void onPostExecute(TaskResult<MyBusinessCardBean> result) {
		super.onPostExecute(result);
		onResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		callback.onStart(this);
	}
	
	protected void onResult(TaskResult<MyBusinessCardBean> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
        	callback.onSuccess(this, result.getValue());
        }
    }
	
	private String parseResponse(String response) throws JSONException {	
		String resultMessage;
		JSONObject jsonObj = new JSONObject(response);
		// Code 0 takes the server's "msg"; other codes, e.g. 100, get the mapped network message.
		int resultCode = jsonObj.getInt("result");
		if (resultCode == 1) {
			String responseData = jsonObj.getString("data");
			if (responseData.length() <= 0) {
				resultMessage = "数据为空";
			} else {				
				// There is no key-count check here, so "{}" succeeds and delivers a bean with
				// default field values; only an empty "data" string gives the empty-data message.
				JSONObject buslibList = new JSONObject(responseData);
					//请求成功且解析出数据了
					Gson gson = new Gson();
					Type type = new MyBusinessCardTypeToken(this).getType(); //Type其实就是MyBusinessCardBean.class
					businessCard = gson.fromJson(buslibList.toString(), type);
					resultMessage = null;
			}
		} else if (resultCode == 0) {
			resultMessage = jsonObj.getString("msg");
		} else {
			resultMessage = ErrorMessages.errorMessage(resultCode);
		}
		return resultMessage;
	}
}
