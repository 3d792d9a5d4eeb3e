// Stand-in for OkHttp's Headers under its obfuscated name; holds an okhttp3.Headers.
package we;

import okhttp3.Headers;

public final class y_2 {

    public final Headers headers;

    public y_2(Headers headers) {
        this.headers = headers;
    }

    /** newBuilder */
    public x_2 l() {
        return new x_2(headers.newBuilder());
    }
}
