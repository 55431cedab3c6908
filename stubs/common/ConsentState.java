// Stand-in for the consent service's state.
package common;

public final class ConsentState {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentComponents components;

    ConsentState(ConsentComponents components) {
        this.components = components;
    }
}
