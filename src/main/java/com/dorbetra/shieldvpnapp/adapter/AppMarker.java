package com.dorbetra.shieldvpnapp.adapter;

/**
 * Declares no members; implementing it only adds this type to a class.
 */
public interface AppMarker {
    /**
     * This is an empty interface.
     */
}
