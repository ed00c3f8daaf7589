/*
 * Builds a StateKind switch table sized to its constant count; ordinal 4 maps to case 1 and every
 * other ordinal stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {

	public static final int[] $SwitchMap$unnamed$StateKind;

	static {
		int[] mapping = new int[StateKind.values().length];
		try {
			mapping[4] = 1;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$unnamed$StateKind = mapping;
	}
}
