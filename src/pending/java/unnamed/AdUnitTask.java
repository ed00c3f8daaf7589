/*
 * Deferred task that passes one string to the context's AdManager when it executes, with the int
 * kind picking the call. Kind 0 sets the string as the user id, stamped with the inherited
 * timestamp. Kind 1 begins an ad-unit exposure, and any other value ends one; both use the
 * inherited elapsed time.
 */
package unnamed;

import java.util.Objects;

public final class AdUnitTask extends AbstractAdTask {
    public final int kind;
    public final String value;
    public final AdContext context;

    @Override
    public final void execute() {

        switch (this.kind) {
            case 0:
                AdManager adManager = this.context.coreManager;
                // This fails when the task runs, not when it is built, if the context's core
                // manager is still null at that point.
                CommonUtils.checkNotNull(adManager);
                adManager.setUserId(this.value, super.timestamp);

                break;
            case 1:
                AdManager adManager2 = this.context.coreManager;
                CommonUtils.checkNotNull(adManager2);
                adManager2.beginAdUnitExposure(this.value, super.elapsedTime);

                break;
            // Any kind other than 0 or 1 lands here, so an unexpected kind ends an exposure.
            default:
                AdManager adManager3 = this.context.coreManager;
                CommonUtils.checkNotNull(adManager3);
                adManager3.endAdUnitExposure(this.value, super.elapsedTime);

                break;

        }

    }

    public AdUnitTask(AdContext context, String value) {
        // A null context is rejected before the superclass sees it; the three-argument constructor
        // does not make this check.
        super(Objects.requireNonNull(context), true);
        this.kind = 0;
        this.value = value;
        this.context = context;

    }

    public AdUnitTask(AdContext context, String value, int kind) {
        super(context, true);
        this.kind = kind;
        this.value = value;
        this.context = context;

    }

}
