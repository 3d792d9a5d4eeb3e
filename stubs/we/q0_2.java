// Stand-in for OkHttp's Response under its obfuscated name; holds an okhttp3.Response.
package we;

import okhttp3.Response;

public final class q0_2 {

    public final Response response;

    public q0_2(Response response) {
        this.response = response;
    }
}
