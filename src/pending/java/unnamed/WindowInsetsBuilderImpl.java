/*
 * Builds inset snapshots on a platform WindowInsets.Builder, which starts either empty or as a
 * copy of an existing snapshot's platform insets. Each callback converts its Insets2 to platform
 * insets and writes it into one builder slot. getInsetsState applies pending insets, builds a new
 * snapshot, and copies the insets overrides onto it.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends InsetsConsumer {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = InsetsBuilderFactory.create();
    }

    public WindowInsetsBuilderImpl(InsetsSnapshot snapshot) {
        super(snapshot);
        WindowInsets f = snapshot.toPlatform();
        // When the snapshot has no platform insets, the builder starts empty instead.
        this.builder = f != null ? InsetsBuilderFactory.copyOf(f) : InsetsBuilderFactory.create();
    }

    @Override
    public InsetsSnapshot getInsetsState() {
        applyInsets();
        InsetsSnapshot snapshot = InsetsSnapshot.fromPlatform(null, this.builder.build());
        snapshot.impl.setOverrides(this.insets);
        return snapshot;
    }

    @Override
    public void onEndInset(Insets2 insets) {
        // This callback writes the mandatory system gesture slot.
        this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void onMandatoryInsets(Insets2 insets) {
        this.builder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public void onTopInset(Insets2 insets) {
        this.builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void onHorizontalInsets(Insets2 insets) {
        this.builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void onBottomInset(Insets2 insets) {
        this.builder.setTappableElementInsets(insets.toPlatformInsets());
    }
}
