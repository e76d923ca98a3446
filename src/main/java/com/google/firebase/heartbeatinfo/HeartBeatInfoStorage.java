/*
 * Both public checks go through one synchronized isDue, keyed by the SDK name or by GLOBAL_KEY in
 * a single preferences file. Each key therefore keeps its own last time, independent of the
 * others.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Heartbeat storage: the time of each SDK's last heartbeat, and of the global one, kept in
 * SharedPreferences so it lasts across restarts.
 */
class HeartBeatInfoStorage {
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final String GLOBAL_KEY = "fire-global";
    private final SharedPreferences preferences;

    private HeartBeatInfoStorage(Context context) {
        preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    static HeartBeatInfoStorage newInstance(Context context) {
        return new HeartBeatInfoStorage(context);
    }

    boolean shouldSendSdkHeartBeat(String sdkName, long millis) {
        return isDue(sdkName, millis);
    }

    boolean shouldSendGlobalHeartBeat(long millis) {
        return isDue(GLOBAL_KEY, millis);
    }

    // Due when none was recorded yet or a day has passed since the recorded one; a due answer
    // records the time.
    private synchronized boolean isDue(String key, long millis) {
        // The contains check matters for small times: with the default 0, a first call at millis
        // 1000 would compute 1000 - 0 < ONE_DAY_MILLIS and wrongly say not due. Example: recorded
        // 1000, asked at 1000 + ONE_DAY_MILLIS - 1 gives false; asked at exactly 1000 +
        // ONE_DAY_MILLIS gives true. A time earlier than the recorded one gives a negative
        // difference and so false.
        if (preferences.contains(key) && millis - preferences.getLong(key, 0) < ONE_DAY_MILLIS) {
            return false;
        }
        // apply updates the in-memory preferences at once, so the next call sees the new time.
        // synchronized keeps the check and this write together, so two threads cannot both get
        // true for one key.
        preferences.edit().putLong(key, millis).apply();
        return true;
    }
}
