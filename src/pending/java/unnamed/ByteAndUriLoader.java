/*
 * Sends each load request, for a byte array or a Uri, to one LoaderEngine that every instance
 * takes from a shared lazy value. Each request is wrapped in a LoadTask tagged 1 or 2, and this
 * loader passes itself to the task.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ByteAndUriLoader implements DataLoader {
    public static final Lazy lazyFactory = Lazies.of(new EngineFactory(0));
    public final ListenerHandle context;
    public final LoaderEngine engine;
    public final boolean enabled;
    public final int maxSize;

    public ByteAndUriLoader(LoaderBuilder loaderBuilder) {
        this.context = new ListenerHandle((Context) loaderBuilder.context, 21);
        LoaderEngine loaderEngine = (LoaderEngine) lazyFactory.get();
        // Calling getClass throws NullPointerException at construction if the lazy value yields
        // null.
        loaderEngine.getClass();
        this.engine = loaderEngine;
        this.maxSize = loaderBuilder.maxSize;
        this.enabled = loaderBuilder.enabled;
    }

    @Override
    public final ResultHolder load(byte[] bArr) {
        LoadTask loadTask = new LoadTask(1, this, bArr);
        return this.engine.run(loadTask);
    }

    @Override
    public final ResultHolder load(Uri uri) {
        LoadTask loadTask = new LoadTask(2, this, uri);
        return this.engine.run(loadTask);
    }
}
