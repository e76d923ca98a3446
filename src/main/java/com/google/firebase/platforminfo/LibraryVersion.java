package com.google.firebase.h;

/**
 * One library's version: a() its name, b() its version.
 */
public final class f_2 {
    private final String name;
    private final String version;

    public f_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String a() {
        return name;
    }

    public String b() {
        return version;
    }
}
