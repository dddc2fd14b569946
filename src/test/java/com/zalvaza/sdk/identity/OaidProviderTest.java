/*
 * Checks that OaidProvider reports support and returns Settings.Secure.ANDROID_ID as the id, with
 * an empty string when that setting is null. It also checks that the provider reports limited
 * tracking only while DeviceIdReader's flag is set.
 */
package com.zalvaza.sdk.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OaidProviderTest {

    @Test
    public void givesTheDeviceIdAndItsLimit() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        OaidProvider provider = new OaidProvider(context);
        assertTrue(provider.isSupported());

        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "a1b2c3d4");
        assertEquals("a1b2c3d4", provider.getOaid());
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, null);
        assertEquals("", provider.getOaid());

        assertFalse(provider.isLimited());
        DeviceIdReader.setTrackingLimited(true);
        // The flag is set through a static call, so finally resets it to keep later tests from
        // seeing limited tracking.
        try {
            assertTrue(provider.isLimited());
        } finally {
            DeviceIdReader.setTrackingLimited(false);
        }
    }
}
