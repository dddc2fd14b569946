package com.zalvaza.sdk.supplier;

import com.zalvaza.sdk.listener.SupplierCallback;

/**
 * Stand-in for the OAID helper's supplier interface.
 */
public interface IdSupplier {

    void init(SupplierCallback callback);

    boolean isSupported();

    String getOaid();

    boolean isLimited();

    void shutDown();
}
