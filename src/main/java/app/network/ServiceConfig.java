/*
 * Holds a single Retrofit client for ServerApi that is built lazily and shared across the process.
 * The static block fixes the URL strings at class load. getApiService builds the OkHttp client
 * with both RequestInterceptor modes the first time it is called.
 */
package app.network;

import com.google.android.gms.internal.measurement.o3_2;

import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ServiceConfig {

    /**
     * volatile, so a thread that sees a non-null value also sees the fully built proxy.
     */
    public static volatile ServerApi apiService;

    public static final Object lock = new Object();
    public static final String baseUrl;
    public static final String apiUrl;

    static {
        String fallbackUrl = o3_2.w(-45281743883507L);
        baseUrl = o3_2.w(-45376233164019L);
        // Chosen once at class load. fallbackUrl is used only when the checked string is blank.
        apiUrl = !StringsKt.isBlank(o3_2.w(-44830772317427L)) ? o3_2.w(-45410592902387L) : fallbackUrl;
    }

    /**
     * Double-checked locking on lock. Requests go through RequestInterceptor(1); responses from the
     * network pass RequestInterceptor(0).
     */
    public static ServerApi getApiService() {
        // The unsynchronised first check skips the lock once the service exists; the second check
        // inside stops two threads that both saw null from building two clients.
        if (apiService == null) {
            synchronized (lock) {
                if (apiService == null) {
                    // addInterceptor runs once per call, before retries and redirects, while
                    // addNetworkInterceptor runs for each request actually sent over the network
                    // and not for cached responses.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(new RequestInterceptor(1))
                            .addNetworkInterceptor(new RequestInterceptor(0))
                            .build();
                    // baseUrl must end in a slash for the relative paths in ServerApi to resolve
                    // under it; otherwise Retrofit throws IllegalArgumentException.
                    apiService = new Retrofit.Builder()
                            .baseUrl(apiUrl)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(ServerApi.class);
                }
            }
        }
        return apiService;
    }
}
