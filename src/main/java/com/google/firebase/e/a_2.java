package com.google.firebase.e;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stateless singleton factory; each create call builds a new b_2 from the container's Context.
 */
final class a_2 implements ComponentFactory {
    private static final a_2 a = new a_2();

    private a_2() {
    }

    public static ComponentFactory a() {
        return a;
    }

    @Override
    public Object create(ComponentContainer container) {
        return b_2.access$1700(container);
    }
}
