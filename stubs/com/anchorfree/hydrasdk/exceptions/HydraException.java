// Stand-in for the VPN SDK's error type (no registry serves the SDK).
package com.anchorfree.hydrasdk.exceptions;

public class HydraException extends Exception {
    public HydraException(String message) {
        super(message);
    }
}
