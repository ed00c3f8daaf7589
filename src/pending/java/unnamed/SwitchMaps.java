/*
 * Builds tables that map enum ordinals to 1-based case numbers for switches over nx7 and ty7. Each
 * array is sized from the enum's values(), and entries never assigned stay 0. Every assignment
 * sits in its own try, so a NoSuchFieldError on one entry leaves the others in place.
 */
package unnamed;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$nx7;
    public static final int[] $SwitchMap$unnamed$ty7;

    static {
        int[] nx7Map = new int[nx7.values().length];
        try {
            nx7Map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nx7Map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nx7Map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            nx7Map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$nx7 = nx7Map;
        int[] orderMap = new int[cz1.D(4).length];
        try {
            orderMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The ty7 table is not in ordinal order: ordinals 0, 1, 4, 2, 3 and 5 map to cases 1
        // through 6, so ordinal 4 gives case 3 and ordinal 2 gives case 4.
        int[] ty7Map = new int[ty7.values().length];
        try {
            ty7Map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ty7Map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ty7Map[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ty7Map[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ty7Map[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ty7Map[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ty7 = ty7Map;
    }
}
