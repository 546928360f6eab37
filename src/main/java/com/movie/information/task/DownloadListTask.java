/*
 * Loads the classification list used when choosing what to download, and delivers it as
 * ResourceDownLoadListBean items. onPreExecute fires onStart. request then calls
 * getDocumentClassificationList, and parseResponse decodes the data array into the list field or
 * returns an error text. deliverResult finally sends either the list or the text to the callback.
 * A success always carries a non-empty list.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceDownLoadListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载影视选择分类异步通信实体
 */
public class DownloadListTask extends AsyncTask<String, Void, TaskResult<List<ResourceDownLoadListBean>>> {

    /**
     * Must be non-null; it is called unchecked at start and at delivery.
     */
    private ResultCallback<List<ResourceDownLoadListBean>> callback;

    /**
     * Replaced by the Gson result on every success path, so the empty list from the constructor is
     * never handed to onSuccess.
     */
    private List<ResourceDownLoadListBean> list;

    //构造初始化数据
    public DownloadListTask(ResultCallback<List<ResourceDownLoadListBean>> callback) {
        this.callback = callback;
        list = new ArrayList<>();
    }

    //解析数据字段
    private String parseResponse(final String response) throws JSONException {
        String errorMsg = null;
        //将json数据转换成json对象，处理数据
        final JSONObject json = new JSONObject(response);

        // getInt throws JSONException if result is absent or not numeric, and request reports that
        // with the code-102 message.
        final int code = json.getInt("result");
        //判断获取数据是否成功
        if (code == 1) {
            //判断data数据不为空
            String data = json.getString("data");
            // Rejects an empty data string with "数据为空", for example {"result":1,"data":""}.
            if (data.length() > 0) {
                //将data字符串转换成json数组，处理数据
                final JSONArray item = new JSONArray(data);
                // An empty array "[]" is two characters long and gets past the text check. Its
                // element count of 0 is caught here and reported as "数据为空".
                if (item.length() > 0) {
                    //将json数组转换成string字符串
                    String data2Json = item.toString();
                    //将json字符串转化成相应的javabean类,将数据保存到该类中
                    list = new Gson().fromJson(data2Json, new DownloadListTypeToken().getType());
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
            // Any other code, for example 2, is mapped to text by ErrorMessages.
            errorMsg = ErrorMessages.errorMessage(code);
        }
        return errorMsg;
    }

    //子线程请求数据
    protected TaskResult<List<ResourceDownLoadListBean>> request(String... params) {
        //调用接口
        ApiService service = new ApiClient();
        try {
            //解析返回数据，验证成功传递相关数据，否则传递错误信息
            final String errorMsg = parseResponse(service.getDocumentClassificationList());
            if (errorMsg == null) {
                return TaskResult.success(list);
            } else {
                return TaskResult.failure(errorMsg, null);
            }
        } catch (JSONException e) {
            //抛出错误信息
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    //返回异步请求结果
    protected void deliverResult(TaskResult<List<ResourceDownLoadListBean>> result) {
        //数据校验结果
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<List<ResourceDownLoadListBean>> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ResourceDownLoadListBean>> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
