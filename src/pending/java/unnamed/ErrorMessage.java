/*
 * InsetsConstants subtype that carries one error message string.
 */
package unnamed;

public final class ErrorMessage extends InsetsConstants {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
