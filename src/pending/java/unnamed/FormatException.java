/*
 * Exception with a message and an optional cause, both passed unchanged to pc2.
 */
package unnamed;

public class FormatException extends pc2 {
    public FormatException(String str) {
        super(str);
    }

    public FormatException(String str, Throwable cause) {
        super(str, cause);
    }
}
