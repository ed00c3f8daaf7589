/*
 * Builds an int table indexed by LoadingState ordinal that holds 1 for LOADING, 2 for LOADED and 0
 * for every other constant, so code can switch on plain ints.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.LoadingState;

// Maps LoadingState constants to switch case indices.
public abstract class LoadingStateMapping {
	public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$LoadingState;

	static {
		int[] cases = new int[LoadingState.values().length];
		// A NoSuchFieldError leaves that slot at 0 rather than failing class initialisation.
		try {
			cases[LoadingState.LOADING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			cases[LoadingState.LOADED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$LoadingState = cases;
	}
}
