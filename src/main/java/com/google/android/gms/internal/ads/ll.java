/*
 * Provider that builds a new object on each f() call, chosen by the variant number a: 0 builds a
 * kl, 1 builds a Tl, and any other value builds a Yl. All three variants take the ten hG slots in
 * the same constructor order, but each one casts and reads them differently. The slots passed in
 * must therefore have the types that variant casts them to.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ll implements dG {

    public final int a;
    public final hG b;
    public final hG c;
    public final hG d;
    public final hG e;
    public final hG f;
    public final hG g;
    public final hG h;
    public final hG i;
    public final hG j;
    public final hG k;

    public ll(hG first, hG second, hG third, hG fourth, hG fifth, hG sixth, hG seventh, hG eighth, hG ninth, hG tenth, int variant) {
        this.a = variant;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
        this.g = sixth;
        this.h = seventh;
        this.i = eighth;
        this.j = ninth;
        this.k = tenth;
    }

    @Override
    public final Object f() {
        switch (this.a) {
            case 0:
                // Variant 0 reads stored fields from the first three slots instead of calling f()
                // on them. It reads the last three slots through their own a() methods.
                fb fbValue = (fb) ((ml) this.b).a.k;
                gb gbValue = (gb) ((nl) this.c).a.j;
                ib ibValue = (ib) ((ol) this.d).a.i;
                Oi oi = (Oi) this.e.f();
                Ci ci = (Ci) this.f.f();
                Uj ujValue = (Uj) this.g.f();
                Context context = (Context) this.h.f();
                return new kl(fbValue, gbValue, ibValue, oi, ci, ujValue, context, ((Rh) this.i).a(), ((Sf) this.j).a(), ((yi) this.k).a());
            case 1:
                Context context2 = ((Kf) this.b).a();
                Da source = ((ng) this.f).a;
                // In variant 1, slot five is cast to ng. Passing any other provider type there
                // throws ClassCastException.
                return new Tl(context2, (Executor) this.c.f(), (c5) this.d.f(), ((Sf) this.e).a(), ng.a(), (Jo) this.g.f(), (Nu) this.h.f(), (Jm) this.i.f(), (Qo) this.j.f(), (Jt) this.k.f());
            default:
                // Any value other than 0 or 1, negatives included, lands here and calls f() on all
                // ten slots in order.
                return new Yl((Ci) this.b.f(), (Ti) this.c.f(), (aj) this.d.f(), (dj) this.e.f(), (uj) this.f.f(), (Uj) this.g.f(), (Jm) this.h.f(), (Nu) this.i.f(), (Jo) this.j.f(), (Ig) this.k.f());
        }
    }
}
