/*
 * Immutable value object holding what an image loader is built from: the application context,
 * defaults, three lazily supplied values and a component registry. equals, hashCode and toString
 * also account for a fixed event-listener factory constant, and toString reports logger=null.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderOptions {
    public final LazyValue2 diskCacheLazy;
    public final ComponentSetup componentRegistry;
    public final ImageDefaults defaults;
    public final Context application;
    public final LazyValue2 mainCoroutineContextLazy;
    public final LazyValue2 memoryCacheLazy;

    public ImageLoaderOptions(Context application, ImageDefaults defaults, LazyValue2 mainCoroutineContextLazy, LazyValue2 memoryCacheLazy, LazyValue2 diskCacheLazy, ComponentSetup componentRegistry) {
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLoaderOptions)) {
            return false;
        }
        ImageLoaderOptions imageLoaderOptions = (ImageLoaderOptions) other;
        // application is compared by value through ObjectChecks.areEqual and defaults with equals.
        // The three lazy values and the registry are compared by reference, so options built from
        // separate but equivalent lazies are unequal.
        if (!ObjectChecks.areEqual(this.application, imageLoaderOptions.application) || !this.defaults.equals(imageLoaderOptions.defaults) || this.mainCoroutineContextLazy != imageLoaderOptions.mainCoroutineContextLazy || this.memoryCacheLazy != imageLoaderOptions.memoryCacheLazy || this.diskCacheLazy != imageLoaderOptions.diskCacheLazy) {
            return false;
        }
        if (this.componentRegistry != imageLoaderOptions.componentRegistry) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, with EventListeners.DEFAULT
        // placed between diskCacheLazy and componentRegistry. Being a shared constant, it adds the
        // same amount for every instance.
        return (this.componentRegistry.hashCode() + ((EventListeners.DEFAULT.hashCode() + ((this.diskCacheLazy.hashCode() + ((this.memoryCacheLazy.hashCode() + ((this.mainCoroutineContextLazy.hashCode() + ((this.defaults.hashCode() + (this.application.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + EventListeners.DEFAULT + ", componentRegistry=" + this.componentRegistry + ", logger=null)";
    }
}
