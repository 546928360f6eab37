/*
 * Sends sixteen string values to ApiService.setBasicInformation off the UI thread and reports only
 * whether the reply counts as success. onPreExecute calls onStart, doInBackground runs doRequest,
 * and onPostExecute passes the TaskResult to deliverResult, which picks onError or onSuccess.
 * Unlike the tasks that load beans, this one decodes no data. The success value is always null,
 * and parseResponse only inspects the result code.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详细信息任务
 */

public class BasicInformationActionTask extends AsyncTask<String, Void, TaskResult<Void>> {
    private ResultCallback<Void> callback;

    public BasicInformationActionTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected TaskResult<Void> doInBackground(String... params) {
        return doRequest(params);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> result) {
        deliverResult(result);
    }

    /******************************************************************************/

    /**
     * 解析计为请求返回的JSON数据。
     * <p/>
     * 若返回码为1，则返回值为null，无错误信息，表示请求成功；
     * 若返回码为0，则返回值为服务器前端提示信息；
     * 若返回码为其它，则返回值为客户端提示信息。
     *
     * @param response 需要解析的JSON数据
     * @return 解析成功返回null，失败返回提示信息
     * @throws JSONException
     */
    private String parseResponse(String response) throws JSONException {
        JSONObject responseJsonObject = new JSONObject(response);

        String msgString;

        // result is compared as text, so the number 1 and the string "1" both succeed. A
        // non-numeric code such as "ok" makes Integer.parseInt throw NumberFormatException, which
        // doRequest turns into code 102.
        String result = responseJsonObject.getString("result");
        if (result.equals("1")) {
            msgString = null;
        } else if (result.equals("0")) {
            msgString = responseJsonObject.getString("msg");
        } else {
            msgString = ErrorMessages.errorMessage(Integer.parseInt(result));
        }

        return msgString;
    }

    /**
     * 发送动作请求，并解析返回数据。
     * <p/>
     * 若请求成功，则返回一个包含null信息的成功状态。
     * 若请求失败，则返回一个包含错误信息的失败状态。
     *
     * @param params 发送的请求参数。
     * @return 表示请求结果的Result。
     */
    private TaskResult<Void> doRequest(String... params) {
        // params must hold at least sixteen values in exactly this order, from path at index 0 to
        // weeks at index 15. They are forwarded to the service unchanged.
        String path = params[0];
        String duration = params[1];
        String format = params[2];
        String isPublic = params[3];
        String content = params[4];
        String latitude = params[5];
        String longitude = params[6];
        String location = params[7];
        String videoUrl = params[8];
        String image = params[9];
        String videoUrl2 = params[10];
        String videoUrl3 = params[11];
        String reportIds = params[12];
        String takePictureTime = params[13];
        String showModel = params[14];
        String weeks = params[15];

        String response;

        // NumberFormatException is caught together with JSONException because parseResponse calls
        // Integer.parseInt on unrecognised codes.
        try {
            ApiService apiClient = new ApiClient();
            response =   apiClient.setBasicInformation(path, duration, format, isPublic,
                    content, latitude, longitude, location, videoUrl, image, videoUrl2, videoUrl3
                    ,reportIds,takePictureTime,showModel,weeks);

            String msg = parseResponse(response);
            if (msg == null) {
                // This is a Void task, so success carries null and onSuccess receives null as its
                // value.
                return TaskResult.success(null);
            } else {
                return TaskResult.failure(msg, null);
            }
        } catch (JSONException | NumberFormatException e) {
            // 数据解析异常
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    /**
     * 将请求结果传递至回调函数。
     *
     * @param result
     */
    private void deliverResult(TaskResult<Void> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
