// Stand-in for Kotlin's string helpers under an obfuscated name; hands on to kotlin.text.StringsKt.
package le;

import kotlin.text.StringsKt;

public final class l_2 {

    /** replace */
    public static String c0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** isBlank */
    public static boolean U(String text) {
        return StringsKt.isBlank(text);
    }
}
