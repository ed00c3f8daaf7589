/*
 * Callback invoked with a FocusRequest that continues a focus search only while focusNode is still
 * the owner's focused node. Mode 0 moves focus from rootNode with payload treated as a FocusNode.
 * Any other mode runs ScopeVisitorBase.visit with payload treated as RectBounds.
 */
package unnamed;

public final class FocusRequesterPredicate extends BaseLambda implements UnaryFunction {
    public final int mode;
    public final FocusNode focusNode;
    public final FocusNode rootNode;
    public final Object payload;
    public final int direction;
    public final SearchOptions searchOptions;

    public FocusRequesterPredicate(FocusNode focusNode, FocusNode rootNode, Object payload, int direction, SearchOptions searchOptions, int mode) {
        super(1);
        this.mode = mode;
        this.focusNode = focusNode;
        this.rootNode = rootNode;
        this.payload = payload;
        this.direction = direction;
        this.searchOptions = searchOptions;
    }

    @Override
    public final Object invoke(Object value) {
        // If focus has already moved away from focusNode, TRUE is returned without searching.
        // Otherwise the search result is returned as a Boolean, except that a failed search on a
        // cancelled request returns null. A successful search is returned even if the request was
        // cancelled.
        switch (this.mode) {
            case 0:
                FocusRequest focusRequester = (FocusRequest) value;
                if (this.focusNode != ((FocusManagerOwner) ((AndroidOwner) FocusUtils.requireOwner(this.rootNode)).getFocusOwner()).getFocusedNode()) {
                    return Boolean.TRUE;
                }
                boolean result = FocusSearch.moveFocus(this.rootNode, (FocusNode) this.payload, this.direction, this.searchOptions);
                return (result || !focusRequester.isCancelled()) ? Boolean.valueOf(result) : null;
            default:
                FocusRequest focusRequestor = (FocusRequest) value;
                if (this.focusNode != ((FocusManagerOwner) ((AndroidOwner) FocusUtils.requireOwner(this.rootNode)).getFocusOwner()).getFocusedNode()) {
                    return Boolean.TRUE;
                }
                boolean result2 = ScopeVisitorBase.visit(this.direction, this.searchOptions, this.rootNode, (RectBounds) this.payload);
                return (result2 || !focusRequestor.isCancelled()) ? Boolean.valueOf(result2) : null;
        }
    }
}
