// Stand-in for the app's hidden-string lookup: it decodes nothing and returns an empty string.
package com.google.android.gms.internal.measurement;

public final class o3_2 {

    public static String w(long key) {
        return "";
    }
}
