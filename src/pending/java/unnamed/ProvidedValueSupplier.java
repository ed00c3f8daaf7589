/*
 * Supplies a value resolved from source on each call to get; both type values lead to the same
 * UiFunctions.resolve call.
 */
package unnamed;

public final class ProvidedValueSupplier implements Function0
{
    public final int type;
    public final ValueSource source;
    
    public ProvidedValueSupplier(final ValueSource source, final int type) {
        this.type = type;
        this.source = source;
    }
    
    @Override
    public final Object get() {
        if (this.type != 0) {
            return UiFunctions.resolve(this.source);
        }
        return UiFunctions.resolve(this.source);
    }
}
