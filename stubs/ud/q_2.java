// Stand-in for Kotlin's empty map under an obfuscated name; hands on to kotlin.collections.MapsKt.
package ud;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class q_2 {

    public static final Map z = MapsKt.emptyMap();
}
