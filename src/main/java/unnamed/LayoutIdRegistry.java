/*
 * Maps a layout key string to its layout resource id, in a static table filled once when the class
 * loads.
 */
package unnamed;

import java.util.HashMap;

public abstract class LayoutIdRegistry {
    public static final HashMap layoutIds;

    static {
        HashMap hashMap = new HashMap(1);
        layoutIds = hashMap;
        hashMap.put("layout/fragment_author_0", Integer.valueOf(R.layout.fragment_author));
    }
}
