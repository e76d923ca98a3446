/*
 * Tests the heartbeat logic against real SharedPreferences, which Robolectric resets for each
 * test, so every test starts with nothing recorded. The first test wires the class through a
 * ComponentRuntime, the second seeds the storage and reads the codes, and the third walks the
 * one-day boundary.
 */
package com.google.firebase.heartbeatinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatInfoTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theRuntimeServesHeartbeatInfoForAContext() {
        // Runnable::run runs the runtime's work on the calling thread. Component.of supplies the
        // Context that DefaultHeartBeatInfo.component() requires.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class), DefaultHeartBeatInfo.component());
        // With nothing recorded both checks are due, which gives COMBINED.
        assertEquals(HeartBeatInfo.HeartBeat.COMBINED,
                runtime.get(HeartBeatInfo.class).getHeartBeatCode("fire-core"));
    }

    @Test
    public void theCodeSaysWhichHeartbeatsAreDue() {
        HeartBeatInfoStorage storage = HeartBeatInfoStorage.newInstance(context);
        long now = System.currentTimeMillis();
        // Seeds fire-core as sent now, not due until a day later, and global as sent two days ago,
        // so it is due.
        storage.shouldSendSdkHeartBeat("fire-core", now);
        storage.shouldSendGlobalHeartBeat(now - 2 * DAY);
        HeartBeatInfo info = new DefaultHeartBeatInfo(context);

        // The first call records global as sent now, which makes the second call NONE. fire-auth
        // was never recorded, so it is due alone.
        assertEquals(HeartBeatInfo.HeartBeat.GLOBAL, info.getHeartBeatCode("fire-core"));
        assertEquals(HeartBeatInfo.HeartBeat.NONE, info.getHeartBeatCode("fire-core"));
        assertEquals(HeartBeatInfo.HeartBeat.SDK, info.getHeartBeatCode("fire-auth"));
    }

    @Test
    public void aHeartbeatIsDueOncePerDayForEachSdkAndGlobally() {
        HeartBeatInfoStorage storage = HeartBeatInfoStorage.newInstance(context);
        // Times near zero exercise the contains check: nothing is recorded yet, so 1000 is due
        // although 1000 - 0 is less than a day.
        assertTrue(storage.shouldSendSdkHeartBeat("fire-core", 1000));
        // (1000 + DAY - 1) - 1000 = DAY - 1 is less than DAY, so not due. Exactly DAY is not less,
        // so the next line is due.
        assertFalse(storage.shouldSendSdkHeartBeat("fire-core", 1000 + DAY - 1));
        assertTrue(storage.shouldSendSdkHeartBeat("fire-core", 1000 + DAY));
        assertTrue(storage.shouldSendSdkHeartBeat("fire-auth", 1000 + DAY));
        // The global record is independent of the SDK ones. Once it is recorded, a millisecond
        // later it is not due.
        assertTrue(storage.shouldSendGlobalHeartBeat(1000 + DAY));
        assertFalse(storage.shouldSendGlobalHeartBeat(1000 + DAY + 1));
    }
}
