/*
 * Listener interface receiving an event name with three JSON payloads.
 */
package com.zalvaza.sdk.callback;

import org.json.JSONObject;

public interface EventCallback {

    void onEvent(String eventName, JSONObject category, JSONObject profile, JSONObject psid);

}
