/*
 * Singleton that reads the screen layout value from a Context's current resource Configuration
 * through ConfigurationUtils.
 */
package unnamed;

import android.content.Context;

public final class ConfigurationHelper {
    public static final ConfigurationHelper INSTANCE = new ConfigurationHelper();

    public final int getScreenLayout(Context context) {
        return ConfigurationUtils.getScreenLayout(context.getResources().getConfiguration());
    }
}
