// Stand-in for the VPN SDK's configuration builder (no registry serves the SDK); the stand-in
// connects nothing, so the three switches change nothing.
package com.anchorfree.hydrasdk;

public final class z {
    public z a(boolean enabled) {
        return this;
    }

    public z b(boolean enabled) {
        return this;
    }

    public z c(boolean enabled) {
        return this;
    }

    public HydraSDKConfig a() {
        return new HydraSDKConfig();
    }
}
