/*
 * Base for a coroutine context element that is its own single-entry context. It stores its key,
 * folds as itself and hands lookup, key removal and context joining to helpers in Await.
 */
package unnamed;

public abstract class BaseContextElement implements CoroutineElement
{
    public final CoroutineKey key;
    
    public BaseContextElement(final CoroutineKey key) {
        this.key = key;
    }
    
    @Override
    public final Object fold(final BinaryFunction operation, final Object initial) {
        // A single element folds by one call of the operation with the initial value and this
        // element.
        return operation.invoke(initial, this);
    }
    
    @Override
    public CoroutineElement get(final CoroutineKey coroutineKey) {
        // Lookup by key is left to Await.getElement; subclasses may override it.
        return Await.getElement(this, coroutineKey);
    }
    
    @Override
    public final CoroutineKey getKey() {
        return this.key;
    }
    
    @Override
    public ElementContext minusKey(final CoroutineKey coroutineKey) {
        return Await.minusElementKey(this, coroutineKey);
    }
    
    @Override
    public final ElementContext plus(final ElementContext context) {
        return Await.plusContext(this, context);
    }
}
