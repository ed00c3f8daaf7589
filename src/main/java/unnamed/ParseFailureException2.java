/*
 * Checked IOException subtype that carries a message and an underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class ParseFailureException2 extends IOException {
    public ParseFailureException2(String msg, Throwable cause) {
        super(msg, cause);
    }
}
