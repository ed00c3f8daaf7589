/*
 * One callback class serves several fragment actions, picked by kind. Kind 0 shows a three-line
 * message built from string resources, with the argument formatted into the first line. Kind 1
 * navigates to an in-app link for an integer id. Kinds 2 and 4 build spring animation specs, and
 * kind 3 and any other kind build tween specs, all from the fragment's page size. Kinds 0 and 1
 * return the unit result.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewFragment;

public final class ShortDramaHomeCallback implements UnaryCallback {

	public final int kind;
	public final ShortDramaHomeViewFragment fragment;

	public ShortDramaHomeCallback(ShortDramaHomeViewFragment shortDramaHomeViewFragment, int i) {
		super();
		kind = i;
		fragment = shortDramaHomeViewFragment;
	}

	@Override
	public final Object invoke(Object t) {
		final UnitResult result = UnitResult.INSTANCE;
		switch (kind) {
			case 0: {
				Object[] formatArgs = new Object[1];
				formatArgs[0] = (String) t;
				// The argument must be a String. The three resource strings are joined by
				// newlines.
				String message = String.format("%s\n%s\n%s", fragment.hostContext().getString(2132018094, formatArgs), fragment.hostContext().getString(2132018095), fragment.hostContext().getString(2132018075));
				SystemAction systemAction = fragment.systemAction;
				// If the fragment has not set systemAction yet, the call fails through
				// throwUninitialized, which names the field.
				if (systemAction == null) {
					Checks.throwUninitialized("systemAction");
					throw null;
				}
				systemAction.showMessage(message);
				return result;
			}
			case 1: {
				final Integer id = (Integer) t;
				InAppLinkNavigator navigator = fragment.inAppLinkNavigator;
				// The same uninitialized check applies to the navigator. Only the id is filled
				// into the link; its other fields are null.
				if (navigator == null) {
					Checks.throwUninitialized("inAppLinkNavigator");
					throw null;
				}
				navigator.navigate(new InAppLink(id, null, null, null, null, 46), null);
				return result;
			}
			case 2: {
				return AnimationSpecs.createSpringSpec(CoroutineBuilders.build(fragment.pageSize, 6, null), 2);
			}
			case 3: {
				return AnimationSpecs.createTweenSpec(CoroutineBuilders.build(fragment.pageSize, 6, null), 2);
			}
			case 4: {
				return AnimationSpecs.createSpringSpec(CoroutineBuilders.build(fragment.pageSize, 6, null), 2);
			}
			default: {
				return AnimationSpecs.createTweenSpec(CoroutineBuilders.build(fragment.pageSize, 6, null), 2);
			}

		}
	}

}
