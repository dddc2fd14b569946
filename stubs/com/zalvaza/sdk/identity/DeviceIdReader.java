package com.zalvaza.sdk.identity;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the phone's device-id service (a device): the id is the one the device holds in
 * Settings.Secure, and the limit-tracking switch is kept here, off until it is set.
 */
public class DeviceIdReader {

    private static boolean trackingLimited;

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isTrackingLimited() {
        return trackingLimited;
    }

    public static void setTrackingLimited(boolean limited) {
        trackingLimited = limited;
    }
}
