/*
 * An immutable value of eleven configuration fields copied from a ConfigBuilder; toBuilder copies
 * them back, so a changed snapshot is made by editing a builder and constructing a new snapshot
 * from it. equals compares all eleven fields, policy through its own equals, and hashCode hashes
 * the same eleven through Objects.hash, so equal snapshots hash alike.
 */
package unnamed;

import java.util.Objects;

public final class ConfigSnapshot {

    public final int primaryCount;

    public final int secondaryCount;

    public final int tertiaryCount;

    public final boolean enabledFlag;

    public final boolean activeFlag;

    public final int mode;

    public final AudioAttributesHelper policy;

    public final int limitValue;

    public final int threshold;

    public final boolean visibleFlag;

    public final boolean requiredFlag;

    /**
     * Each field is copied one to one; policy is assigned by reference, so the builder and the
     * snapshot share that object.
     */
    public final ConfigBuilder toBuilder() {
        ConfigBuilder builder = new ConfigBuilder();

        builder.primaryCount = this.primaryCount;
        builder.secondaryCount = this.secondaryCount;
        builder.tertiaryCount = this.tertiaryCount;
        builder.enabledFlag = this.enabledFlag;
        builder.activeFlag = this.activeFlag;
        builder.mode = this.mode;
        builder.policy = this.policy;
        builder.limitValue = this.limitValue;
        builder.threshold = this.threshold;
        builder.visibleFlag = this.visibleFlag;
        builder.requiredFlag = this.requiredFlag;

        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (other != null) {
            Class otherClass = other.getClass();

            // Runtime classes are compared exactly; with the class final this accepts only
            // ConfigSnapshot instances.
            if (ConfigSnapshot.class == otherClass) {
                ConfigSnapshot snapshot = (ConfigSnapshot) other;

                // The primitive fields are compared first and policy last; policy.equals is called
                // on this snapshot's policy directly, so policy must be non-null here.
                if (this.primaryCount == snapshot.primaryCount &&
                        this.secondaryCount == snapshot.secondaryCount &&
                        this.tertiaryCount == snapshot.tertiaryCount &&
                        this.enabledFlag == snapshot.enabledFlag &&
                        this.activeFlag == snapshot.activeFlag &&
                        this.mode == snapshot.mode &&
                        this.limitValue == snapshot.limitValue &&
                        this.threshold == snapshot.threshold &&
                        this.visibleFlag == snapshot.visibleFlag &&
                        this.requiredFlag == snapshot.requiredFlag &&
                        this.policy.equals(snapshot.policy)) return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Primitives are boxed into the array; requiredFlag and visibleFlag appear in swapped
        // order compared to the fields, which changes the hash value but keeps it consistent with
        // equals.
        Object[] values = new Object[] {this.primaryCount, this.secondaryCount, this.tertiaryCount, this.enabledFlag, this.activeFlag, this.mode, this.policy, this.limitValue, this.threshold, this.requiredFlag, this.visibleFlag};

        return Objects.hash(values);
    }

    /**
     * The builder's values are read once, so later changes to its primitive fields do not reach
     * this snapshot.
     */
    public ConfigSnapshot(ConfigBuilder builder) {
        this.primaryCount = builder.primaryCount;
        this.secondaryCount = builder.secondaryCount;
        this.tertiaryCount = builder.tertiaryCount;
        this.enabledFlag = builder.enabledFlag;
        this.activeFlag = builder.activeFlag;
        this.mode = builder.mode;
        this.policy = builder.policy;
        this.limitValue = builder.limitValue;
        this.threshold = builder.threshold;
        this.visibleFlag = builder.visibleFlag;
        this.requiredFlag = builder.requiredFlag;
    }

}
