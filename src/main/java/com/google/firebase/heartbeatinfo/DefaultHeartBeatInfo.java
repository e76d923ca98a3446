/*
 * Answers which heartbeats are due for a named SDK by putting two once-a-day checks from
 * HeartBeatInfoStorage to the same instant. component() declares a required Context and names
 * DefaultHeartBeatInfoFactory as the factory. The runtime calls the factory, the factory calls
 * create, and create takes the Context from the container to open the storage. Each check records
 * the time whenever it answers due, so asking is not read-only: a second call on the same day gets
 * NONE.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class DefaultHeartBeatInfo implements HeartBeatInfo {
    private HeartBeatInfoStorage storage;

    /**
     * Package-private, so code outside this package gets the object only through the component
     * runtime.
     */
    DefaultHeartBeatInfo(Context context) {
        storage = HeartBeatInfoStorage.newInstance(context);
    }

    /**
     * Registers HeartBeatInfo with a Context dependency, built by the DefaultHeartBeatInfoFactory.
     */
    public static Component<HeartBeatInfo> component() {
        Component.Builder builder = Component.builder(HeartBeatInfo.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(DefaultHeartBeatInfoFactory.getInstance());
        return builder.build();
    }

    static HeartBeatInfo create(ComponentContainer container) {
        return new DefaultHeartBeatInfo(container.get(Context.class));
    }

    @Override
    public HeartBeatInfo.HeartBeat getHeartBeatCode(String sdkName) {
        // One timestamp feeds both checks, so they judge the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        // Both checks always run before any branching. A due answer records its time in storage,
        // so the global record is updated even when the per-name check is due too.
        boolean sdkDue = this.storage.shouldSendSdkHeartBeat(sdkName, currentTimeMillis);
        boolean globalDue = this.storage.shouldSendGlobalHeartBeat(currentTimeMillis);
        // COMBINED when both are due, GLOBAL when only the global check is, SDK when only the
        // per-name check is, otherwise NONE.
        if (sdkDue && globalDue) {
            return HeartBeatInfo.HeartBeat.COMBINED;
        } else if (globalDue) {
            return HeartBeatInfo.HeartBeat.GLOBAL;
        } else {
            return sdkDue ? HeartBeatInfo.HeartBeat.SDK : HeartBeatInfo.HeartBeat.NONE;
        }
    }
}
