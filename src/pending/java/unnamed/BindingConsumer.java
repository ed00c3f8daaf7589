/*
 * Forwards each accepted value, cast to BoundValue, to the owner's store. It passes along the
 * source's key, which is fixed at construction.
 */
package unnamed;

public final class BindingConsumer implements ValueConsumer
{
    public final ClassValueCache owner;
    public final BindingSource source;

    public BindingConsumer(final BindingSource source, final ClassValueCache owner) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void accept(final Object o) {
        this.owner.store((BoundValue)o, this.source.key);
    }
}
