// Stand-in for OkHttp's interceptor chain under its obfuscated name; hands on to okhttp3.Interceptor.Chain.
package bf;

import java.io.IOException;

import e9.b_2;
import okhttp3.Interceptor;
import we.q0_2;

public final class g_2 {

    public final Interceptor.Chain chain;
    /** The chain's request. */
    public final b_2 e;

    public g_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new b_2(chain.request());
    }

    /** Proceeds with the given request. */
    public q0_2 b(b_2 request) throws IOException {
        return new q0_2(chain.proceed(request.toRequest()));
    }
}
