/*
 * Checked exception that carries only a message string, with no cause.
 */
package unnamed;

public final class ParseFailureException extends Exception {
    public ParseFailureException(String s) {
        super(s);
    }
}
