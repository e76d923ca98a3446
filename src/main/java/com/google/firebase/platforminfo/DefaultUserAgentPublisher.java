package com.google.firebase.h;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements h {
    private final String a;
    private final d_2 b;

    c_2(Set<f_2> versions, d_2 registrar) {
        // The injected set is joined once here, so this part of the result stays fixed for the
        // object's life.
        this.a = a(versions);
        this.b = registrar;
    }

    static h access$1700(ComponentContainer container) {
        return new c_2(container.setOf(f_2.class), d_2.b());
    }

    // Joins the entries as "a/b" pairs separated by spaces.
    private static String a(Set<f_2> versions) {
        // Example: entries (x, 1) and (y, 2) give "x/1 y/2", in the set's iteration order; an
        // empty set gives an empty string.
        StringBuilder sb = new StringBuilder();
        Iterator<f_2> it = versions.iterator();
        while (it.hasNext()) {
            f_2 library = it.next();
            sb.append(library.a());
            sb.append('/');
            sb.append(library.b());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public static Component<h> b() {
        Component.Builder builder = Component.builder(h.class);
        builder.add(Dependency.setOf(f_2.class));
        builder.factory(b_2.a());
        return builder.build();
    }

    @Override
    public String a() {
        // With no registrar entries the constructor string is returned alone, with no trailing
        // space.
        if (this.b.a().isEmpty()) {
            return this.a;
        }
        return this.a + ' ' + a(this.b.a());
    }
}
