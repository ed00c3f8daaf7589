/*
 * Animator update listener for insets. On each tick it advances the stored animation's state with
 * the animated fraction and builds a new nxa from startInsets, using a builder chosen by SDK
 * level. Each type bit in typeMask gets an interpolated value, and other types are copied from
 * startInsets. The result is passed to rwa.h with the view and a one-element list holding the
 * animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsInterpolationListener implements ValueAnimator.AnimatorUpdateListener {
	public final wwa animation;
	public final nxa startInsets;
	public final nxa endInsets;
	public final int typeMask;
	public final View view;

	public InsetsInterpolationListener(wwa animation, nxa startInsets, nxa endInsets, int typeMask, View view) {
		this.animation = animation;
		this.startInsets = startInsets;
		this.endInsets = endInsets;
		this.typeMask = typeMask;
		this.view = view;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		float fraction = animator.getAnimatedFraction();
		vwa state = this.animation.a;
		state.e(fraction);
		// The loop uses state.c(), read after state.e(fraction), not the raw animator fraction.
		float interpolated = state.c();
		PathInterpolator interpolator = rwa.e;
		int sdkInt = Build.VERSION.SDK_INT;
		cxa builder;
		// The builder is chosen by SDK level: 34 and up, 31 to 33, 30, 29, and below 29.
		if(sdkInt >= 34) {
			builder = new bxa(this.startInsets);
		} else if(sdkInt >= 31) {
			builder = new axa(this.startInsets);
		} else if(sdkInt >= 30) {
			builder = new zwa(this.startInsets);
		} else if(sdkInt >= 29) {
			builder = new ywa(this.startInsets);
		} else {
			builder = new xwa(this.startInsets);
		}

		int mask = this.typeMask;

		// Walk every inset type bit; animated types move from the end insets toward the start insets
		for(int type = 1; type <= 512; type <<= 1) {
			kxa startImpl = this.startInsets.a;
			if((type & mask) == 0) {
				builder.c(type, startImpl.g(type));
			} else {
				mx4 start = startImpl.g(type);
				mx4 end = this.endInsets.a.g(type);
				float leftDelta = start.a - end.a;
				float remaining = 1.0F - interpolated;
				// Each offset is (start - end) * (1 - interpolated), rounded by adding 0.5 and
				// casting to int. For example, 100 and 40 at 0.25 give 60 * 0.75 = 45, then 45.5,
				// then 45. The cast truncates toward zero, so -45.0 becomes -44.
				builder.c(type, nxa.e(start, (int)(leftDelta * remaining + 0.5), (int)((start.b - end.b) * remaining + 0.5),
						(int)((start.c - end.c) * remaining + 0.5), (int)((start.d - end.d) * remaining + 0.5)));
			}
		}

		nxa insets = builder.b();
		List animations = Collections.singletonList(this.animation);
		rwa.h(this.view, insets, animations);
	}
}
