/*
 * Builds one space-separated "name/version" string from two sources. The first is the
 * LibraryVersion set that the component container collects from the components contributing to it,
 * joined once in the constructor. The second is the process-wide GlobalLibraryVersionRegistrar,
 * read again on every getUserAgent call so that later registrations still appear. component()
 * declares the set dependency and names the factory, and the factory's create gathers the set and
 * the registrar singleton. The container's entries always come first and the registered ones after
 * them.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
    private final String injectedUserAgent;
    private final GlobalLibraryVersionRegistrar registrar;

    DefaultUserAgentPublisher(Set<LibraryVersion> versions, GlobalLibraryVersionRegistrar registrar) {
        // The injected set is joined once here, so this part of the result stays fixed for the
        // object's life.
        this.injectedUserAgent = toUserAgent(versions);
        this.registrar = registrar;
    }

    static UserAgentPublisher create(ComponentContainer container) {
        // setOf gives every LibraryVersion contributed to the container. It may be empty, which
        // makes the fixed part an empty string.
        return new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }

    // Joins the entries as "name/version" pairs separated by spaces.
    private static String toUserAgent(Set<LibraryVersion> versions) {
        // Example: entries (x, 1) and (y, 2) give "x/1 y/2", in the set's iteration order; an
        // empty set gives an empty string.
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion library = it.next();
            sb.append(library.getLibraryName());
            sb.append('/');
            sb.append(library.getVersion());
            // The separator is added only when another entry follows, so the result never ends in
            // a space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public static Component<UserAgentPublisher> component() {
        Component.Builder builder = Component.builder(UserAgentPublisher.class);
        builder.add(Dependency.setOf(LibraryVersion.class));
        builder.factory(DefaultUserAgentPublisherFactory.getInstance());
        return builder.build();
    }

    @Override
    public String getUserAgent() {
        // With no registrar entries the constructor string is returned alone, with no trailing
        // space.
        if (this.registrar.getRegisteredVersions().isEmpty()) {
            return this.injectedUserAgent;
        }
        // If the container gave no versions but the registrar holds ("fire-android", "35"), the
        // result is " fire-android/35", starting with a space.
        return this.injectedUserAgent + ' ' + toUserAgent(this.registrar.getRegisteredVersions());
    }
}
