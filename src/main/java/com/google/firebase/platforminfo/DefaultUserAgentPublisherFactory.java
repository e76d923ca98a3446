package com.google.firebase.h;

/**
 * Stateless singleton factory; each create call builds a new c_2 from the container.
 */
final class b_2 implements com.google.firebase.components.ComponentFactory {

    private static final b_2 a = new b_2();

    private b_2() {
    }

    public static com.google.firebase.components.ComponentFactory a() {
        return a;
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        return c_2.access$1700(container);
    }
}
