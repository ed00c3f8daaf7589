/*
 * One-argument function that adds the held view holder to its parent with the holder's own layout
 * params, binds the callback, params, label and layout direction to it, and returns a
 * ViewAttachResult wrapping the holder.
 */
package unnamed;

public final class ViewAttachAction extends BaseLambda implements SuspendFunction1 {
    public final ComposeViewHolder view;
    public final Function0 callback;
    public final ViewParams params;
    public final String label;
    public final LayoutDirection layoutDirection;

    public ViewAttachAction(ComposeViewHolder composeViewHolder, Function0 function0, ViewParams viewParams, String str, LayoutDirection layoutDirection) {
        super(1);
        this.view = composeViewHolder;
        this.callback = function0;
        this.params = viewParams;
        this.label = str;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke(Object scope) {
        ComposeViewHolder composeViewHolder = this.view;
        // Adding the holder before bindView means it is already in its parent when it is bound.
        composeViewHolder.parent.addView(composeViewHolder, composeViewHolder.layoutParams);
        composeViewHolder.bindView(this.callback, this.params, this.label, this.layoutDirection);
        return new ViewAttachResult(3, composeViewHolder);
    }
}
