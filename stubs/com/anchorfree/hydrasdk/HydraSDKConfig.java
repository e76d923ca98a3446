// Stand-in for the VPN SDK's configuration (no registry serves the SDK).
package com.anchorfree.hydrasdk;

public final class HydraSDKConfig {
    HydraSDKConfig() {
    }

    public static z newBuilder() {
        return new z();
    }
}
