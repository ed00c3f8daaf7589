/*
 * Value key pairing an sa9 target with a g41 mode. Equality needs the exact same class, targets
 * equal by FragmentNavigationUtils.isEqual, and the same mode instance.
 */
package unnamed;

public final class ConfigKey {
    public final sa9 target;
    public final g41 mode;

    public ConfigKey(sa9 target, g41 mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConfigKey.class != obj.getClass()) {
            return false;
        }
        ConfigKey configKey = (ConfigKey) obj;
        if (!FragmentNavigationUtils.isEqual(this.target, configKey.target) || this.mode != configKey.mode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so hashCode needs a non-null target and mode.
        return this.mode.hashCode() + (this.target.hashCode() * 31);
    }
}
