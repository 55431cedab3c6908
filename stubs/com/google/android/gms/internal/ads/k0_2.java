// Stand-in for the consent service's request parameters; the variant number changes nothing.
package com.google.android.gms.internal.ads;

public final class k0_2 {
    public boolean i;

    public k0_2(int variant) {
    }

    public k0_2(k0_2 other) {
        this.i = other.i;
    }
}
