/*
 * Sends twelve strings to the API client's editFilmPostProduction call on a background thread and
 * reports the outcome to a ResultCallback. onPreExecute calls onStart, doInBackground turns the
 * JSON reply into a TaskResult that carries no value, and onPostExecute passes it to onError or
 * onSuccess.
 */
package com.movie.information.task;

import android.os.AsyncTask;

import com.movie.information.api.ApiClient;
import com.movie.information.api.ApiService;

import org.json.JSONException;
import org.json.JSONObject;

public class EditFilmPostProductionTask extends AsyncTask<String, Void, TaskResult<Void>> {

    private ResultCallback<Void> callback;

    public EditFilmPostProductionTask(ResultCallback<Void> callback) {
        this.callback = callback;
    }

    // Returns null on success, otherwise the error message to show.
    private String parseResponse(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        // The status is read as a string: "1" means success, "0" returns the server's msg, and any
        // other text is parsed as an int for ErrorMessages, so "2" yields errorMessage(2).
        String result = jsonObject.getString("result");
        if (result.equals("1"))
            return null;
        else if (result.equals("0"))
            return jsonObject.getString("msg");
        else
            return ErrorMessages.errorMessage(Integer.parseInt(result));
    }

    @Override
    protected TaskResult<Void> doInBackground(String... params) {
        ApiService apiClient = new ApiClient();
        TaskResult<Void> result;
        try {
            // params needs at least twelve entries, which are passed through in order.
            String msg = parseResponse(apiClient.editFilmPostProduction(params[0], params[1], params[2],
                    params[3], params[4], params[5], params[6], params[7], params[8], params[9],
                    params[10], params[11]));
            if (msg == null)
                result = TaskResult.success(null);
            else
                result = TaskResult.failure(msg, null);
        } catch (JSONException | NumberFormatException e) {
            // Malformed JSON, a missing result or msg key, or a non-numeric status all map to the
            // message for code 102.
            result = TaskResult.failure(ErrorMessages.errorMessage(102), null);
        }
        return result;
    }

    @Override
    protected void onPostExecute(TaskResult<Void> result) {
        if (result.isFailed())
            callback.onError(this, result.getThrowable(), result.getMessage());
        else
            callback.onSuccess(this, result.getValue());
    }

    @Override
    protected void onPreExecute() {
        callback.onStart(this);
    }
}
