/*
 * Supplies a device identifier by delegating to DeviceIdReader, with no setup or teardown work, so
 * calls need no particular order.
 */
package com.zalvaza.sdk.identity;

import android.content.Context;
import android.text.TextUtils;
import com.zalvaza.sdk.supplier.IdSupplier;
import com.zalvaza.sdk.listener.SupplierCallback;

public final class OaidProvider implements IdSupplier {

    private Context context;

    public OaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public final void init(SupplierCallback callback) {
    }

    @Override
    public final boolean isSupported() {
        // Reported as supported unconditionally, whatever the device.
        return true;
    }

    @Override
    public final String getOaid() {
        String deviceId = DeviceIdReader.getDeviceId(this.context);
        // Null or empty IDs become "", so callers never receive null.
        return TextUtils.isEmpty(deviceId) ? "" : deviceId;
    }

    @Override
    public final boolean isLimited() {
        return DeviceIdReader.isTrackingLimited();
    }

    @Override
    public final void shutDown() {

    }
}
