/*
 * Keeps one eagerly built registrar whose set is guarded by the instance's own lock. Registrations
 * accumulate for the life of the process and are never removed, and readers get a copy, so
 * iterating it cannot clash with a later registration.
 */
package com.google.firebase.platforminfo;

import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide registrar of library versions.
 */
public class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();
    private final Set<LibraryVersion> versions = new HashSet<>();

    public static GlobalLibraryVersionRegistrar getInstance() {
        return INSTANCE;
    }

    /** A copy of the versions registered so far. */
    public synchronized Set<LibraryVersion> getRegisteredVersions() {
        return new HashSet<>(versions);
    }

    public synchronized void registerVersion(String name, String version) {
        // LibraryVersion does not override equals or hashCode, so the set compares by identity:
        // registering the same name and version twice stores two entries.
        versions.add(new LibraryVersion(name, version));
    }
}
