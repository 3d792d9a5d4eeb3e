// Stand-in for OkHttp's Response.Builder under its obfuscated name; hands on to okhttp3.Response.Builder.
package we;

import okhttp3.Response;

public final class p0_2 {

    public final Response.Builder builder;
    /** The response's headers, edited in place until a() builds. */
    public final x_2 f;

    public p0_2(q0_2 response) {
        builder = response.response.newBuilder();
        f = new x_2(response.response.headers().newBuilder());
    }

    /** build */
    public q0_2 a() {
        return new q0_2(builder.headers(f.d().headers).build());
    }
}
