/*
 * Sends the editFriendGroup request and delivers the group_time value from the reply as a string.
 * onPreExecute fires onStart. request runs on the worker thread, calls the service and lets
 * parseResponse store group_time in a field or return an error text. deliverResult then passes
 * either the time or the error to the callback.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业认证时间实体2
 */
public class EditFriendGroupTask extends AsyncTask<String, Void, TaskResult<String>> {

    /**
     * Set only by parseResponse on success and read only by request after a null error, so the
     * initial empty string is never delivered.
     */
    private String groupTime = "";

    /**
     * Must be non-null; every lifecycle step calls it without checking.
     */
    private ResultCallback<String> callback;

    public EditFriendGroupTask(ResultCallback<String> callback) {
        this.callback = callback;
    }

    //解析json数据的result和数据结构，判断请求是否成功
    private String parseResponse(final String response) throws JSONException {
        String errorMsg = null;
        //将json数据转换成json对象，处理数据
        final JSONObject json = new JSONObject(response);
        // The code is handled as text. "1" and "0" are matched literally, and other numeric text
        // goes to ErrorMessages. Non-numeric text throws NumberFormatException, which request
        // catches.
        final String code = json.getString("result");
        //判断获取数据是否成功
        if (code.equals("1")) {
            //判断data数据不为空
            String data = json.getString("data");
            if (data.length() > 0) {
                // data is read again as an object. A non-empty data value that is not an object,
                // such as "abc", throws JSONException here.
                final JSONObject item = json.getJSONObject("data");
                // A data object without group_time throws JSONException, so such a reply becomes
                // the code-102 error rather than a success with an empty time.
                final String authReGroupTime = item.getString("group_time");
                groupTime = authReGroupTime;
                errorMsg = null;
            } else {
                //结束异步请求并且提示错误信息
                errorMsg = "为获取到认证id";
            }
        } else if (code.equals("0")) {
            final String errrMessage = json.getString("msg");
            errorMsg = errrMessage;
        } else {
            final String errorMessage = ErrorMessages.errorMessage(Integer.parseInt(code));
            errorMsg = errorMessage;
        }
        return errorMsg;
    }

    //子线程请求数据
    protected TaskResult<String> request(String... params) {
        //调用接口
        ApiService service = new ApiClient();
        try {
            //解析返回数据，验证成功传递相关数据，否则传递错误信息
            final String errorMsg = parseResponse(service.editFriendGroup(params[0], params[1], params[2], params[3]));
            if (errorMsg == null) {
                return TaskResult.success(groupTime);
            } else {
                return TaskResult.failure(errorMsg, null);
            }
        } catch (JSONException | NumberFormatException e) {
            //抛出错误信息
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    //返回异步请求结果
    protected void deliverResult(TaskResult<String> result) {
        //数据校验结果
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<String> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<String> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
