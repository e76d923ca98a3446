package com.google.firebase.e;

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
public class HeartbeatInfoTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theRuntimeServesHeartbeatInfoForAContext() {
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class), b_2.a());
        assertEquals(c_2.a_2.COMBINED, runtime.get(c_2.class).a("fire-core"));
    }

    @Test
    public void theCodeSaysWhichHeartbeatsAreDue() {
        d_2 storage = d_2.a(context);
        long now = System.currentTimeMillis();
        storage.a("fire-core", now);
        storage.a(now - 2 * DAY);
        c_2 info = new b_2(context);

        assertEquals(c_2.a_2.GLOBAL, info.a("fire-core"));
        assertEquals(c_2.a_2.NONE, info.a("fire-core"));
        assertEquals(c_2.a_2.SDK, info.a("fire-auth"));
    }

    @Test
    public void aHeartbeatIsDueOncePerDayForEachSdkAndGlobally() {
        d_2 storage = d_2.a(context);
        assertTrue(storage.a("fire-core", 1000));
        assertFalse(storage.a("fire-core", 1000 + DAY - 1));
        assertTrue(storage.a("fire-core", 1000 + DAY));
        assertTrue(storage.a("fire-auth", 1000 + DAY));
        assertTrue(storage.a(1000 + DAY));
        assertFalse(storage.a(1000 + DAY + 1));
    }
}
