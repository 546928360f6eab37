/*
 * Sends a like, follow or similar action for a short video, and reports only success or an error
 * text. onPreExecute fires onStart. request calls remarkImageList on the worker thread, and
 * parseResponse checks the result code. deliverResult then calls onSuccess with no value or
 * onError with the message.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短视频点赞,关注等异步通信实体
 */
public class RemarkImageListTask extends AsyncTask<String, Void, TaskResult<Void>> {

    /**
     * Must be non-null; it is called unchecked at start and at delivery.
     */
    private ResultCallback<Void> callback;

    public RemarkImageListTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    //解析json数据的result，判断请求是否成功
    private String parseResponse(final String response) throws JSONException {
        String errorMsg = null;
        //将json数据转换成json对象，处理数据
        final JSONObject json = new JSONObject(response);
        // The code is compared as text: "1" succeeds, "0" returns the server's msg, and other
        // numeric text is looked up in ErrorMessages.
        final String code = json.getString("result");
        //判断获取数据是否成功
        if (code.equals("1")) {
            errorMsg = null;
        } else if (code.equals("0")) {
            final String errrMessage = json.getString("msg");
            errorMsg = errrMessage;
        } else {
            // Non-numeric text such as "ok" makes parseInt throw NumberFormatException, which
            // request turns into the code-102 message.
            errorMsg = ErrorMessages.errorMessage(Integer.parseInt(code));
        }
        return errorMsg;
    }

    //子线程请求数据
    protected TaskResult<Void> request(String... params) {
        //调用接口
        ApiService service = new ApiClient();
        try {
            //解析返回数据，验证成功传递相关数据，否则传递错误信息
            final String errorMsg = parseResponse(service.remarkImageList(params[0], params[1], params[2],params[3]));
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
