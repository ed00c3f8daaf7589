/*
 * Passes a k92 built with 5 to ria.o once, when the class is first initialized.
 */
package unnamed;

public final class SetupHolder {
  static {
    ria.o(new k92(5));
  }
}
