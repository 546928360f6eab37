/*
 * Uploads a file off the UI thread and returns the FileData decoded from the reply. Before
 * uploading, it maps the path through FileUtil unless the path ends in amr. doRequest picks the
 * upload path and calls ApiService.upload, and parseResponse decodes the data object into
 * fileData. onPostExecute then passes the TaskResult through deliverResult to onError or
 * onSuccess. onPreExecute calls onStart before any of this work begins.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;
import com.movie.information.bean.FileData;
import com.movie.information.common.FileUtil;
import com.movie.information.common.MLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件信息
 *
 */
public class FileUploadTask extends AsyncTask<String, Void, TaskResult<FileData>> {
    private ResultCallback<FileData> callback;
    /**
     * parseResponse replaces this on a successful reply, and doRequest returns it only when no
     * message came back.
     */
    private FileData fileData;

    public FileUploadTask(ResultCallback<FileData> callback) {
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

        int result = responseJsonObject.getInt("result");
        if (result == 1) {

            // A reply with result 1 but "data":"" or "data":{} still yields the empty-data
            // message, and so a failure.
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
                    new FileUploadTypeToken(this).getType());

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
        String path = params[0];
        MLog.i("MMMM","file = " + path);
        // Only the text after the last dot is checked; for example, "/sdcard/rec.amr" splits into
        // "/sdcard/rec" and "amr". A path with no dot yields the whole path as its suffix.
        String[] split = path.split("\\.");
        // A trailing dot, as in "rec.", leaves split holding only "rec" because String.split drops
        // trailing empty strings. The suffix then becomes "rec".
        String suffix = split[split.length - 1];
        // 非amr文件使用相机临时文件路径
        if(!suffix.equals("amr")){
            // The comparison is case-sensitive. "clip.AMR" has suffix "AMR" and is mapped, while
            // "clip.amr" is uploaded from its own path.
            path = FileUtil.getCameraTempFilePath(path);
        }

        MLog.i("MMMM","path = " + path);
        String response;

        try {
            // For non-amr files the path sent here is the mapped one, and the original path is not
            // used again after the reassignment.
            response = apiService.upload(path);
            MLog.i("MMMM", "jsonString = " + response);

            // A JSONException from parsing the reply is mapped to code 102. Other exceptions
            // thrown by upload are not caught in this method.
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
