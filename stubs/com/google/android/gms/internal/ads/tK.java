// Stand-in for the ads SDK's internal snapshot of one pending batch.
package com.google.android.gms.internal.ads;

public final class tK {
}
