/*
 * Defines an open WindowInsetsView subclass whose two constructors only forward to the superclass.
 */
package unnamed;

public class ResultBase extends WindowInsetsView {
    public ResultBase() {
    }

    public ResultBase(nxa insets) {
        super(insets);
    }
}
