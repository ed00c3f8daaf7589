/*
 * Holds a datastore obtained through a property delegate keyed by the given name, together with a
 * per-thread slot. The static PROPERTIES array supplies the property reference that the delegate's
 * getValue needs. The constructor builds two DataStoreLambda callbacks in modes 0 and 1, wrapping
 * the first in a CorruptionHandler, before resolving the store. update runs the block in
 * runBlocking, so the caller's thread waits until the coroutine finishes.
 */
package unnamed;

import android.content.Context;

public final class DataStoreHolder
{
    public final ThreadLocal threadLocal;
    /**
     * getIntValue holds the name passed to the constructor, the same string that keys the
     * datastore delegate.
     */
    public final String getIntValue;

    public final OptionFlow dataStore;

    public static final ScopeProvider[] PROPERTIES;
    static
    {
        PropertyRef prop9 = new PropertyRef(
                CallableRef.NO_RECEIVER
                ,
                DataStoreHolder.class,
                "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                0
        );
        // The single entry is the property reference passed as the key at the getValue call in the
        // constructor.
        PROPERTIES = new ScopeProvider[] {
                ReflectionFactoryHolder.FACTORY.property(
                        prop9)
        };
    }
    public DataStoreHolder(
            final Context context,
            final String name)
 {
        this.getIntValue = name;
        this.threadLocal = new ThreadLocal<>();
        DataStoreLambda input = new DataStoreLambda(this, 0);
        CorruptionHandler input2 = new CorruptionHandler(input);
        DataStoreLambda handler = new DataStoreLambda(this, 1);

        // The delegate is resolved against the given context; the two lambdas must exist first
        // because they are handed to it.
        this.dataStore = (OptionFlow) SharedFunctions.dataStoreDelegate(name, input2, handler, 8).getValue(PROPERTIES[0], context);
    }
    public final void update(
            Callback1 block)
 {
        CoroutineBranchLambda lambda = new CoroutineBranchLambda(this, block, null, 22);
        // runBlocking blocks the calling thread, so update must not be called from a thread that
        // the coroutine itself needs.
        ParameterMap result = (ParameterMap)
                MiscFunctions.runBlocking(EmptyContext.INSTANCE, lambda);
    }
}
