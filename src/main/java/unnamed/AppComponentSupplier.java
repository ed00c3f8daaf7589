package unnamed;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import jp.co.dorlatia.mechacomic.android.mangaapp.MangaApp;

/**
 * Builds the app component for ApplicationComponentManager, the first time the application asks
 * for it.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final MangaApp application;

    public AppComponentSupplier(MangaApp application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponent(new ApplicationContextModule(application));
    }
}
