/*
 * Runs under Robolectric in the package of the ads internals. The first test checks II's message
 * and h value for codec and other failures, with Iq.a set to 21 for part of it. The dispatch tests
 * fill a Gm's entry set, drive its Handler or an Il directly and record the delivered keys in a
 * static list. The graph tests expect ll to produce kl, Tl or Yl according to its last argument.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodec;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternalsTest {

    @After
    public void restoreSdkLevel() {
        // Iq.a is static and shared by every test in the JVM, so the 21 one test sets must be
        // undone after each test.
        Iq.a = android.os.Build.VERSION.SDK_INT;
    }

    /**
     * The constructor is not public, so reflection builds an exception carrying the given error
     * code.
     */
    static MediaCodec.CodecException codecException(int errorCode) throws Exception {
        Constructor<MediaCodec.CodecException> constructor =
                MediaCodec.CodecException.class.getDeclaredConstructor(int.class, int.class, String.class);
        constructor.setAccessible(true);
        return constructor.newInstance(errorCode, 0, "failed");
    }

    @Test
    public void decoderFailureCarriesTheCodecNameAndErrorCode() throws Exception {
        assertEquals("Decoder failed: null", new II(new IllegalStateException(), null).getMessage());
        // With a JI the message is expected to end with the JI's name, and h is expected to equal
        // the error code -5.
        II failure = new II(codecException(-5), new JI("c2.decoder"));
        assertEquals("Decoder failed: c2.decoder", failure.getMessage());
        assertEquals(-5, failure.h);
        // Without a CodecException, h is expected to stay 0.
        assertEquals(0, new II(new IllegalStateException(), null).h);
        // From here Iq.a reads 21. The error code is still expected to come through unchanged, and
        // a non-codec failure still gives 0.
        Iq.a = 21;
        assertEquals(-7, new II(codecException(-7), null).h);
        assertEquals(12, new II(codecException(12), null).h);
        assertEquals(0, new II(new IllegalStateException(), null).h);
    }

    /**
     * The list is static so the lambdas can add to it, and each dispatch test clears it first.
     */
    static List<Object> delivered = new ArrayList<>();

    /**
     * Adds the entry to the dispatcher's CopyOnWriteArraySet, which iterates in insertion order,
     * so entries are visited in the order they were added.
     */
    static xm entry(Gm dispatcher, String key, boolean pending, boolean released) {
        xm entry = new xm(key);
        entry.c = pending;
        entry.d = released;
        dispatcher.d.add(entry);
        return entry;
    }

    @Test
    public void dispatchDeliversPendingBatchesOfLiveEntriesOnly() {
        delivered.clear();
        // The Fm lambda records only the key and ignores the snapshot.
        Gm dispatcher = new Gm(Looper.getMainLooper(), (key, snapshot) -> delivered.add(key));
        xm pending = entry(dispatcher, "pending", true, false);
        entry(dispatcher, "idle", false, false);
        entry(dispatcher, "released", true, true);
        // Message 0 goes through Gm's Handler, whose callback is the Il built in Gm's constructor,
        // and idle runs it. Only the entry that is pending and not released is expected to be
        // delivered, with its pending flag cleared.
        dispatcher.b.a.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("pending"), delivered);
        assertFalse(pending.c);
    }

    @Test
    public void dispatchStopsWhenMessageOneIsQueued() {
        delivered.clear();
        Gm dispatcher = new Gm(Looper.getMainLooper(), (key, snapshot) -> delivered.add(key));
        entry(dispatcher, "first", true, false);
        xm second = entry(dispatcher, "second", true, false);
        // Message 1 stays queued because the looper is never idled, and handleMessage is called
        // directly. Delivery is expected to stop after the first entry, leaving the second one
        // pending.
        dispatcher.b.a.sendEmptyMessage(1);
        new Il(dispatcher).handleMessage(Message.obtain());
        assertEquals(List.of("first"), delivered);
        assertTrue(second.c);
    }

    @Test
    public void graphIsBuiltByVariant() {
        ql holder = new ql();
        // ml, nl and ol wrap this holder, and its k, j and i fields hold the fb, gb and ib that kl
        // takes first.
        holder.k = new fb();
        holder.j = new gb();
        holder.i = new ib();
        // Each argument is an hG: Kx subclasses return the value they hold, and each lambda builds
        // a new object per call. Variant 0 is expected to produce a kl, variant 1 a Tl and variant
        // -1 a Yl.
        Object built = new ll(new ml(holder), new nl(holder), new ol(holder), () -> new Oi(), () -> new Ci(),
                () -> new Uj(), () -> RuntimeEnvironment.getApplication(), new Rh(1), new Sf(2), new yi(3), 0).f();
        assertTrue(built instanceof kl);
        // hG has a single method, so a lambda can implement it, and the Executor it returns runs
        // each task at once on the calling thread.
        hG executor = () -> (java.util.concurrent.Executor) Runnable::run;
        built = new ll(new Kf(RuntimeEnvironment.getApplication()), executor, () -> new c5(), new Sf(2),
                new ng(new Da()), () -> new Jo(), () -> new Nu(), () -> new Jm(), () -> new Qo(), () -> new Jt(), 1).f();
        assertTrue(built instanceof Tl);
        built = new ll(() -> new Ci(), () -> new Ti(), () -> new aj(), () -> new dj(), () -> new uj(),
                () -> new Uj(), () -> new Jm(), () -> new Nu(), () -> new Jo(), () -> new Ig(), -1).f();
        assertTrue(built instanceof Yl);
    }

    /**
     * In variant 1 the fifth provider is expected to be cast to ng, so a plain lambda returning a
     * Da fails with ClassCastException.
     */
    @Test(expected = ClassCastException.class)
    public void variantOneNeedsAnNgInItsFifthSlot() {
        new ll(new Kf(RuntimeEnvironment.getApplication()), () -> null, () -> null, new Sf(2), () -> new Da(),
                () -> null, () -> null, () -> null, () -> null, () -> null, 1).f();
    }
}
