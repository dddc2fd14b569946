/*
 * Receives success or failure, each with status, info and data.
 */
package com.zalvaza.sdk.callback;

import org.json.JSONObject;

public interface ResultCallback {

    void onSuccess(int status, String info, JSONObject data);

    void onFailure(int status, String info, JSONObject data);

}
