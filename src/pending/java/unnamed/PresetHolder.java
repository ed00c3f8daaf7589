/*
 * Shared Preset constants for all four combinations of parent and flag: no parent or
 * PresetParent.DEFAULT, each paired with false and true.
 */
package unnamed;

public abstract class PresetHolder {
    public static final Preset NO_PARENT = new Preset(null, false);
    public static final Preset NO_PARENT_STRICT = new Preset(null, true);
    public static final Preset WITH_PARENT = new Preset(PresetParent.DEFAULT, false);
    public static final Preset WITH_PARENT_STRICT = new Preset(PresetParent.DEFAULT, true);
}
