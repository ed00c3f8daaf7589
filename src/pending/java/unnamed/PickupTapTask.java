/*
 * Deferred tap handler with two forms chosen by constructor. Mode 0 forwards a comment tap to a
 * callback. Mode 1 logs a pickup_tap_book analytics event for a book and then passes a
 * BookSuspendLambda to m66.u. The four Object fields hold different types in each mode and are
 * cast back in a().
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel;

public final class PickupTapTask implements u44 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public PickupTapTask(Chapter chapter, m54 onComment, Comment comment, m54 callback) {
        this.mode = 0;
        this.primary = chapter;
        this.secondary = onComment;
        this.tertiary = comment;
        this.quaternary = callback;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        dea unit = dea.a;
        Object tertiary = this.tertiary;
        Object quaternary = this.quaternary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (mode) {
            case 0:
                Chapter chapter = (Chapter) primary;
                // A null chapter makes the tap do nothing; otherwise onComment receives the
                // comment, the chapter and the follow-up callback in that order.
                if (chapter != null) {
                    ((m54) secondary).invoke((Comment) tertiary, chapter, (m54) quaternary);
                }
                return unit;
            default:
                PickupViewModel pickupViewModel = (PickupViewModel) primary;
                Book book = (Book) secondary;
                int id = book.getId();
                PickupAction pickupAction = (PickupAction) quaternary;
                int value = pickupAction.value;
                ng9 stateHolder = (ng9) tertiary;
                PickupView pickupView = ((PickupUiState) stateHolder.getValue()).pickupView;
                // The payload holds, in order, whether the pickup view is linked to the volume
                // tab, the action's value and the book id.
                pickupViewModel.analytics.logEvent(AnalyticsEventFactory.create(24, new TapPayload(pickupView.getLinkedToVolumeTab(), value, id), "pickup_tap_book"));
                // pickupView is read from stateHolder a second time here, so the lambda gets the
                // value current at this point.
                m66.u(woa.a(pickupViewModel), null, null, new BookSuspendLambda(pickupViewModel, book, ((PickupUiState) stateHolder.getValue()).pickupView.getLinkedToVolumeTab(), null, 3), 3);
                return unit;
        }
    }

    public PickupTapTask(PickupViewModel pickupViewModel, Book book, PickupAction pickupAction, ng9 stateHolder) {
        this.mode = 1;
        this.primary = pickupViewModel;
        this.secondary = book;
        // Stored in quaternary, with the state holder in tertiary, which matches the casts in a().
        this.quaternary = pickupAction;
        this.tertiary = stateHolder;
    }
}
