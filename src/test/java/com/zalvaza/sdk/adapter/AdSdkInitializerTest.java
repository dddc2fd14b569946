/*
 * Checks that AdSdkInitializer refuses an empty app id, initialises on the first valid call and
 * ignores later ones. The check is judged by a single log line under the tag ycccc.
 */
package com.zalvaza.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdSdkInitializerTest {

    @Test
    public void initNeedsAnAppIdAndRunsOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh initializer: the shared one may have been initialised by another test
        AdSdkInitializer initializer = new AdSdkInitializer();
        assertTrue(initializer.isSdkClassPresent());

        // An empty app id leaves it uninitialised, so the next call still gets to set up.
        initializer.init(context, "", "app-key", true);
        assertFalse(initializer.isInitialized());

        initializer.init(context, "app-id", "app-key", true);
        assertTrue(initializer.isInitialized());

        // A second valid call with false changes nothing; the one log entry still reads true.
        initializer.init(context, "app-id", "app-key", false);
        assertTrue(initializer.isInitialized());
        // The network was set up once, in test mode
        assertEquals(1, ShadowLog.getLogsForTag("ycccc").size());
        assertEquals("initSDK: true", ShadowLog.getLogsForTag("ycccc").get(0).msg);
    }
}
