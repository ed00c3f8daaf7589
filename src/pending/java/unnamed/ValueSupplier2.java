/*
 * Callback0 that builds a value from the stored string, chosen by kind. Kind 0 wraps the string in
 * state, with null replaced by an empty string. Any other kind returns a TextValue holding the
 * string and two nulls.
 */
package unnamed;

public final class ValueSupplier2 implements Callback0 {
	public final int kind;
	public final String value;

	public ValueSupplier2(String value, int kind) {
		this.kind = kind;
		this.value = value;
	}

	@Override
	public final Object get() {
		switch (this.kind) {
			case 0: {
				String nonNull = this.value;
				if (nonNull == null) {
					nonNull = "";
				}
				return AppUtils.wrapInState(nonNull);
			}
			default:
				return new TextValue(this.value, null, null);
		}
	}
}
