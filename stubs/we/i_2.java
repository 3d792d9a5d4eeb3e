// Stand-in for OkHttp's CacheControl under its obfuscated name; hands on to okhttp3.CacheControl.
// OkHttp's public builder has no s-maxage, private, public or must-revalidate, so those
// response-only arguments are not carried over.
package we;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;

public final class i_2 {

    public final CacheControl cacheControl;

    public i_2(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate,
               boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds,
               boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue) {
        CacheControl.Builder builder = new CacheControl.Builder();
        if (noCache) builder.noCache();
        if (noStore) builder.noStore();
        if (maxAgeSeconds >= 0) builder.maxAge(maxAgeSeconds, TimeUnit.SECONDS);
        if (maxStaleSeconds >= 0) builder.maxStale(maxStaleSeconds, TimeUnit.SECONDS);
        if (minFreshSeconds >= 0) builder.minFresh(minFreshSeconds, TimeUnit.SECONDS);
        if (onlyIfCached) builder.onlyIfCached();
        if (noTransform) builder.noTransform();
        if (immutable) builder.immutable();
        cacheControl = builder.build();
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }
}
