package com.google.firebase.h;

import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide registrar of library versions.
 */
public class d_2 {
    private static final d_2 INSTANCE = new d_2();
    private final Set<f_2> versions = new HashSet<>();

    public static d_2 b() {
        return INSTANCE;
    }

    /** A copy of the versions registered so far. */
    public synchronized Set<f_2> a() {
        return new HashSet<>(versions);
    }

    public synchronized void a(String name, String version) {
        versions.add(new f_2(name, version));
    }
}
