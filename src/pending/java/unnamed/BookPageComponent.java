/*
 * Keeps a fixed set of page inputs and, on each invoke with a composer, passes them all to
 * AppHelpers.drawHeader together with freshly computed change flags. Because every field is final,
 * repeated invocations always draw from the same values.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Holds every drawHeader argument, so the call can be replayed with identical inputs whenever this
 * group is invoked again.
 */
public final class BookPageComponent implements Callback2 {
    public final PageState scope;
    public final boolean enabled;
    public final boolean selected;
    public final Modifier modifier;
    public final Callback1 header;
    public final Callback1 footer;
    public final Callback2 content;
    public final Callback0 onItemClick;
    public final Callback0 onItemLongClick;
    public final Callback2 emptyContent;
    public final Callback0 onRetry;

    /**
     * Every argument is kept by reference in the matching field, so the callbacks and modifier are
     * shared with the caller.
     */
    public BookPageComponent(PageState scope, boolean enabled, boolean selected, Modifier modifier, Callback1 header, Callback1 footer, Callback2 content, Callback0 onItemClick, Callback0 onItemLongClick, Callback2 emptyContent, Callback0 onRetry, int flags) {
        this.scope = scope;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.emptyContent = emptyContent;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer argument must be a UiComposer, otherwise the cast throws a
        // ClassCastException before anything is drawn.
        UiComposer composer = (UiComposer)composerArg;
        ((Number)changedArg).intValue();
        // The caller's changed value is discarded. drawHeader instead receives flags derived from
        // the constant 1.
        int changed = ComposeUtils2.updateChangedFlags(1);
        // The fields go in drawHeader's parameter order, followed by the composer and the computed
        // flags.
        AppHelpers.drawHeader(this.scope, this.enabled, this.selected, this.modifier, this.header, this.footer, this.content, this.onItemClick, this.onItemLongClick, this.emptyContent, this.onRetry, composer, changed);
        // Callback2 returns an Object, so the Unit.INSTANCE singleton serves as the empty result.
        return Unit.INSTANCE;
    }
}
