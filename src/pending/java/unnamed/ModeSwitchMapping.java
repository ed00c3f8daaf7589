/*
 * Maps Mode ordinals to switch case numbers: ordinal 2 gives 1, and every other ordinal gives 0.
 */
package unnamed;

public abstract class ModeSwitchMapping {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] is = new int[Mode.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = is;
    }
}
