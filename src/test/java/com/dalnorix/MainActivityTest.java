/*
 * Starts MainActivity twice under Robolectric, waits for two log lines under PreyLogger.TAG, and
 * checks that the timestamps inside them are at least five seconds apart.
 */
package com.dalnorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void twoStartsLogTheTimeFiveSecondsApart() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(PreyLogger.TAG);
        // The started threads log asynchronously, so this polls every 100 ms, up to 300 times
        // (about 30 s), until two entries exist.
        for (int i = 0; i < 300 && logs.size() < 2; i++) {
            Thread.sleep(100);
            logs = ShadowLog.getLogsForTag(PreyLogger.TAG);
        }
        assertEquals(2, logs.size());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        long[] times = new long[2];
        for (int i = 0; i < 2; i++) {
            String msg = logs.get(i).msg;
            assertTrue(msg, msg.matches("sdf:\\d{14}"));
            // substring(4) drops the "sdf:" prefix, and the pattern has second resolution, so only
            // whole seconds count toward the gap.
            times[i] = sdf.parse(msg.substring(4)).getTime();
        }
        assertTrue(times[1] - times[0] >= 5000);
    }
}
