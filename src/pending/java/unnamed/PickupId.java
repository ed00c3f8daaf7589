/*
 * Value object wrapping an int pickup id. Equality and hash use only that int, and toString wraps
 * it in "Pickup(pickupId=" and ")" through CommonHelpers.concatWithInt.
 */
package unnamed;

public final class PickupId implements lk0 {
    public final int pickupId;

    public PickupId(int pickupId) {
        this.pickupId = pickupId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickupId)) {
            return false;
        }
        return this.pickupId == ((PickupId) obj).pickupId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pickupId);
    }

    @Override
    public final String toString() {
        return CommonHelpers.concatWithInt(this.pickupId, "Pickup(pickupId=", ")");
    }
}
