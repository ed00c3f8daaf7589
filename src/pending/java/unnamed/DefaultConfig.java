/*
 * Static defaults built once at class load: a LazyValue2 over JsonFactory(29), and a
 * PairedEditState of fresh parts.
 */
package unnamed;

public abstract class DefaultConfig {

    public static final LazyValue2 lazyValue = new LazyValue2(new JsonFactory(29));

    public static final PairedEditState editState;

    static {
        qu4 first = new qu4();
        su4 second = new su4();
        editState = new PairedEditState(first, second);
    }
}
