/*
 * Holds a claim marker in an AtomicReference. a sets the marker when it is empty and reports
 * success. b clears it and returns ws0.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** 一度に1つだけ取得可能。解放すると再び取得できる。 */
public final class SingleUseGate extends c3 {
    /**
     * Null means free. rg9.a marks the claimed state.
     */
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public final boolean a(b3 owner) {
        if (claimed.get() != null) return false;
        claimed.set(rg9.a);
        return true;
    }

    @Override
    public final nx1[] b(b3 owner) {
        claimed.set(null);
        return ws0.a;
    }
}
