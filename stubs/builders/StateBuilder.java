// Stand-in for the ads SDK's internal batch builder.
package builders;

import com.google.android.gms.internal.ads.tK;

public final class StateBuilder {
    public tK f() {
        return new tK();
    }
}
