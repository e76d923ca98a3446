// Stand-in for the VPN SDK's notification settings (no registry serves the SDK); the stand-in
// shows no notification, so the title is not kept.
package com.anchorfree.hydrasdk.vpnservice.connectivity;

public final class NotificationConfig {
    private NotificationConfig() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder title(String title) {
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig();
        }
    }
}
