/*
 * Bridges Spatializer state callbacks to jj2: both availability and enablement changes call
 * owner.f, and the spatializer and flag arguments are ignored.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
	public final jj2 owner;

	public SpatializerListener(final jj2 owner) {
		this.owner =owner;
	}

	@Override
	public final void onSpatializerAvailableChanged(final Spatializer spatializer, final boolean available) {
		final SharedValue ordering = jj2.l;
		this.owner.f();
	}

	@Override
	public final void onSpatializerEnabledChanged(final Spatializer spatializer, final boolean enabled) {
		final SharedValue ordering = jj2.l;
		this.owner.f();
	}
}
