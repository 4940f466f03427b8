/* Stand-in for t.r.c.j, the minified Intrinsics of the decompiled files. */
package t.r.c;

import kotlin.jvm.internal.Intrinsics;

public final class j {
    /** checkNotNullParameter */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
