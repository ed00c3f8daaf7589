/*
 * View holder that passes its params to HolderBase; STYLE_SPEC is shared.
 */
package unnamed;

public final class StyleViewHolder extends HolderBase {
    public static final IndexedCreator STYLE_SPEC = new IndexedCreator(9);

    public StyleViewHolder(HolderParams params) {
        super(params);
    }
}
