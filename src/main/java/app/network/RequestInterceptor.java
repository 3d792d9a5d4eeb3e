package app.network;

import android.util.Base64;

import app.config.ApiKeys;

import com.google.android.gms.internal.measurement.o3_2;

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

import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {

    /**
     * Set once at construction and read on every call to intercept; 0 selects the response cache
     * rewrite and every other value selects the request rewrite.
     */
    public final int mode;

    public RequestInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain realInterceptorChain) {
        try {
            switch (mode) {
                case 0: {
                    // Replace the response's cache headers with a ten-minute cache control
                    Request request = realInterceptorChain.request();
                    TimeUnit timeUnit = TimeUnit.MINUTES;
                    // Ten minutes converts to 600 seconds.
                    long seconds = timeUnit.toSeconds(10);
                    // maxAge takes an int, so the long is clamped to Integer.MAX_VALUE; 600 fits,
                    // so the clamp only matters if the duration grows.
                    int maxAgeSeconds = seconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) seconds;
                    // Only max-age is set, to 600 seconds; the other directives stay unset.
                    CacheControl cacheControl = new CacheControl.Builder().maxAge(maxAgeSeconds, TimeUnit.SECONDS).build();
                    // The request goes out first, and only the response that comes back is
                    // changed.
                    Response response = realInterceptorChain.proceed(request);
                    Response.Builder responseBuilder = response.newBuilder();
                    responseBuilder.removeHeader("Pragma");
                    responseBuilder.removeHeader("Cache-Control");
                    String cacheControlValue = cacheControl.toString();
                    // toString renders the builder's directives, here max-age=600, as a header
                    // value.
                    responseBuilder.header("Cache-Control", cacheControlValue);
                    return responseBuilder.build();
                }
                default: {
                    // Add client headers and a timestamp encrypted with the bundled public key as a query parameter
                    Request request = realInterceptorChain.request();
                    String method = request.method();
                    RequestBody body = request.body();
                    // Tags are copied into a mutable map so the rebuilt request can carry them; an
                    // empty tag map starts a new LinkedHashMap instead.
                    Map tagMap = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(request.getTags$okhttp());
                    Headers.Builder headersBuilder = request.headers().newBuilder();
                    String headerName = o3_2.w(-44693333363955L);
                    String headerValue = ApiKeys.headerValue;
                    // add appends and never replaces, so a header of the same name already on the
                    // request is kept next to this one.
                    headersBuilder.add(headerName, headerValue);
                    headersBuilder.add(o3_2.w(-44753462906099L), o3_2.w(-44800707546355L));
                    // The original URL, with its existing query parameters, is the base, and the
                    // timestamp parameter is appended to it.
                    HttpUrl.Builder urlBuilder = request.url().newBuilder();
                    String paramName = o3_2.w(-44822182382835L);
                    String keyText = ApiKeys.publicKey;
                    Pattern firstPattern = Pattern.compile(o3_2.w(-59064293936371L));
                    String firstReplacement = o3_2.w(-59077178838259L);
                    // The key text is normalised in five steps: two regex replaceAll passes,
                    // removal of the platform line separator, then two literal replacements. The
                    // result must be plain Base64 for the decode below.
                    String firstStripped = firstPattern.matcher(keyText).replaceAll(firstReplacement);
                    Pattern secondPattern = Pattern.compile(o3_2.w(-59081473805555L));
                    String secondReplacement = o3_2.w(-59094358707443L);
                    String secondStripped = secondPattern.matcher(firstStripped).replaceAll(secondReplacement);
                    String lineSeparator = System.lineSeparator();
                    // Pattern.compile treats the separator as a regex; on Android it is "\n",
                    // which matches itself.
                    Pattern lineSeparatorPattern = Pattern.compile(lineSeparator);
                    String lineReplacement = o3_2.w(-59167373151475L);
                    String singleLine = lineSeparatorPattern.matcher(secondStripped).replaceAll(lineReplacement);
                    // With ignoreCase false, StringsKt.replace swaps every literal occurrence
                    // rather than a regex match.
                    String keyBase64 = StringsKt.replace(StringsKt.replace(singleLine, o3_2.w(-59171668118771L), o3_2.w(-59287632235763L), false),
                            o3_2.w(-59291927203059L), o3_2.w(-59399301385459L), false);
                    // This value is kept and sent as it is if any step of the encryption below
                    // throws.
                    String encryptedTimestamp = o3_2.w(-59403596352755L);
                    try {
                        // Malformed Base64 makes decode throw IllegalArgumentException, which the
                        // catch below absorbs.
                        byte[] keyBytes = Base64.decode(keyBase64, Base64.DEFAULT);
                        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
                        KeyFactory keyFactory = KeyFactory.getInstance(o3_2.w(-59523855437043L));
                        // generatePublic needs the decoded bytes to form an X.509
                        // SubjectPublicKeyInfo structure and throws InvalidKeySpecException
                        // otherwise.
                        PublicKey publicKey = keyFactory.generatePublic(keySpec);
                        Cipher cipher = Cipher.getInstance(o3_2.w(-59772963540211L));
                        // A new Cipher is built for each request, so no cipher state is shared
                        // between calls.
                        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                        // The plaintext is the decimal millisecond clock encoded as UTF-8, which
                        // is one byte per digit.
                        byte[] timestampBytes = String.valueOf(System.currentTimeMillis()).getBytes(Charsets.UTF_8);
                        // Base64.DEFAULT adds line breaks, for example a trailing
                        // "\n". URL encoding below turns these into %0A.
                        encryptedTimestamp = Base64.encodeToString(cipher.doFinal(timestampBytes), Base64.DEFAULT);
                    }
                    catch (Exception exception) {
                        // The request still goes out after a failure, carrying the value set
                        // before the try.
                        exception.printStackTrace();
                    }

                    // This percent-encodes characters such as +, / and = and the line breaks, so
                    // the whole ciphertext travels as one query value.
                    String encodedTimestamp = URLEncoder.encode(encryptedTimestamp, o3_2.w(-60387143863539L));

                    // Because the value is already percent-encoded, the encoded variant is used,
                    // so its %XX escapes are kept instead of the % being escaped again.
                    urlBuilder.addEncodedQueryParameter(paramName, encodedTimestamp);

                    HttpUrl httpUrl = urlBuilder.build();

                    Headers headers = headersBuilder.build();
                    Map tags;
                    if (tagMap.isEmpty()) {
                        tags = MapsKt.emptyMap();
                    }
                    else {
                        // The request gets a read-only copy, so later changes to tagMap do not
                        // reach it.
                        tags = Collections.unmodifiableMap(new LinkedHashMap(tagMap));
                    }
                    // The request is built directly rather than through Request.Builder, with the
                    // method and body passed over unchanged.
                    Request rebuiltRequest = new Request(httpUrl, method, headers, body, tags);
                    return realInterceptorChain.proceed(rebuiltRequest);
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, including an IOException from proceed, leaves intercept as itself,
            // not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no runtime check happens and the original
        // throwable is thrown; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
