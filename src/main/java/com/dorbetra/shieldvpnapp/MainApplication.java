package com.dorbetra.shieldvpnapp;

import android.app.Application;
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
        // Mode 0 is MODE_PRIVATE; every read and write in this class goes through this one file.
        SharedPreferences sharedPreferences = getSharedPreferences("NORTHGHOST_SHAREDPREFS", 0);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "getSharedPreferences(Bui…FS, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final void saveCredentials(String host, String carrierId) {
        SharedPreferences preferences = getPreferences();
        // A null or empty value removes the key, so startHydraSdk falls back to its built-in
        // default.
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
        // apply updates the in-memory preferences at once, so the restart reads the new values
        // before the disk write ends.
        startHydraSdk();
    }

    public final void startHydraSdk() {
        SharedPreferences preferences = getPreferences();
        ClientInfo.Builder newBuilder = ClientInfo.newBuilder();
        // Missing keys give the default backend host and the anonymous carrier.
        newBuilder.a(preferences.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"));
        newBuilder.b(preferences.getString("com.northghost.afvclient.CARRIER_ID_KEY", "anonymous"));
        ClientInfo clientInfo = newBuilder.a();
        NotificationConfig build = NotificationConfig.newBuilder().title(getResources().getString(R.string.app_name)).build();
        Intrinsics.checkExpressionValueIsNotNull(build, "NotificationConfig.newBu…\n                .build()");
        HydraSdk.a(2);
        z newBuilder2 = HydraSDKConfig.newBuilder();
        newBuilder2.c(true);
        newBuilder2.a(true);
        newBuilder2.b(false);
        HydraSDKConfig build2 = newBuilder2.a();
        Intrinsics.checkExpressionValueIsNotNull(build2, "HydraSDKConfig.newBuilde…\n                .build()");
        HydraSdk.a(this, clientInfo, build, build2);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts the SDK at process start with stored or default credentials.
        startHydraSdk();
    }
}
