// Stand-in for OkHttp's HttpUrl under its obfuscated name; hands on to okhttp3.HttpUrl.
package we;

import okhttp3.HttpUrl;

public final class a0_2 {

    public final HttpUrl url;

    public a0_2(HttpUrl url) {
        this.url = url;
    }

    /** newBuilder */
    public z_2 f() {
        return new z_2(url.newBuilder());
    }
}
