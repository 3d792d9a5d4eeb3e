package app.network;

import android.util.Base64;

import app.config.ApiKeys;

import bf.g_2;

import com.google.android.gms.internal.measurement.o3_2;

import de.h_2;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import le.l_2;

import ud.q_2;

import we.a0_2;
import we.b0_2;
import we.i_2;
import we.o0_2;
import we.p0_2;
import we.q0_2;
import we.x_2;
import we.y_2;
import we.z_2;

import xe.f_2;

import za.j_2;

/**
 * Mode 0 rewrites cache headers on responses. Every other mode decorates outgoing requests.
 */
public final class RequestInterceptor implements b0_2 {

    public final int mode;

    public RequestInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final q0_2 a(g_2 realInterceptorChain) {
        try {
            switch (mode) {
                case 0: {
                    // Replace the response's cache headers with a ten-minute cache control
                    e9.b_2 request = realInterceptorChain.e;
                    TimeUnit timeUnit = TimeUnit.MINUTES;
                    j_2.A("timeUnit", timeUnit);
                    long seconds = timeUnit.toSeconds(10);
                    // Clamped to the int range. Ten minutes is 600 seconds, far below the limit.
                    int maxAgeSeconds = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
                    // Only max-age is set, to 600 seconds. The -1 values leave the other limits
                    // unset.
                    i_2 cacheControl = new i_2(false, false, maxAgeSeconds, -1, false, false, false, -1, -1, false, false, false, null);
                    q0_2 response = realInterceptorChain.b(request);
                    p0_2 responseBuilder = new p0_2(response);
                    // Both headers are cleared, so the new directive is the only caching
                    // instruction in the response.
                    responseBuilder.f.f("Pragma");
                    responseBuilder.f.f("Cache-Control");
                    String cacheControlValue = cacheControl.toString();
                    x_2 responseHeaders = responseBuilder.f;
                    responseHeaders.getClass();
                    j_2.V("Cache-Control");
                    j_2.W(cacheControlValue, "Cache-Control");
                    responseHeaders.f("Cache-Control");
                    j_2.F(responseHeaders, "Cache-Control", cacheControlValue);
                    return responseBuilder.a();
                }
                default: {
                    // Add client headers and a timestamp encrypted with the bundled public key as a query parameter
                    e9.b_2 request = realInterceptorChain.e;
                    o3_2.w(-44667563560179L);
                    request.getClass();
                    new LinkedHashMap();
                    String method = (String) request.B;
                    o0_2 body = (o0_2) request.D;
                    // Any existing tags are copied, so the original request's map is never
                    // changed.
                    Map tagMap = ((Map) request.E).isEmpty() ? new LinkedHashMap() : h_2.J((Map) request.E);
                    x_2 headersBuilder = ((y_2) request.C).l();
                    String headerName = o3_2.w(-44693333363955L);
                    String headerValue = ApiKeys.headerValue;
                    j_2.A("value", headerValue);
                    headersBuilder.a(headerName, headerValue);
                    headersBuilder.a(o3_2.w(-44753462906099L), o3_2.w(-44800707546355L));
                    z_2 urlBuilder = ((a0_2) request.A).f();
                    String paramName = o3_2.w(-44822182382835L);
                    String keyText = ApiKeys.publicKey;
                    Pattern firstPattern = Pattern.compile(o3_2.w(-59064293936371L));
                    j_2.x("compile(pattern)", firstPattern);
                    String firstReplacement = o3_2.w(-59077178838259L);
                    j_2.A("input", keyText);
                    // The stored key text goes through several pattern and literal replacements,
                    // including one for platform line separators. What's left is decoded as Base64
                    // into X509 key bytes.
                    String firstStripped = firstPattern.matcher(keyText).replaceAll(firstReplacement);
                    j_2.x("nativePattern.matcher(in\u2026).replaceAll(replacement)", firstStripped);
                    Pattern secondPattern = Pattern.compile(o3_2.w(-59081473805555L));
                    j_2.x("compile(pattern)", secondPattern);
                    String secondReplacement = o3_2.w(-59094358707443L);
                    String secondStripped = secondPattern.matcher(firstStripped).replaceAll(secondReplacement);
                    j_2.x("nativePattern.matcher(in\u2026).replaceAll(replacement)", secondStripped);
                    String lineSeparator = System.lineSeparator();
                    j_2.x(o3_2.w(-59098653674739L), lineSeparator);
                    Pattern lineSeparatorPattern = Pattern.compile(lineSeparator);
                    j_2.x("compile(pattern)", lineSeparatorPattern);
                    String lineReplacement = o3_2.w(-59167373151475L);
                    String singleLine = lineSeparatorPattern.matcher(secondStripped).replaceAll(lineReplacement);
                    j_2.x("nativePattern.matcher(in\u2026).replaceAll(replacement)", singleLine);
                    String keyBase64 = l_2.c0(l_2.c0(singleLine, o3_2.w(-59171668118771L), o3_2.w(-59287632235763L)),
                            o3_2.w(-59291927203059L), o3_2.w(-59399301385459L));
                    // This fallback is what gets sent if any key or cipher step throws. The
                    // failure is only printed, and the request still goes out.
                    String encryptedTimestamp = o3_2.w(-59403596352755L);
                    try {
                        byte[] keyBytes = Base64.decode(keyBase64, 0);
                        j_2.x(o3_2.w(-59407891320051L), keyBytes);
                        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
                        KeyFactory keyFactory = KeyFactory.getInstance(o3_2.w(-59523855437043L));
                        j_2.x(o3_2.w(-59541035306227L), keyFactory);
                        PublicKey publicKey = keyFactory.generatePublic(keySpec);
                        j_2.x(o3_2.w(-59622639684851L), publicKey);
                        Cipher cipher = Cipher.getInstance(o3_2.w(-59772963540211L));
                        j_2.x(o3_2.w(-59863157853427L), cipher);
                        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                        // Current epoch milliseconds as a decimal string, for example 13 digits.
                        // The encrypted value therefore changes with every request.
                        byte[] timestampBytes = String.valueOf(System.currentTimeMillis()).getBytes(le.a_2.a);
                        j_2.x(o3_2.w(-60017776676083L), timestampBytes);
                        // Flag 0 is Base64.DEFAULT, which adds line breaks, for example a trailing
                        // "\n". URL encoding below turns these into %0A.
                        String encrypted = Base64.encodeToString(cipher.doFinal(timestampBytes), 0);
                        j_2.x(o3_2.w(-60206755237107L), encrypted);
                        encryptedTimestamp = encrypted;
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    String encodedTimestamp = URLEncoder.encode(encryptedTimestamp, o3_2.w(-60387143863539L));
                    j_2.x(o3_2.w(-60412913667315L), encodedTimestamp);

                    // Adds the parameter without removing any of the same name already in the URL.
                    urlBuilder.a(paramName, encodedTimestamp);

                    a0_2 httpUrl = urlBuilder.b();

                    y_2 headers = headersBuilder.d();
                    y_2 emptyHeaders = f_2.a;
                    Map tags;
                    // Tags that end up non-empty are frozen into an unmodifiable copy.
                    if (tagMap.isEmpty()) {
                        tags = q_2.z;
                    }
                    else {
                        Map<?, ?> map = Collections.unmodifiableMap(new LinkedHashMap(tagMap));
                        j_2.x("{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }", map);
                        tags = map;
                    }
                    // The rebuilt request keeps the original method and body.
                    e9.b_2 subject = new e9.b_2(httpUrl, method, headers, body, tags);
                    return realInterceptorChain.b(subject);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so callers get the original exception object.
        throw (T) thrown;
    }
}
