// Stand-in for OkHttp's RequestBody under its obfuscated name; holds an okhttp3.RequestBody.
package we;

import okhttp3.RequestBody;

public final class o0_2 {

    public final RequestBody body;

    public o0_2(RequestBody body) {
        this.body = body;
    }
}
