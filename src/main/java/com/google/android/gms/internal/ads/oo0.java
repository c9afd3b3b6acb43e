/*
 * Routes both callbacks to d on the wrapped g30; k ignores all four of its arguments.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements t70, u70 {
    public final g30 o;

    public oo0(g30 g) {
        this.o = g;
    }

    @Override
    public final void k(String first, int code, String second, boolean flag) {
        this.o.d();
    }

    @Override
    public final void t() {
        this.o.d();
    }
}
