package com.zalvaza.sdk.splash;

/**
 * Stand-in for the ad network's note on why a splash ended; nothing reads it.
 */
public class SplashFailure {
}
