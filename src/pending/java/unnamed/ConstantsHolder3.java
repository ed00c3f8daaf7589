/*
 * Holds one shared r48 built with 11 and creates an EventFactory when the class is initialized.
 */
package unnamed;

public abstract class ConstantsHolder3 {

	public static final r48 defaultFactory = new r48(11);

	static {
		new EventFactory();
	}
}
