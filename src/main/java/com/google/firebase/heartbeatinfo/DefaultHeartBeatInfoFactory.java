/*
 * Creates DefaultHeartBeatInfo objects when the component runtime asks, as the factory that
 * DefaultHeartBeatInfo.component() registers.
 */
package com.google.firebase.heartbeatinfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stateless singleton factory; each create call builds a new DefaultHeartBeatInfo from the
 * container's Context.
 */
final class DefaultHeartBeatInfoFactory implements ComponentFactory {
    private static final DefaultHeartBeatInfoFactory INSTANCE = new DefaultHeartBeatInfoFactory();

    /**
     * The private constructor keeps INSTANCE as the only factory.
     */
    private DefaultHeartBeatInfoFactory() {
    }

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object create(ComponentContainer container) {
        // Delegates so the container lookup for Context stays in DefaultHeartBeatInfo.
        return DefaultHeartBeatInfo.create(container);
    }
}
