/*
 * Contract for any object that can supply an argument Bundle on request.
 */
package unnamed;

import android.os.Bundle;

public interface ArgumentsProvider {
    Bundle getArguments();
}
