package com.google.firebase.e;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class b_2 implements c_2 {
    private d_2 a;

    b_2(Context context) {
        a = d_2.a(context);
    }

    /**
     * Registers c_2 with a Context dependency, built by the a_2 factory.
     */
    public static Component<c_2> a() {
        Component.Builder builder = Component.builder(c_2.class);
        builder.add(Dependency.required(Context.class));
        // qualified: the simple name a_2 resolves to the nested type inherited from c_2
        builder.factory(com.google.firebase.e.a_2.a());
        return builder.build();
    }

    static c_2 access$1700(ComponentContainer container) {
        return new b_2(container.get(Context.class));
    }

    @Override
    public c_2.a_2 a(String sdkName) {
        // One timestamp feeds both checks, so they judge the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        boolean sdkDue = this.a.a(sdkName, currentTimeMillis);
        boolean globalDue = this.a.a(currentTimeMillis);
        // COMBINED when both are due, GLOBAL when only the global check is, SDK when only the
        // per-name check is, otherwise NONE.
        if (sdkDue && globalDue) {
            return c_2.a_2.COMBINED;
        } else if (globalDue) {
            return c_2.a_2.GLOBAL;
        } else {
            return sdkDue ? c_2.a_2.SDK : c_2.a_2.NONE;
        }
    }
}
