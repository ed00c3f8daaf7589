/*
 * Holds a newly created ReadOnlyList builder in a public field.
 */
package unnamed;

public final class ProviderHolder2 {
    public final ReadOnlyListBuilder holder;

    public ProviderHolder2(int variant) {
        this.holder = ReadOnlyList.newBuilder();
    }
}
