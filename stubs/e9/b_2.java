// Stand-in for OkHttp's Request under its obfuscated name; hands on to okhttp3.Request.
package e9;

import java.util.Map;

import okhttp3.Request;
import we.a0_2;
import we.o0_2;
import we.y_2;

public final class b_2 {

    public final a0_2 A;
    public final String B;
    public final y_2 C;
    public final o0_2 D;
    public final Map<Class<?>, Object> E;

    public b_2(a0_2 url, String method, y_2 headers, o0_2 body, Map<Class<?>, Object> tags) {
        A = url;
        B = method;
        C = headers;
        D = body;
        E = tags;
    }

    public b_2(Request request) {
        this(new a0_2(request.url()), request.method(), new y_2(request.headers()),
                request.body() == null ? null : new o0_2(request.body()), request.getTags$okhttp());
    }

    public Request toRequest() {
        return new Request(A.url, B, C.headers, D == null ? null : D.body, E);
    }
}
