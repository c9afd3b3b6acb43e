/*
 * Abstract contract only: nine undefined methods returning a float, two ints, an IBinder, two
 * strings, or nothing.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public abstract class ll1 {
    public abstract float a();

    public abstract void b();

    public abstract int c();

    public abstract int d();

    public abstract IBinder e();

    public abstract String f();

    public abstract String g();

    public abstract void h();

    public abstract void i();
}
