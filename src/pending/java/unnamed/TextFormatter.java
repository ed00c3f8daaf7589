/*
 * Named formatter that tests whether it applies to a text input and describes that input.
 */
package unnamed;

public interface TextFormatter {
	String getName();

	boolean matches(TextInput input);

	String describe(TextInput input);

}
