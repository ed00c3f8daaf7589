package unnamed;

import android.content.Context;

/**
 * Accessors for app-wide dependencies: database, context, repository, executor and preferences.
 */
public interface AppComponent {
    ResultMapper getDatabase();

    Context getContext();

    AnalyticsEventFactory getRepository();

    TaskExecutor getExecutor();

    PreferenceStore getPreferences();
}
