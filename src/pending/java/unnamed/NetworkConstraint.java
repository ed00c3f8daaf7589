/*
 * One of several constraint kinds, chosen by an int type: charging (0), battery not low (1),
 * connected network (2), unmetered network (3), and storage not low (any other value).
 * hasConstraint reads the matching requirement from a work spec. isConstrained turns a tracked
 * value into whether the work is still blocked. getLimit returns a per-kind number fixed in the
 * constructor.
 */
package unnamed;

import android.os.Build;

public final class NetworkConstraint extends ConstraintCheck {
    public final int limit;
    public final int type;

    public NetworkConstraint(StateTracker tracker, int type) {
        super(tracker);
        this.type = type;
        // The getClass call only forces a NullPointerException when the tracker is null.
        tracker.getClass();
        // Types 2 and 3 get limit 7, type 4 gets 9 and any other type gets 6; the battery
        // constructor fixes type 1 with limit 5.
        switch (type) {
            case 2:
            case 3:
                this.limit = 7;
                break;
            case 4:
                this.limit = 9;
                break;
            default:
                this.limit = 6;
        }

    }

    public NetworkConstraint(BatteryStateTracker tracker) {
        super(tracker);
        this.type = 1;
        tracker.getClass();
        this.limit = 5;
    }

    @Override
    public final boolean hasConstraint(WorkSpecEntry workSpec) {
        switch (this.type) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.networkType == NetworkRequirement.CONNECTED;
            case 3:
                NetworkRequirement networkType = workSpec.constraints.networkType;
                // Temporarily unmetered also counts, but only on API level 30 or later.
                return networkType == NetworkRequirement.UNMETERED
                        || Build.VERSION.SDK_INT >= 30 && networkType == NetworkRequirement.TEMPORARILY_UNMETERED;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final int getLimit() {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return this.limit;
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        boolean satisfied;
        switch (this.type) {
            case 0:
                satisfied = (Boolean) value;
                break;
            case 1:
                satisfied = (Boolean) value;
                break;
            case 2:
                NetworkStatus status = (NetworkStatus) value;
                status.getClass();
                // A connected-network requirement stays blocked when the network is restricted,
                // disconnected or not validated.
                return status.restricted || !status.connected || !status.validated;
            case 3:
                status = (NetworkStatus) value;
                status.getClass();
                // An unmetered requirement stays blocked when the network is disconnected, metered
                // or restricted.
                return !status.connected || status.metered || status.restricted;
            default:
                satisfied = (Boolean) value;
        }

        // Boolean kinds are blocked when the tracked value is false; for example, type 0 with
        // false (not charging) returns true.
        return !satisfied;
    }
}
