/*
 * Holds an enum constant beside the name that is passed to the superclass.
 */
package unnamed;

public final class EnumScopedValue extends AnnotatedElement2 {
	public final Enum value;

	public EnumScopedValue(Name name, Enum value) {
		super(name);
		this.value = value;
	}
}
