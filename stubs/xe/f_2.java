// Stand-in for OkHttp's internal empty-headers constant under its obfuscated name.
package xe;

import okhttp3.Headers;
import we.y_2;

public final class f_2 {

    public static final y_2 a = new y_2(Headers.of());
}
