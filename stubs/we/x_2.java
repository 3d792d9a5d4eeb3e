// Stand-in for OkHttp's Headers.Builder under its obfuscated name; hands on to okhttp3.Headers.Builder.
package we;

import okhttp3.Headers;

public final class x_2 {

    public final Headers.Builder builder;

    public x_2(Headers.Builder builder) {
        this.builder = builder;
    }

    /** add */
    public x_2 a(String name, String value) {
        builder.add(name, value);
        return this;
    }

    /** removeAll */
    public x_2 f(String name) {
        builder.removeAll(name);
        return this;
    }

    /** build */
    public y_2 d() {
        return new y_2(builder.build());
    }
}
