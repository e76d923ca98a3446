package e.e.a;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks that compiled Kotlin makes, handed on to the Kotlin runtime.
 */
public final class b_2 {
    private b_2() {
    }

    public static void a() {
        Intrinsics.throwNpe();
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void b(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }
}
