/*
 * Fills, once when the class loads, int arrays indexed by enum ordinal with branch numbers 1 to 3.
 * The RouteVariant array is the one published in the static field, for use by a switch over those
 * constants.
 */
package unnamed;

public abstract class DeepLinkRouteSwitchMap {
    public static final int[] $SwitchMap$unnamed$RouteMode;

    static {
        int[] modeMap = new int[RouteMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] variantMap = new int[RouteVariant.values().length];
        try {
            variantMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RouteMode = variantMap;
    }
}
