/*
 * Returned by each adapter's getPlatform; AT is the only value.
 */
package com.zalvaza.sdk.platform;

/**
 * The ad networks that the adapters join.
 */
public enum AdPlatform {
    AT
}
