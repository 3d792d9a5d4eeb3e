package app.network;

import com.google.android.gms.internal.measurement.o3_2;

import le.l_2;

public abstract class ServiceConfig {

    public static volatile ServerApi apiService;

    public static final sa.b_2 lock = new sa.b_2();
    public static final String baseUrl;
    public static final String apiUrl;

    static {
        String fallbackUrl = o3_2.w(-45281743883507L);
        baseUrl = o3_2.w(-45376233164019L);
        // Chosen once at class load. fallbackUrl is used only when l_2.U returns true for the
        // checked string.
        apiUrl = !l_2.U(o3_2.w(-44830772317427L)) ? o3_2.w(-45410592902387L) : fallbackUrl;
    }
}
