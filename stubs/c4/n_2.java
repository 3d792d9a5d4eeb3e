// Stand-in for an image loader's size check under its obfuscated name.
package c4;

public final class n_2 {

    /** Each size is positive or Integer.MIN_VALUE, the marker for the original size. */
    public static boolean f(int width, int height) {
        return valid(width) && valid(height);
    }

    private static boolean valid(int size) {
        return size > 0 || size == Integer.MIN_VALUE;
    }
}
