// Stand-in for the consent service's provider: makes its value on the first obtain() and keeps it.
package common;

import java.util.function.Supplier;

public final class LazyProvider {
    private final Supplier<Object> factory;
    private Object value;

    public LazyProvider(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object obtain() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
