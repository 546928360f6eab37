/*
 * Sends twelve positional strings to ApiService.addProps on an AsyncTask worker thread and reports
 * success or an error message to a ResultCallback on the main thread. onPreExecute calls onStart.
 * executeRequest creates an ApiClient, makes the call and uses parseResponse to reduce the JSON
 * reply to null or an error text. onPostExecute passes the wrapped TaskResult to deliverResult. No
 * field of the reply besides result and msg is read, so success has a null value.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadMovieTask extends AsyncTask<String, Void, TaskResult<Void>> {

    /**
     * Receives every lifecycle callback; a null listener fails at onPreExecute.
     */
    private ResultCallback<Void> listener;

    public UploadMovieTask(final ResultCallback<Void> listener) {
        this.listener = listener;
    }

    /**
     * Example: "1" gives null, "0" gives the reply's msg, and "4" gives
     * ErrorMessages.errorMessage(4).
     */
    private String parseResponse(final String response) throws JSONException {
        String error = null;
        final JSONObject root = new JSONObject(response);
        final String code = root.getString("result");
        if (code.equals("1")) {
            error = null;
        } else if (code.equals("0")) {
            error = root.getString("msg");
        } else {
            // parseInt throws NumberFormatException on non-integer text; it is caught below
            // alongside JSONException.
            error = ErrorMessages.errorMessage(Integer.parseInt(code));
        }
        return error;
    }


    /**
     * Needs at least 12 strings, propsCompangName first and idCardPhoto last, with no openid or
     * errMsg prefix.
     */
    protected TaskResult<Void> executeRequest(final String... params) {
        final ApiService service = new ApiClient();
        final String propsCompangName = params[0];
        final String propsCompangType = params[1];
        final String internalFilm = params[2];
        final String propsCompangAddress = params[3];
        final String internalPhone = params[4];
        final String contactName = params[5];
        final String contactPhone = params[6];
        final String connctWechat = params[7];
        final String bussnessScope = params[8];
        final String cooperateFilm = params[9];
        final String enterpriseQualificationCard = params[10];
        final String idCardPhoto = params[11];
        try {
            final String errorMsg = parseResponse(service.addProps(propsCompangName, propsCompangType,
                    internalFilm, propsCompangAddress, internalPhone, contactName, contactPhone,
                    connctWechat, bussnessScope, cooperateFilm, enterpriseQualificationCard,
                    idCardPhoto));
            // A non-null errorMsg becomes a failure carrying that message and a null second
            // argument.
            if (errorMsg == null)
                return TaskResult.success(null);
            return TaskResult.failure(errorMsg, null);
        } catch (final JSONException | NumberFormatException e) {
            // 102: error code used when the response is not valid JSON
            return TaskResult.failure(
                    ErrorMessages.errorMessage(102), null);
        }
    }

    /**
     * Called from onPostExecute on the main thread.
     */
    protected void deliverResult(final TaskResult<Void> result) {
        if (result.isFailed()) {
            listener.onError(this, result.getThrowable(),
                    result.getMessage());
        } else {
            listener.onSuccess(this, result.getValue());
        }
    }

    @Override
    protected TaskResult<Void> doInBackground(String... strings) {
        return executeRequest(strings);
    }

    @Override
    protected void onPostExecute(TaskResult<Void> voidTaskResult) {
        deliverResult(voidTaskResult);
    }

    @Override
    protected void onPreExecute() {
        listener.onStart(this);
    }
}
