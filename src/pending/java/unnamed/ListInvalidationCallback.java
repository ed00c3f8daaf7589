/*
 * Hands one placement object to two listener lists in turn while the placement's a flag is true,
 * then clears that flag and reads the scope's value. Mode 0 treats the list elements as lj5 and
 * calls k; other modes treat them as vm5 and call l. In both cases each call receives the stored
 * flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListInvalidationCallback implements w44 {
    public final boolean flag;
    public final int mode;
    public final List otherListeners;
    public final ArrayList listeners;
    public final zr6 scope;

    public ListInvalidationCallback(zr6 scope, ArrayList listeners, List otherListeners, boolean flag, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.listeners = listeners;
        this.otherListeners = otherListeners;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object placementArg) {
        int mode = this.mode;
        boolean flag = this.flag;
        List otherListeners = this.otherListeners;
        ArrayList listeners = this.listeners;
        ng9 state = this.scope;
        dea unit = dea.a;
        si7 placement = (si7) placementArg;
        switch (mode) {
            case 0:
                placement.a = true;
                // Sizes are read once before each loop, so listeners appended during a pass are
                // not called in that pass. Every entry of listeners runs before any entry of
                // otherListeners.
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    ((lj5) listeners.get(i)).k(placement, flag);
                }
                size = otherListeners.size();
                for (int i = 0; i < size; i++) {
                    ((lj5) otherListeners.get(i)).k(placement, flag);
                }
                // This is not in a finally block: if a listener throws, placement.a stays true and
                // the state read is skipped.
                placement.a = false;
                state.getValue();
                break;
            default:
                placement.a = true;
                int size2 = listeners.size();
                for (int i = 0; i < size2; i++) {
                    ((vm5) listeners.get(i)).l(placement, flag);
                }
                size2 = otherListeners.size();
                for (int i = 0; i < size2; i++) {
                    ((vm5) otherListeners.get(i)).l(placement, flag);
                }
                placement.a = false;
                state.getValue();
                break;
        }
        return unit;
    }
}
