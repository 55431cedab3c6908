/*
 * Handler callback that flushes pending state held in the shared Gm. For each changed entry it
 * takes a snapshot of the builder, replaces the builder with a fresh one, and passes entry.a and
 * the snapshot to dispatcher.c.i.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

public final class Il implements Handler.Callback {
    public final Gm h;

    public Il(Gm h) {
        this.h = h;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        Gm dispatcher = this.h;
        Iterator it = dispatcher.d.iterator();
        while (it.hasNext()) {
            xm entry = (xm) it.next();
            // Only entries with c set and d clear are flushed. Clearing c afterwards keeps an
            // entry from being sent again until c is set once more.
            if (!entry.d && entry.c) {
                tK snapshot = entry.b.f();
                entry.b = new builders.StateBuilder();
                entry.c = false;
                dispatcher.c.i(entry.a, snapshot);
            }
            // Stop early when another dispatch message is already queued.
            if (dispatcher.b.a.hasMessages(1)) {
                return true;
            }
        }
        return true;
    }
}
