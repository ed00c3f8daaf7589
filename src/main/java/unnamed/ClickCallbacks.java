/*
 * Holds one boolean flag and two callback functions, a primary one and a secondary one. All three
 * fields are public and final, and they are set once in the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickCallbacks {
    public final boolean enabled;
    public final Function1 onPrimary;
    public final Function1 onSecondary;

    public ClickCallbacks(Function1 onPrimary, Function1 onSecondary, boolean enabled) {
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }
}
