// Stand-in for Kotlin's null-check intrinsics and OkHttp's header checks under an obfuscated name;
// hands on to kotlin.jvm.internal.Intrinsics and okhttp3.Headers.
package za;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import we.x_2;

public final class j_2 {

    public static void A(String parameterName, Object value) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static void x(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws for a header name that OkHttp refuses. */
    public static void V(String name) {
        Headers.of(name, "");
    }

    /** Throws for a header value that OkHttp refuses. */
    public static void W(String value, String name) {
        Headers.of(name, value);
    }

    /** Adds a checked header to the builder. */
    public static void F(x_2 headers, String name, String value) {
        headers.builder.add(name, value);
    }
}
