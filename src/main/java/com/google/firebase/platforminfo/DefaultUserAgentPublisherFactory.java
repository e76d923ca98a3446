/*
 * Creates DefaultUserAgentPublisher objects when the runtime asks, as the single factory that
 * DefaultUserAgentPublisher.component() registers.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stateless singleton factory; each create call builds a new DefaultUserAgentPublisher from the
 * container.
 */
final class DefaultUserAgentPublisherFactory implements ComponentFactory {

    private static final DefaultUserAgentPublisherFactory INSTANCE = new DefaultUserAgentPublisherFactory();

    private DefaultUserAgentPublisherFactory() {
    }

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object create(ComponentContainer container) {
        // Delegates so the lookup of the version set and the registrar stays in
        // DefaultUserAgentPublisher.
        return DefaultUserAgentPublisher.create(container);
    }
}
