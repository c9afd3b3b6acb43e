/*
 * Robolectric tests for classes in this package, driven only through their public entry points.
 * Two tests build parcels of id-tagged, size-prefixed fields with the field helper and read them
 * through o00.createFromParcel. One checks what l11.c passes through and how the flag bk.W2
 * changes its t value, and one counts the calls oo0 forwards.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.Consumer;

import adclient.FlagConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {
    /** Writes one field: a header with the id and the 0xFFFF size mark, its size, then its body. */
    private static void field(Parcel parcel, int id, Consumer<Parcel> body) {
        // Upper 16 bits all set mean the size follows in its own int; the overrun test instead
        // puts a size in those bits.
        parcel.writeInt(0xFFFF0000 | id);
        int sizeAt = parcel.dataPosition();
        // A placeholder size, patched once the body length is known.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        body.accept(parcel);
        int end = parcel.dataPosition();
        // Jumps back to write the real size, then returns to the end so the next field follows.
        // For writeInt(1), the field is a header, a size of 4 and the body, twelve bytes in all.
        parcel.setDataPosition(sizeAt);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Test
    public void o00ReadsEachFieldAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        field(parcel, 0x4F45, object -> {
            field(object, 2, p -> p.writeString("first"));
            field(object, 3, p -> p.writeString("second"));
            field(object, 4, p -> p.writeInt(1));
            // Field 42 is unknown to o00, which must skip it by its size without disturbing the
            // fields after it.
            field(object, 42, p -> p.writeString("unknown"));
            field(object, 6, p -> p.writeStringList(Arrays.asList("a", "b")));
            field(object, 8, p -> p.writeInt(1));
            field(object, 9, p -> p.writeStringList(Arrays.asList("c")));
        });
        parcel.setDataPosition(0);
        n00 value = (n00) new o00().createFromParcel(parcel);
        assertEquals("first", value.a);
        assertEquals("second", value.b);
        // Fields 5 and 7 are never written, so d and f stay false, while the int 1 in fields 4 and
        // 8 reads as true.
        assertTrue(value.c);
        assertFalse(value.d);
        assertEquals(Arrays.asList("a", "b"), value.e);
        assertFalse(value.f);
        assertTrue(value.g);
        assertEquals(Arrays.asList("c"), value.h);
    }

    @Test
    public void o00RefusesAFieldThatRunsPastTheObjectEnd() {
        Parcel parcel = Parcel.obtain();
        field(parcel, 0x4F45, object -> {
            // Declares field 42 with size 8 in its upper bits, but the object holds only eight
            // bytes in all, so the field would end four bytes past it.
            object.writeInt((8 << 16) | 42);
            object.writeInt(0);
        });
        // Two spare ints keep the parcel longer than the object, so the failure comes from the
        // object's bound and not from the end of the parcel.
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> new o00().createFromParcel(parcel));
    }

    @Test
    public void l11HandsItsInputsOnAndSignalsOnlyWithFlagW2() {
        y11 y = new y11();
        lz0 signals = new lz0();
        l11 graph = new l11(new c80(), new dm0(), new mg0(), new nj0(), y, signals);
        rd1 request = new rd1();
        Bundle extras = new Bundle();
        fd1 fd = new fd1();
        md1 md = new md1();
        mg0 off = graph.c(request, extras, fd, md).values;
        assertSame(request, off.p);
        assertSame(extras, off.q);
        assertSame(md, off.s.md);
        assertSame(fd, off.s.fd);
        assertSame(y, off.s.y);
        assertNull(off.t);
        // The flag is static shared state, so the finally resets it for later tests.
        FlagConfig.instance.store.set(bk.W2, true);
        try {
            assertSame(signals, graph.c(request, extras, fd, md).values.t);
        } finally {
            FlagConfig.instance.store.set(bk.W2, false);
        }
    }

    @Test
    public void oo0ForwardsBothCallbacks() {
        g30 receiver = new g30();
        oo0 callbacks = new oo0(receiver);
        callbacks.k("a", 1, "b", true);
        callbacks.t();
        assertEquals(2, receiver.calls);
    }
}
