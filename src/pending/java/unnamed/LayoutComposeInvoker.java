/*
 * Deferred re-invocation of QuestScreen.QuestContent. The nine screen arguments and a flags value
 * are captured at construction, and each invoke call passes them again with the composer it
 * receives, then returns dea.a. Both mode branches make the identical call, so mode has no effect
 * on the outcome.
 */
package unnamed;

public final class LayoutComposeInvoker implements k54 {
    public final u44 bottom;
    public final int flags;
    public final u44 leading;
    public final w44 leadingCallback;
    public final int mode;
    public final QuestPager pager;
    public final SubscriptionOffer settings;
    public final QuestState stateHolder;
    public final ix6 viewModel;
    public final u44 trailing;
    public final w44 trailingCallback;

    public LayoutComposeInvoker(QuestState stateHolder, ix6 viewModel, QuestPager pager, SubscriptionOffer settings, u44 leading, w44 leadingCallback, u44 trailing, w44 trailingCallback, u44 bottom, int flags, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.pager = pager;
        this.settings = settings;
        this.leading = leading;
        this.leadingCallback = leadingCallback;
        this.trailing = trailing;
        this.trailingCallback = trailingCallback;
        this.bottom = bottom;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        dea unit = dea.a;
        int flags = this.flags;
        switch (mode) {
            case 0:
                bo1 composer1 = (bo1) composer;
                ((Integer) changed).intValue();
                // flags | 1 sets the lowest bit of the captured flags before the value goes
                // through m76.E; for flags 6 the argument becomes m76.E(7).
                QuestScreen.QuestContent(this.stateHolder, this.viewModel, this.pager, this.settings, this.leading, this.leadingCallback, this.trailing, this.trailingCallback, this.bottom, composer1, m76.E(flags | 1));
                break;
            default:
                bo1 composer2 = (bo1) composer;
                ((Integer) changed).intValue();
                QuestScreen.QuestContent(this.stateHolder, this.viewModel, this.pager, this.settings, this.leading, this.leadingCallback, this.trailing, this.trailingCallback, this.bottom, composer2, m76.E(flags | 1));
                break;
        }
        return unit;
    }
}
