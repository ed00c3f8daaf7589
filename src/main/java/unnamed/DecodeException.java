/*
 * An IOException carrying only a message, used to report decode failures.
 */
package unnamed;

import java.io.IOException;

public class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }
}
