/*
 * Declares two int-returning lookups, each keyed by a Context and a name.
 */
package unnamed;

import android.content.Context;

public interface IVersions {
    int b(Context context, String name, boolean flag);

    int d(Context context, String name);
}
