/*
 * Builds two lookup tables, indexed by enum ordinal, that map each listed Tab.TabType and
 * Tab.Source constant to a small case number starting at 1. Slots left unset stay 0, so a switch
 * on these numbers does not depend on the enums' ordinal order.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.proto.Tab;

public abstract class TabTypeSwitchMap {
    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Tab$TabType;
    public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Tab$Source;

    static {
        int[] tabTypes = new int[Tab.TabType.values().length];
        // Each store sits in its own try, so a constant absent from the runtime enum only leaves
        // its slot at 0 instead of failing class initialization.
        try {
            tabTypes[Tab.TabType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabTypes[Tab.TabType.GENRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabTypes[Tab.TabType.TAG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Tab$TabType = tabTypes;
        int[] sources = new int[Tab.Source.values().length];
        try {
            sources[Tab.Source.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sources[Tab.Source.DAILY_TRENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$co$dorlatia$mechacomic$android$proto$Tab$Source = sources;
    }
}
