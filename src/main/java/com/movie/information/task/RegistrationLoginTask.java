/*
 * Registers a user and delivers the returned account data as a LoginBean. onPreExecute fires
 * onStart. request calls register on the worker thread with six parameters, and parseResponse
 * decodes the data object into the loginBean field or returns an error text. onPostExecute passes
 * the TaskResult to deliverResult, which calls onSuccess with loginBean or onError with the text.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.LoginBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录异步通信实体2
 */
public class RegistrationLoginTask extends AsyncTask<String, Void, TaskResult<LoginBean>> {

    /**
     * Must be non-null; every lifecycle step calls it unchecked.
     */
    private ResultCallback<LoginBean> callback;

    /**
     * Replaced by the Gson result on every success, so the empty bean built in the constructor is
     * never delivered.
     */
    private LoginBean loginBean;

    //构造初始化数据
    public RegistrationLoginTask(ResultCallback<LoginBean> callback) {
        this.callback = callback;
        loginBean = new LoginBean();
    }

    //解析数据字段
    private String parseResponse(final String response) throws JSONException {
        String errorMsg = null;
        //将json数据转换成json对象，处理数据
        final JSONObject json = new JSONObject(response);

        // A result that is absent or non-numeric throws JSONException, and request turns it into
        // the code-102 message.
        final int code = json.getInt("result");
        //判断获取数据是否成功
        if (code == 1) {
            //判断data数据不为空
            String data = json.getString("data");
            // An empty data string is rejected, for example {"result":1,"data":""} returns "数据为空".
            if (data.length() > 0) {
                //将json对象再一次转换成json对象，处理数据
                final JSONObject item = new JSONObject(data);
                // {} gets past the text check with length 2; an empty data object is rejected
                // here.
                if (item.length() > 0) {
                    //将json对象转换成string字符串
                    String data2Json = item.toString();
                    //将json字符串转化成相应的javabean类,将数据保存到该类中
                    loginBean = new Gson().fromJson(data2Json, new RegistrationLoginTypeToken().getType());
                } else {
                    //结束异步请求并且提示错误信息
                    errorMsg = "数据为空";
                }
            } else {
                //结束异步请求并且提示错误信息
                errorMsg = "数据为空";
            }
        } else if (code == 0) {
            final String errrMessage = json.getString("msg");
            errorMsg = errrMessage;
        } else {
            // Other codes, for example 3, are mapped to text by ErrorMessages.
            errorMsg = ErrorMessages.errorMessage(code);
        }
        return errorMsg;
    }

    //子线程请求数据
    protected TaskResult<LoginBean> request(String... params) {
        //调用接口
        ApiService service = new ApiClient();
        try {
            //解析返回数据，验证成功传递相关数据，否则传递错误信息
            final String errorMsg = parseResponse(service.register(params[0], params[1], params[2], params[3], params[4], params[5]));

            if (errorMsg == null) {
                return TaskResult.success(loginBean);
            } else {
                return TaskResult.failure(errorMsg, null);
            }
        } catch (JSONException e) {
            //抛出错误信息
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    //返回异步请求结果
    protected void deliverResult(TaskResult<LoginBean> result) {
        //数据校验结果
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<LoginBean> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<LoginBean> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
