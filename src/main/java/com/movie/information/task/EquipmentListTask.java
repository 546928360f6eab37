/*
 * Fetches a page of equipment rental records and delivers them as ResourceEquipmentListBean items.
 * The steps run in AsyncTask order: onStart from onPreExecute, then request on the worker thread,
 * which calls getVideoEquipmentRentalList and parseResponse. Last, deliverResult on the UI thread
 * chooses onSuccess or onError. parseResponse writes the decoded list into the list field, and
 * request returns that field only after a null error, so successful lists are never empty.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.ResourceEquipmentListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 器材列表异步请求实体
 */
public class EquipmentListTask extends AsyncTask<String, Void, TaskResult<List<ResourceEquipmentListBean>>> {

    /**
     * Must be non-null; nothing checks it before each call.
     */
    private ResultCallback<List<ResourceEquipmentListBean>> callback;

    /**
     * Overwritten by Gson on each success path, so the constructor's empty list never reaches
     * onSuccess.
     */
    private List<ResourceEquipmentListBean> list;

    //构造初始化数据
    public EquipmentListTask(ResultCallback<List<ResourceEquipmentListBean>> callback) {
        this.callback = callback;
        list = new ArrayList<>();
    }

    //解析数据字段
    private String parseResponse(final String response) throws JSONException {
        String errorMsg = null;
        //将json数据转换成json对象，处理数据
        final JSONObject json = new JSONObject(response);

        // getInt throws JSONException when result is absent or non-numeric, and request maps that
        // to the code-102 message.
        final int code = json.getInt("result");
        //判断获取数据是否成功
        if (code == 1) {
            //判断data数据不为空
            String data = json.getString("data");
            // Rejects an empty data string, so {"result":1,"data":""} gives "数据为空".
            if (data.length() > 0) {
                //将data字符串转换成json数组，处理数据
                final JSONArray item = new JSONArray(data);
                // "[]" passes the text check because it is two characters long, but it has 0
                // elements, so an empty page is reported as "数据为空" rather than as a success.
                if (item.length() > 0) {
                    //将json数组转换成string字符串
                    String data2Json = item.toString();
                    //将json字符串转化成相应的javabean类,将数据保存到该类中
                    list = new Gson().fromJson(data2Json, new EquipmentListTypeToken().getType());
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
            // Any other code, for example 8, is turned into text by ErrorMessages.
            errorMsg = ErrorMessages.errorMessage(code);
        }
        return errorMsg;
    }

    //子线程请求数据
    protected TaskResult<List<ResourceEquipmentListBean>> request(String... params) {
        //调用接口
        ApiService service = new ApiClient();
        try {
            //解析返回数据，验证成功传递相关数据，否则传递错误信息
            final String errorMsg = parseResponse(service.getVideoEquipmentRentalList(params[0], params[1], params[2],params[3],params[4]));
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
    protected void deliverResult(TaskResult<List<ResourceEquipmentListBean>> result) {
        //数据校验结果
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<List<ResourceEquipmentListBean>> doInBackground(String... params) {
        return request(params);
    }

    @Override
    protected void onPostExecute(TaskResult<List<ResourceEquipmentListBean>> result) {
        deliverResult(result);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
