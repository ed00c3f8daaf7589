/*
 * Two-argument composable body for the review list fragment. Kind 0 wraps a kind-1 instance in a
 * composable lambda keyed 144899768 and provides the theme around it; kind 1 reads the book from
 * the fragment's view-model arguments and shows the review list screen with back, item and switch
 * callbacks built on the shared state.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListFragment;

public final class ReviewListContent implements k54 {
    public final int kind;
    public final ReviewListFragment fragment;
    public final ix6 state;

    public ReviewListContent(ReviewListFragment reviewListFragment, ix6 state, int i) {
        this.kind = i;
        this.fragment = reviewListFragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        dea unit = dea.a;
        ix6 state = this.state;
        ReviewListFragment reviewListFragment = this.fragment;
        boolean z = false;
        switch (i) {
            case 0: {
                bo1 composer = (bo1) first;
                int flags = ((Integer) second).intValue();
                // Bit 0 of flags and whether its low two bits differ from 2 go to composer.O; when
                // it returns false only R is called.
                if (composer.O(flags & 1, (flags & 3) != 2 ? true : false)) {
                    LocalThemeProvider.ProvideTheme(BackpressureHelper.composableLambda(144899768, new ReviewListContent(reviewListFragment, state, 1), composer), composer, 6);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                bo1 composer = (bo1) first;
                int flags = ((Integer) second).intValue();
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // Each callback below is read with L and reused unless h reports state (and,
                    // for the switch callback, also the fragment) as changed or the slot holds the
                    // tn1.a marker; then a new one is built and stored with h0.
                    Book book = ((ReviewListArgs) reviewListFragment.viewModel.getValue()).book;
                    boolean changedForBack = composer.h(state);
                    Object backAction = composer.L();
                    ColorDefaults empty = tn1.a;
                    if (changedForBack || backAction == empty) {
                        backAction = new DialogActionRunner(state, 19);
                        composer.h0(backAction);
                    }
                    u44 onBack = (u44) backAction;
                    boolean changedForItem = composer.h(state);
                    Object itemAction = composer.L();
                    if (changedForItem || itemAction == empty) {
                        itemAction = new IndexedCallback(state, 5, (byte) 0);
                        composer.h0(itemAction);
                    }
                    k54 onItem = (k54) itemAction;
                    // The single bar OR does not short-circuit, so h runs for both the fragment
                    // and state on every pass.
                    z = composer.h(reviewListFragment) | composer.h(state);
                    Object switchAction = composer.L();
                    if (z || switchAction == empty) {
                        switchAction = new SwitchLambda2(5, reviewListFragment, state);
                        composer.h0(switchAction);
                    }
                    ReviewUiComponents.ReviewListScreen(book, onBack, onItem, (w44) switchAction, null, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
