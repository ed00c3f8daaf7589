/*
 * When d runs, it gets RetainedEntryPoint for the provider through EntryPointAccessor. It then
 * takes the MainThreadSet from lifecycleProvider and asserts that it has no pending items. The
 * dispatcher field is only stored.
 */
package unnamed;

public final class DisposableTask extends toa
{
    public final RetainedComponent provider;
    public final ComponentDispatcher dispatcher;

    public DisposableTask(final RetainedComponent provider, final ComponentDispatcher dispatcher) {
        this.provider = provider;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void d() {
        ((MainThreadSet)((RetainedComponent)(RetainedEntryPoint)EntryPointAccessor.get(RetainedEntryPoint.class, this.provider)).lifecycleProvider.get()).assertNoPendingItems();
    }
}
