// Stand-in for the VPN SDK's country type (no registry serves the SDK); the app only names it.
package com.anchorfree.hydrasdk.api.data;

public final class Country {
}
