package com.google.firebase.e;

/**
 * Heartbeat info: which heartbeats are due for an SDK now.
 */
public interface c_2 {
    enum a_2 { NONE, SDK, GLOBAL, COMBINED }

    a_2 a(String sdkName);
}
