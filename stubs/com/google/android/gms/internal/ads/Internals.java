// Stand-ins for the ads SDK's internal types that II, Il and ll use.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class mG extends Exception {
    mG(String message, Throwable cause) {
        super(message, cause);
    }
}

/** A codec; a is its name. */
final class JI {
    final String a;

    JI(String a) {
        this.a = a;
    }
}

final class Iq {
    /** The platform's SDK level. */
    static int a = Build.VERSION.SDK_INT;

    /** The error code at the end of a diagnostic string, "_neg_" making it negative; 0 for null. */
    static int q(String diagnosticInfo) {
        Matcher m = Pattern.compile("_(neg_)?(\\d+)$").matcher(String.valueOf(diagnosticInfo));
        if (!m.find()) {
            return 0;
        }
        int code = Integer.parseInt(m.group(2));
        return m.group(1) == null ? code : -code;
    }
}

/** Entries with pending batches, delivered to c by the Handler in b, whose callback is Il. */
final class Gm {
    final Hm b;
    final Fm c;
    final CopyOnWriteArraySet<xm> d = new CopyOnWriteArraySet<>();

    Gm(Looper looper, Fm c) {
        this.b = new Hm(new Handler(looper, new Il(this)));
        this.c = c;
    }
}

final class Hm {
    final Handler a;

    Hm(Handler a) {
        this.a = a;
    }
}

interface Fm {
    void i(Object key, tK snapshot);
}

/** An entry: a its key, b its batch, c whether the batch is pending, d whether it is released. */
final class xm {
    final Object a;
    builders.StateBuilder b = new builders.StateBuilder();
    boolean c;
    boolean d;

    xm(Object a) {
        this.a = a;
    }
}

interface hG {
    Object f();
}

interface dG extends hG {
}

/** Provides one value it is given, through f() and a(). */
class Kx implements hG {
    final Object v;

    Kx(Object v) {
        this.v = v;
    }

    public Object f() {
        return v;
    }

    Object a() {
        return v;
    }
}

final class Rh extends Kx {
    Rh(Object v) {
        super(v);
    }
}

final class Sf extends Kx {
    Sf(Object v) {
        super(v);
    }
}

final class yi extends Kx {
    yi(Object v) {
        super(v);
    }
}

final class Kf extends Kx {
    Kf(Context v) {
        super(v);
    }

    Context a() {
        return (Context) v;
    }
}

final class ng implements hG {
    final Da a;

    ng(Da a) {
        this.a = a;
    }

    public Object f() {
        return a;
    }

    static Da a() {
        return new Da();
    }
}

/** The holder whose k, j and i fields ml, nl and ol hold. */
final class ql {
    Object i, j, k;
}

class Hl extends Kx {
    final ql a;

    Hl(ql a) {
        super(a);
        this.a = a;
    }
}

final class ml extends Hl {
    ml(ql a) {
        super(a);
    }
}

final class nl extends Hl {
    nl(ql a) {
        super(a);
    }
}

final class ol extends Hl {
    ol(ql a) {
        super(a);
    }
}

final class kl {
    kl(fb a, gb b, ib c, Oi d, Ci e, Uj f, Context g, Object h, Object i, Object j) {
    }
}

final class Tl {
    Tl(Context a, Executor b, c5 c, Object d, Da e, Jo f, Nu g, Jm h, Qo i, Jt j) {
    }
}

final class Yl {
    Yl(Ci a, Ti b, aj c, dj d, uj e, Uj f, Jm g, Nu h, Jo i, Ig j) {
    }
}

final class fb {}
final class gb {}
final class ib {}
final class Oi {}
final class Ci {}
final class Uj {}
final class c5 {}
final class Jo {}
final class Nu {}
final class Jm {}
final class Qo {}
final class Jt {}
final class Ti {}
final class aj {}
final class dj {}
final class uj {}
final class Ig {}
final class Da {}
