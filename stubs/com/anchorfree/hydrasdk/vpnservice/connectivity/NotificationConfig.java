// Stand-in for the VPN SDK's notification settings (no registry serves the SDK).
package com.anchorfree.hydrasdk.vpnservice.connectivity;

public final class NotificationConfig {
    private final String title;

    private NotificationConfig(String title) {
        this.title = title;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String title;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig(title);
        }
    }
}
