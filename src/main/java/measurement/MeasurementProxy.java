/*
 * Implements l4_2 by handing each call to the wrapped b2_2 client. Calls with no result build a
 * task and submit it through client.a.execute, then return without waiting. Calls that return a
 * String or long build a task around a fresh n0_2 holder, submit it, then wait on the holder. c,
 * b, zza and f call the client directly on the calling thread instead.
 */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import nd.b1_2;
import nd.b2_2;
import nd.c1_2;
import nd.h1_2;
import nd.i1_2;
import nd.j1_2;
import nd.k1_2;
import nd.l1_2;
import nd.m1_2;
import nd.n0_2;

import zd.l4_2;

// Forwards calls to the wrapped measurement client; calls that return a value wait briefly for it.
public final class MeasurementProxy implements l4_2 {
    public final b2_2 service;

    public MeasurementProxy(b2_2 service) {
        this.service = service;
    }

    @Override
    public final void g(String host) {
        b2_2 client = service;
        Objects.requireNonNull(client);
        h1_2 task = new h1_2(client, host);
        client.a.execute(task);
    }

    @Override
    public final String h() {
        b2_2 client = service;
        Objects.requireNonNull(client);
        // A new holder for each call keeps one call's result from reaching another.
        n0_2 atomicReference = new n0_2();
        j1_2 task = new j1_2(client, atomicReference, 0);
        client.a.execute(task);
        // The task fills the holder on client.a, and s(500L) waits for that value.
        return atomicReference.s(500L);
    }

    @Override
    public final String e() {
        b2_2 client = service;
        Objects.requireNonNull(client);
        n0_2 atomicReference = new n0_2();
        l1_2 task = new l1_2(client, atomicReference);
        client.a.execute(task);
        return atomicReference.s(500L);
    }

    @Override
    public final String zzh() {
        b2_2 client = service;
        Objects.requireNonNull(client);
        n0_2 atomicReference = new n0_2();
        k1_2 task = new k1_2(client, atomicReference);
        client.a.execute(task);
        // Passes 50 instead of the 500 used by h, e and a, so this call waits less.
        return atomicReference.s(50L);
    }

    @Override
    public final String a() {
        b2_2 client = service;
        Objects.requireNonNull(client);
        n0_2 atomicReference = new n0_2();
        m1_2 task = new m1_2(client, atomicReference);
        client.a.execute(task);
        return atomicReference.s(500L);
    }

    @Override
    public final Map c(String string, String string2, boolean z) {
        // Runs on the caller's thread rather than through client.a.
        return service.g(string, string2, z);
    }

    @Override
    public final void d(Bundle bundle) {
        b2_2 client = service;
        Objects.requireNonNull(client);
        b1_2 task = new b1_2(client, bundle, 0);
        client.a.execute(task);
    }

    @Override
    public final List b(String string, String string2) {
        return service.f(string, string2);
    }

    @Override
    public final int zza(String string) {
        return service.d(string);
    }

    @Override
    public final long zzb() {
        b2_2 client = service;
        Objects.requireNonNull(client);
        n0_2 atomicReference = new n0_2();
        b1_2 task = new b1_2(client, atomicReference, 1);
        client.a.execute(task);
        // r(500L) waits for the result, and n0_2.i0 reads it as a Long. A null there falls through
        // to a locally generated value.
        Long l = (Long) n0_2.i0(atomicReference.r(500L), Long.class);
        if (l == null) {
            long nanoTime = System.nanoTime();
            long seed = nanoTime ^ System.currentTimeMillis();
            // The seed is nanoTime XOR currentTimeMillis, and the pre-incremented counter client.d
            // is added to the random value. For example, with client.d at 4 the added term is 5.
            // The long sum wraps on overflow.
            return new Random(seed).nextLong() + ++client.d;
        }
        return l.longValue();
    }

    @Override
    public final void f(String string, String string2, Bundle bundle) {
        // Forwards the call synchronously, passing true, true and null for the client's remaining
        // parameters.
        service.c(string, string2, bundle, true, true, null);
    }

    @Override
    public final void i(String string, String string2, Bundle bundle) {
        b2_2 client = service;
        Objects.requireNonNull(client);
        c1_2 task = new c1_2(client, string, string2, bundle);
        client.a.execute(task);
    }

    @Override
    public final void j(String string) {
        b2_2 client = service;
        Objects.requireNonNull(client);
        i1_2 task = new i1_2(client, string);
        client.a.execute(task);
    }
}
