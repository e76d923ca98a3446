// Stand-in for the VPN SDK's sign-in methods (no registry serves the SDK).
package com.anchorfree.hydrasdk.api;

public final class f_2 {
    private static final f_2 ANONYMOUS = new f_2();

    private f_2() {
    }

    /** The anonymous sign-in method. */
    public static f_2 c() {
        return ANONYMOUS;
    }
}
