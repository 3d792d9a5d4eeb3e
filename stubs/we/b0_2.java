// Stand-in for OkHttp's Interceptor under its obfuscated name: usable as an okhttp3.Interceptor.
package we;

import java.io.IOException;

import bf.g_2;
import okhttp3.Interceptor;
import okhttp3.Response;

public interface b0_2 extends Interceptor {

    q0_2 a(g_2 chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new g_2(chain)).response;
    }
}
