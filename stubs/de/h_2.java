// Stand-in for a Kotlin collections helper under an obfuscated name; hands on to kotlin.collections.MapsKt.
package de;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class h_2 {

    /** toMutableMap */
    public static Map J(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
