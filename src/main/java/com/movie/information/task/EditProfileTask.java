/*
 * Calls ApiService.addCrewCar with twelve positional strings on an AsyncTask worker thread and
 * reports success or a readable error to a ResultCallback on the main thread. executeRequest makes
 * the call and uses parseResponse to read the reply's result code. The resulting TaskResult goes
 * from onPostExecute to deliverResult, after onPreExecute has already called onStart.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileTask extends AsyncTask<String, Void, TaskResult<Void>> {

    /**
     * Target of every lifecycle callback; no null check is made.
     */
    private ResultCallback<Void> listener;

    public EditProfileTask(final ResultCallback<Void> listener) {
        this.listener = listener;
    }

    /**
     * Returns null when result is "1", and for "0" it passes on the server's msg. For other
     * integer codes, such as "9", it returns ErrorMessages.errorMessage(9).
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
     * Expects 12 strings: openid, errMsg, then ten request fields in the order below; a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    protected TaskResult<Void> executeRequest(final String... params) {
        final ApiService service = new ApiClient();
        final String openid = params[0];
        final String errMsg = params[1];
        final String postName = params[2];
        final String salaryFrom = params[3];
        final String salaryTo = params[4];
        final String salaryType = params[5];
        final String cityName = params[6];
        final String jobResponsibility = params[7];
        final String connctWechat = params[8];
        final String contactPhone = params[9];
        final String remarks = params[10];
        final String companyBranch = params[11];
        try {
            final String errorMsg = parseResponse(service.addCrewCar(openid, errMsg, postName,
                    salaryFrom, salaryTo, salaryType, cityName, jobResponsibility, connctWechat,
                    contactPhone, remarks, companyBranch));
            // A null errorMsg yields a success with no payload, since nothing beyond the code is
            // read from the reply.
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
     * On the main thread, forwards failures to onError with throwable and message, and successes
     * to onSuccess.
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
