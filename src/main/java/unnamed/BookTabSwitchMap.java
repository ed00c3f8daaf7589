/*
 * Builds a table from BookTab ordinal to a small case number, VOLUME to 1 and CHAPTER to 2, for
 * switching on the enum; unlisted ordinals stay 0.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.BookTab;

public abstract class BookTabSwitchMap {

    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$BookTab;

    static {
        int[] map = new int[BookTab.values().length];
        // NoSuchFieldError is swallowed so a constant absent at run time leaves its slot at 0
        // instead of failing class setup.
        try {
            map[BookTab.VOLUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[BookTab.CHAPTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$BookTab = map;
    }
}
