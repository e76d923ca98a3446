/*
 * An immutable name and version pair. With no equals or hashCode, two pairs with the same fields
 * are distinct in a set. Neither field is checked, so a null one prints as "null" in a
 * StringBuilder.
 */
package com.google.firebase.platforminfo;

/**
 * One library's version: its name and its version.
 */
public final class LibraryVersion {
    private final String name;
    private final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getLibraryName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
