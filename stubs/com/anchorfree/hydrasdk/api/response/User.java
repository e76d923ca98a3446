// Stand-in for the VPN SDK's signed-in user (no registry serves the SDK): the client info that
// it signed in with.
package com.anchorfree.hydrasdk.api.response;

import com.anchorfree.hydrasdk.api.ClientInfo;

public final class User {
    public final ClientInfo clientInfo;

    public User(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }
}
