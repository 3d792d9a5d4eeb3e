// Stand-in for OkHttp's HttpUrl.Builder under its obfuscated name; hands on to okhttp3.HttpUrl.Builder.
package we;

import okhttp3.HttpUrl;

public final class z_2 {

    public final HttpUrl.Builder builder;

    public z_2(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** Adds a query parameter whose value the caller has already URL-encoded. */
    public z_2 a(String name, String encodedValue) {
        builder.addEncodedQueryParameter(name, encodedValue);
        return this;
    }

    /** build */
    public a0_2 b() {
        return new a0_2(builder.build());
    }
}
