/*
 * Builds a lookup table once, at class load, indexed by FreeBookType ordinal. SERIAL maps to 1,
 * DISCOUNT to 2 and VOLUME to 3, so a switch can branch on fixed small case numbers. Any other
 * constant keeps the default 0.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType;

public abstract class FreeBookTypeOrdinalLookup {
	public static final int[] $SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$FreeBookType;

	static {
		int[] ordinals = new int[FreeBookType.values().length];
		// Each entry has its own try block. A constant missing at run time raises
		// NoSuchFieldError, which leaves only that slot at 0 instead of failing class
		// initialization.
		try {
			ordinals[FreeBookType.SERIAL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FreeBookType.DISCOUNT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FreeBookType.VOLUME.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$FreeBookType = ordinals;
	}

}
