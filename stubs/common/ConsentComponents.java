// Stand-in for the consent service's components: one per app, with its state and a background executor.
package common;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentComponents {
    private static ConsentComponents instance;
    public final LazyProvider stateProvider = new LazyProvider(() -> new ConsentState(this));
    public final Executor executor = Executors.newSingleThreadExecutor();

    public static synchronized ConsentComponents from(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }
}
