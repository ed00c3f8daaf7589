/*
 * Transition that records a TextView's scaleX under "android:textscale:scale" in both the start
 * and the end value maps. k animates between the two values with a ValueAnimator that drives
 * ViewUpdateListener(4, target), and returns null when the values are equal or either view is not
 * a TextView.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public final class TextScaleTransition extends p4a {

	@Override
	public final void c(c5a values) {
		View view = values.b;
		if(view instanceof TextView) {
			View textView = (TextView)view;
			HashMap<String, Object> map = values.a;
			// getScaleX() is autoboxed to Float, and k relies on that when it casts the stored
			// value back.
			map.put("android:textscale:scale", textView.getScaleX());
		}

	}

	@Override
	public final void f(c5a values) {
		View view = values.b;
		if(view instanceof TextView) {
			View textView = (TextView)view;
			HashMap<String, Object> map = values.a;
			map.put("android:textscale:scale", textView.getScaleX());
		}

	}

	@Override
	public final Animator k(ViewGroup sceneRoot, c5a startValues, c5a endValues) {
		// Missing start or end values, or either view not being a TextView, lead to a null return.
		if(startValues != null && endValues != null && startValues.b instanceof TextView) {
			View endView = endValues.b;
			if(endView instanceof TextView) {
				TextView target = (TextView)endView;
				HashMap startMap = startValues.a;
				HashMap endMap = endValues.a;
				float endScale = 1.0F;
				float startScale;
				// A missing recorded scale counts as 1.0; for example, no start value and an end
				// value of 1.5 animate from 1.0 to 1.5.
				if(startMap.get("android:textscale:scale") != null) {
					startScale = ((Float)startMap.get("android:textscale:scale")).floatValue();
				} else {
					startScale = 1.0F;
				}

				if(endMap.get("android:textscale:scale") != null) {
					endScale = ((Float)endMap.get("android:textscale:scale")).floatValue();
				}

				// Equal scales produce no animator, so the method returns null.
				if(startScale != endScale) {
					ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
					animator.addUpdateListener(new ViewUpdateListener(4, target));
					return animator;
				}
			}
		}

		return null;
	}
}
