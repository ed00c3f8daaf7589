package unnamed;

public abstract class ItemKindSwitchMap
{
    // Maps ItemKind ordinals to their case index in the switch that uses it.
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        final int[] map = new int[ItemKind.values().length];
        try {
            // Only ordinal 1 maps to a case; every other ordinal stays 0.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemKind = map;
    }
}
