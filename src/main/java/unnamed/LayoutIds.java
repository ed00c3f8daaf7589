/*
 * Static lookup from layout key strings to layout resource ids, filled with three entries when the
 * class loads.
 */
package unnamed;

import java.util.HashMap;

public abstract class LayoutIds {
    public static final HashMap KEYS = new HashMap<>(3);

    static {
        KEYS.put("layout/fragment_promoted_0", R.layout.fragment_promoted);
        KEYS.put("layout/item_promoted_book_0", 2131558514);
        KEYS.put("layout/item_promoted_header_0", 2131558515);
    }
}
