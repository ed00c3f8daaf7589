/*
 * Stateless singleton that appends a ThreadPolicyElement to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ThreadPolicyProvider implements ScopeReceiver {
    public static final ThreadPolicyProvider INSTANCE;

    @Override
    public final Modifier apply(Modifier composeModifier, Density density) {
        return composeModifier.then(new ThreadPolicyElement(density, false));
    }

    /**
     * The default uses ColorAlignments.DEFAULT with the flag set to true, while apply passes the
     * given density with false.
     */
    public final Modifier getDefaultProvider() {
        return new ThreadPolicyElement(ColorAlignments.DEFAULT, true);
    }

    static {
        INSTANCE = new ThreadPolicyProvider();
    }
}
