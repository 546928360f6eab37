/*
 * Sends a password-change request off the UI thread and reports only success or an error text to a
 * ResultCallback. AsyncTask runs onPreExecute first, which fires onStart; doInBackground then
 * calls request, which sends editPass and lets parseResponse turn the reply into null for success
 * or a message for failure. onPostExecute hands the TaskResult to deliverResult, which chooses
 * onError or onSuccess. There is no payload, so a success carries null.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码异步请求实体
 */
public class ActionTask extends AsyncTask<String, Void, TaskResult<Void>> {

    /**
     * Must be non-null, because onPreExecute and deliverResult call it without any check.
     */
    private ResultCallback<Void> callback;

    public ActionTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    //解析数据字段
    private String parseResponse(final String response) throws JSONException {
        String errorMsg = null;
        //将json数据转换成json对象，处理数据
        final JSONObject json = new JSONObject(response);
        // The code is compared as text, so "1" means success and "0" means a server message. Any
        // other text, such as "7", is parsed as a number for ErrorMessages. Text like "x" makes
        // parseInt throw, and request's catch handles it.
        final String code = json.getString("result");
        //判断获取数据是否成功
        if (code.equals("1")) {
            errorMsg = null;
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
    protected TaskResult<Void> request(String... params) {
        //调用接口
        ApiService service = new ApiClient();
        try {
            //解析返回数据，验证成功传递相关数据，否则传递错误信息
            final String errorMsg = parseResponse(service.editPass(params[0], params[1], params[2], params[3], params[4], params[5]));
            if (errorMsg == null) {
                return TaskResult.success(null);
            } else {
                return TaskResult.failure(errorMsg, null);
            }
        } catch (JSONException | NumberFormatException e) {
            //抛出错误信息
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    //返回异步请求结果
    protected void deliverResult(TaskResult<Void> result) {
        //数据校验结果
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<Void> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
