package com.zalvaza.sdk.listener;

/**
 * Stand-in for the OAID helper's callback; nothing calls it.
 */
public interface SupplierCallback {
}
