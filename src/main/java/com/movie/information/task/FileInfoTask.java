/*
 * Passes a file path to ApiService.upload off the UI thread and returns the FileData decoded from
 * the reply. doInBackground calls doRequest, which calls the service, logs the raw reply and runs
 * parseResponse. onPostExecute then sends the TaskResult through deliverResult to the callback.
 * parseResponse stores the decoded bean in fileData, and doRequest returns that field only when
 * the parse yielded no message.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.FileData;
import com.movie.information.common.MLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件信息
 *
 */
public class FileInfoTask extends AsyncTask<String, Void, TaskResult<FileData>> {
    private ResultCallback<FileData> callback;
    /**
     * Holds an empty FileData until parseResponse replaces it. doRequest returns this field only
     * on success.
     */
    private FileData fileData;

    public FileInfoTask(ResultCallback<FileData> callback) {
        this.callback = callback;
        fileData = new FileData();
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }

    @Override
    protected TaskResult<FileData> doInBackground(String... params) {
        return doRequest(params);
    }

    @Override
    protected void onPostExecute(TaskResult<FileData> result) {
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

        // A missing or non-numeric result throws JSONException, which doRequest maps to error code
        // 102.
        int result = responseJsonObject.getInt("result");
        if (result == 1) {

            // Success still needs a non-empty data object. "data":"" and "data":{} both return the
            // empty-data message, so doRequest reports a failure.
            String dataString = responseJsonObject.getString("data");
            if (dataString.length() <= 0) {
                return "数据为空";
            }

            JSONObject dataJsonObject = new JSONObject(dataString);
            if (dataJsonObject.length() <= 0) {
                return "数据为空";
            }

            Gson gson = new Gson();
            fileData = gson.fromJson(dataJsonObject.toString(),
                    new FileInfoTypeToken(this).getType());

            msgString = null;
        } else if (result == 0) {
            msgString = responseJsonObject.getString("msg");
        } else {
            msgString = ErrorMessages.errorMessage(result);
        }

        return msgString;
    }

    /**
     * 上传文件请求，并解析返回数据。
     * <p/>
     * 若请求成功，则返回一个包含文件信息的成功状态。
     * 若请求失败，则返回一个包含错误信息的失败状态。
     *
     * @param params 发送的请求参数。
     * @return 表示请求结果的Result。
     */
    private TaskResult<FileData> doRequest(String... params) {
        ApiService apiService = new ApiClient();
        // Only the first parameter is used. It goes to upload unchanged, without the suffix
        // handling that FileUploadTask applies.
        String path = params[0];

        String response;

        try {
            response = apiService.upload(path);
            MLog.i("MMMM", "jsonString = " + response);

            // A null result from parseResponse means fileData now holds the decoded bean.
            String msg = parseResponse(response);
            if (msg == null) {
                return TaskResult.success(fileData);
            } else {
                return TaskResult.failure(msg, null);
            }
        } catch (JSONException e) {
            // 数据解析异常
            return TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
    }

    /**
     * 将请求结果传递至回调函数。
     *
     * @param result
     */
    private void deliverResult(TaskResult<FileData> result) {
        if (result.isFailed()) {
            callback.onError(this, result.getThrowable(), result.getMessage());
        } else {
            callback.onSuccess(this, result.getValue());
        }
    }
}
