// Stand-in for the VPN SDK's callback (no registry serves the SDK): a(T) on success,
// a(HydraException) on failure.
package com.anchorfree.hydrasdk.j0;

import com.anchorfree.hydrasdk.exceptions.HydraException;

public interface b_2<T> {
    void a(T result);

    void a(HydraException error);
}
