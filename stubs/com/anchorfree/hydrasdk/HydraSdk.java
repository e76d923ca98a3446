// Stand-in for the VPN SDK, which no registry serves: it keeps what the app starts it with and
// signs in locally, reaching no network.
package com.anchorfree.hydrasdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.f_2;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.j0.b_2;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;

public final class HydraSdk {
    private static ClientInfo clientInfo;

    private HydraSdk() {
    }

    /** Sets the log level; the stand-in writes no log, so it has nothing to keep. */
    public static void a(int level) {
    }

    public static void a(Context context, ClientInfo info, NotificationConfig notification, HydraSDKConfig config) {
        clientInfo = info;
    }

    /** Signs in with the given method; the answer comes on the main thread, as a network one would. */
    public static void a(f_2 method, b_2<User> callback) {
        ClientInfo info = clientInfo;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info == null) {
                callback.a(new HydraException("HydraSdk is not initialised"));
            } else {
                callback.a(new User(info));
            }
        });
    }
}
