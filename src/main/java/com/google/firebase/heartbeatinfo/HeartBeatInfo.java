/*
 * Implemented by DefaultHeartBeatInfo. Each code reports the checks that came out due.
 */
package com.google.firebase.heartbeatinfo;

/**
 * Heartbeat info: which heartbeats are due for an SDK now.
 */
public interface HeartBeatInfo {
    enum HeartBeat { NONE, SDK, GLOBAL, COMBINED }

    HeartBeat getHeartBeatCode(String sdkName);
}
