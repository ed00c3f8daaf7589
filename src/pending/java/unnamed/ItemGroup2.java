/*
 * Abstract group made of a name, read-only items and an enabled flag.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ItemGroup2 implements GroupContent {

    public final String name;

    public final List items;

    public final boolean enabled;

    public ItemGroup2(String name, List list, boolean enabled) {
        this.name = name;
        // unmodifiableList wraps the list rather than copying it, so later changes to the passed
        // list still show through. A null list throws NullPointerException.
        this.items = Collections.unmodifiableList(list);
        this.enabled = enabled;
    }
}
