/*
 * Holds one static LazyValue2 whose value comes from an rba factory.
 */
package unnamed;

public abstract class SharedRequestHolder {

    public static final LazyValue2 sharedRequest;

    static {
        rba factory = new rba(14);
        sharedRequest = new LazyValue2(factory);
    }
}
