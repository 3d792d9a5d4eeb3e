/*
 * An abstract target whose width and height are always Integer.MIN_VALUE. Subclasses must supply c
 * and e and may override d, while onDestroy, a and b are final no-ops.
 */
package app.target;

import android.graphics.drawable.Drawable;

import c4.n_2;

import w3.e_2;

import y3.b_2;

public abstract class SizedDrawableTarget implements e_2 {
    public SizedDrawableTarget() {
        super();
        // Both dimensions use the original-size marker
        if (!n_2.f(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        width = Integer.MIN_VALUE;
        height = Integer.MIN_VALUE;
    }

    public final int width;
    public final int height;
    /**
     * Mutable and public, but this class never sets or reads it.
     */
    public b_2 request;

    public abstract void c(Drawable drawable);

    public void d(Drawable drawable) {}

    public abstract void e(Object resource);

    @Override
    public final void onDestroy() {}

    @Override
    public final void a() {}

    @Override
    public final void b() {}
}
