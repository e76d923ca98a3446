/*
 * Starts HydraSdk when the process starts, and starts it again whenever saveCredentials stores a
 * new host or carrier id. Both values live in one private preferences file, and startHydraSdk
 * falls back to fixed defaults when either key is absent.
 */
package com.dorbetra.shieldvpnapp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.anchorfree.hydrasdk.HydraSDKConfig;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;
import com.anchorfree.hydrasdk.z;
import com.anchorfree.pingtool.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainApplication extends Application {
    public final SharedPreferences getPreferences() {
        // Every read and write in this class goes through this one file.
        SharedPreferences sharedPreferences = getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "getSharedPreferences(Bui…FS, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, and an empty value removes its key
     * instead of storing it. For example, host "" removes the host key, so the next start uses the
     * default backend URL. Each key is changed in its own apply call before the SDK is started
     * again.
     */
    public final void saveCredentials(String host, String carrierId) {
        SharedPreferences preferences = getPreferences();
        if (TextUtils.isEmpty(host)) {
            preferences.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
        } else {
            preferences.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", host).apply();
        }
        if (TextUtils.isEmpty(carrierId)) {
            preferences.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
        } else {
            preferences.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierId).apply();
        }
        startHydraSdk();
    }

    /**
     * Reads both stored values, builds the client info, a notification config titled with the app
     * name and the SDK config, then passes all three to HydraSdk.a with this application as
     * context.
     */
    public final void startHydraSdk() {
        SharedPreferences preferences = getPreferences();
        ClientInfo.Builder clientInfoBuilder = ClientInfo.newBuilder();
        // Each key gets its own default: the backend URL for the host and "anonymous" for the
        // carrier id.
        clientInfoBuilder.a(preferences.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"));
        clientInfoBuilder.b(preferences.getString("com.northghost.afvclient.CARRIER_ID_KEY", "anonymous"));
        ClientInfo clientInfo = clientInfoBuilder.a();
        NotificationConfig notificationConfig = NotificationConfig.newBuilder().title(getResources().getString(R.string.app_name)).build();
        Intrinsics.checkExpressionValueIsNotNull(notificationConfig, "NotificationConfig.newBu…\n                .build()");
        HydraSdk.a(2);
        z configBuilder = HydraSDKConfig.newBuilder();
        configBuilder.c(true);
        configBuilder.a(true);
        configBuilder.b(false);
        HydraSDKConfig config = configBuilder.a();
        Intrinsics.checkExpressionValueIsNotNull(config, "HydraSDKConfig.newBuilde…\n                .build()");
        HydraSdk.a(this, clientInfo, notificationConfig, config);
    }

    @Override
    public void onCreate() {
        // Runs once for each process start, before any activity, so the SDK is set up with the
        // stored or default values.
        super.onCreate();
        startHydraSdk();
    }
}
