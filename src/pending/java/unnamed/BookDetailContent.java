/*
 * Draws one of two screen sections from a single m54 implementation, and the int branch field
 * picks which one invoke runs. Branch 0 comes from the first constructor and shows book detail
 * driven by a BookViewModel and a BookUiState holder. It shows an error screen with a retry
 * action, nothing while loading, or the detail content with a favorite tooltip, quest events,
 * dialogs and a coupon popup. Branch 1 comes from the second constructor and shows a home header:
 * main banners, a header, a divider, an optional point-expiry notice naming the last day of the
 * current month, and an optional badge. The generic Object fields carry different arguments per
 * branch, so each case casts them back to the types its constructor accepted.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Objects;

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;
import jp.co.dorlatia.mechacomic.android.element.models.Coupon;
import jp.co.dorlatia.mechacomic.android.element.models.Gift;
import jp.co.dorlatia.mechacomic.android.element.models.QuestView;

/**
 * The field names fit branch 0. Branch 1 reuses the same slots for home arguments, so a cast in
 * invoke that does not match the constructor that set branch fails with a ClassCastException.
 */
public final class BookDetailContent implements m54 {
    /**
     * Only the constructors assign this, to 0 or 1. The switch in invoke sends 0 to the book
     * detail case and any other value to the home case.
     */
    public final int branch;
    /**
     * In branch 0 this callback is captured by the coupon click action and also passed straight to
     * the coupon popup. In branch 1 it is handed to HomeHeader.show as one of its callbacks.
     */
    public final u44 onCouponClick;
    /**
     * In branch 0 it is wrapped with the popup's coupon in a CouponDetailAction. In branch 1 it
     * goes to MainBanner.compose as the banner callback.
     */
    public final w44 onItemClick;
    /**
     * Holds a BookViewModel in branch 0 and a HomeUiState in branch 1.
     */
    public final Object model;
    public final Object book;
    public final Object padding;
    public final Object navigator;
    public final Object screenState;
    public final Object handler;
    public final Object dialogFlag;
    public final Object dialogValue;
    /**
     * Branch 0 reads its value as a BookUiState many times in invoke, so each read sees the value
     * current at that point. Branch 1 reads its value as a Number and passes it as a float into
     * the badge modifier.
     */
    public final ng9 uiState;

    /**
     * Stores each argument in the field of the same name. The parameter order differs from the
     * field order, so callers must follow this signature.
     */
    public BookDetailContent(BookViewModel model, Book book, mb7 padding, ix6 navigator, u44 onCouponClick, w44 onItemClick, ng9 uiState, ym5 screenState, NavigationEventHandler handler, zr6 dialogFlag, zr6 dialogValue) {
        this.branch = 0;
        this.model = model;
        this.book = book;
        this.padding = padding;
        this.navigator = navigator;
        this.onCouponClick = onCouponClick;
        this.onItemClick = onItemClick;
        this.uiState = uiState;
        this.screenState = screenState;
        this.handler = handler;
        this.dialogFlag = dialogFlag;
        this.dialogValue = dialogValue;
    }

    /**
     * Maps the home arguments onto the shared slots. tooltipState goes into book, onHeaderClick
     * into padding, onMenuClick into navigator, and headerConfig into screenState. The three
     * expiry callbacks go into handler, dialogFlag and dialogValue, in that order.
     */
    public BookDetailContent(HomeUiState homeState, ShapeCornerState tooltipState, w44 onItemClick, w44 onHeaderClick, u44 onCouponClick, u44 onMenuClick, ItemFilter2 headerConfig, u44 onExpiryClick, w44 onExpiryAction, u44 onExpiryDismiss, ng9 uiState) {
        this.branch = 1;
        this.model = homeState;
        this.book = tooltipState;
        this.onItemClick = onItemClick;
        this.padding = onHeaderClick;
        this.onCouponClick = onCouponClick;
        this.navigator = onMenuClick;
        this.screenState = headerConfig;
        this.handler = onExpiryClick;
        this.dialogFlag = onExpiryAction;
        this.dialogValue = onExpiryDismiss;
        this.uiState = uiState;
    }

    /**
     * Receives the scope, the composer and an Integer of changed flags as plain Objects. Both
     * branches end by returning dea.a. In branch 0, if the quest view is of an unlisted kind, it
     * instead returns after calling cx1.h() with result still null.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int branch = this.branch;
        dea unit = dea.a;
        // Several cached objects below are compared against this marker. If the object read back
        // from the composer equals it, the code treats the slot as unfilled and builds a new
        // object, just as it does when an input changed.
        sn1 empty = tn1.a;
        hn6 companion = hn6.b;
        Object dialogValue = this.dialogValue;
        Object dialogFlag = this.dialogFlag;
        Object handler = this.handler;
        Object screenState = this.screenState;
        Object navigator = this.navigator;
        Object padding = this.padding;
        w44 onItemClick = this.onItemClick;
        Object book = this.book;
        Object model = this.model;
        // Only 0 reaches the book detail case, and every other value falls to default.
        switch (branch) {
            case 0:
                {
                    BookViewModel viewModel = (BookViewModel) model;
                    Book currentBook = (Book) book;
                    mb7 contentPadding = (mb7) padding;
                    ix6 nav = (ix6) navigator;
                    ym5 screen = (ym5) screenState;
                    NavigationEventHandler events = (NavigationEventHandler) handler;
                    // Declared as ng9 but cast from zr6. Only getValue is used later, where the
                    // value is read as a Boolean that decides whether the dialog is shown.
                    ng9 showDialog = (zr6) dialogFlag;
                    zr6 dialogState = (zr6) dialogValue;
                    st0 scope = (st0) receiver;
                    bo1 composer = (bo1) composerArg;
                    int changed = (Integer) changedArg;
                    // Calling getClass on the receiver throws a NullPointerException if it is
                    // null, before anything is drawn.
                    scope.getClass();
                    dea result;
                    // The second argument compares the low flag bits with 16. For changed = 0x10,
                    // (0x10 & 0x11) is 16, so false is passed. For changed = 0x11 the result is
                    // 17, so true is passed. When O returns false, no content is built and only
                    // composer.R() runs.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        ng9 state = this.uiState;
                        // The error check comes before the loading check, so a non-null error
                        // shows the error screen even while loading is still reported.
                        if (((BookUiState) state.getValue()).error != null) {
                            composer.X(-858871538);
                            // The retry runnable is rebuilt when either the view model or the book
                            // reports a change, or when nothing usable was read back. Otherwise
                            // the earlier instance is reused.
                            boolean invalid = composer.h(viewModel) | composer.f(currentBook);
                            Object retry = composer.L();
                            if (invalid || retry == empty) {
                                retry = new BookActionRunnable(viewModel, currentBook, 1);
                                composer.h0(retry);
                            }
                            // The error screen gets the retry runnable and a modifier from f89.c
                            // padded by the content padding.
                            CoroutineBuilders.errorScreen((u44) retry, fc5.w0(f89.c, contentPadding), composer, 0, 0);
                            composer.p(false);
                        } else if (!((BookUiState) state.getValue()).loadingState.isLoading()) {
                            composer.X(-858357682);
                            // No inputs are checked here, so this holder is built once, starting
                            // with null. CouponLambda receives it, and it is read back after the
                            // detail screen to decide whether to draw the tooltip.
                            Object tooltipHolder = composer.L();
                            if (tooltipHolder == empty) {
                                tooltipHolder = u76.x(null);
                                composer.h0(tooltipHolder);
                            }
                            zr6 tooltipPosition = (zr6) tooltipHolder;
                            // The following steps build a layout node from a measure policy, the
                            // composer's locals, a hash of composer.T and a modifier built from
                            // the companion. Whether factory is passed to k or k0 is called
                            // instead depends on composer.S.
                            h76 measurePolicy = gt0.d(zf4.b, false);
                            int keyHash = Long.hashCode(composer.T);
                            sg7 locals = composer.l();
                            kn6 materialized = b9.F(composer, companion);
                            pn1.g.getClass();
                            fp1 factory = on1.b;
                            composer.b0();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.k0();
                            }
                            n66.u(composer, on1.f, measurePolicy);
                            n66.u(composer, on1.e, locals);
                            n66.p(composer, keyHash, on1.g);
                            n66.t(composer, on1.h);
                            n66.u(composer, on1.d, materialized);
                            // Captured here but passed last to BookDetailScreen.compose as the
                            // initial tab.
                            BookTab initialTab = ((BookUiState) state.getValue()).selectedTab;
                            kn6 paddedModifier = fc5.w0(companion, contentPadding);
                            Boolean tooltipKey = ((BookUiState) state.getValue()).showFavoriteTooltip;
                            // The pointer handler captures both the state holder and the view
                            // model, so it is rebuilt when either reports a change.
                            boolean invalid = composer.f(state) | composer.h(viewModel);
                            Object pointerHandler = composer.L();
                            if (invalid || pointerHandler == empty) {
                                pointerHandler = new PointerInputLambda(0, state, viewModel);
                                composer.h0(pointerHandler);
                            }
                            // Combines the padded modifier, the showFavoriteTooltip flag and the
                            // pointer handler into the modifier for the whole detail screen.
                            kn6 screenModifier = un9.a(paddedModifier, tooltipKey, (PointerInputEventHandler) pointerHandler);
                            BookDetailView bookDetail = ((BookUiState) state.getValue()).bookDetailView;
                            boolean modelChanged = composer.h(viewModel);
                            Object impLogRef = composer.L();
                            if (modelChanged || impLogRef == empty) {
                                // Refers to BookViewModel.pushBookImpViewLog by name and JVM
                                // signature, taking a Book, an int, a BookGroupSegment and an int.
                                // It is later cast to o54 and passed to the screen as the
                                // impression logger.
                                impLogRef = new ImpressionReference(4, viewModel, BookViewModel.class, "pushBookImpViewLog",
                                        "pushBookImpViewLog(Ljp/co/dorlatia/mechacomic/android/element/models/Book;ILjp/co/dorlatia/mechacomic/android/element/models/BookGroupSegment;I)V",
                                        0, 0);
                                composer.h0(impLogRef);
                            }
                            wa5 pushImpLog = (wa5) impLogRef;
                            boolean modelChanged2 = composer.h(viewModel);
                            Object purgeRef = composer.L();
                            if (modelChanged2 || purgeRef == empty) {
                                // Refers to the no-argument purgeImpLog. It is later cast to u44
                                // and passed as the purge action.
                                purgeRef = new ActionDispatcher6(0, viewModel, BookViewModel.class, "purgeImpLog", "purgeImpLog()V", 0, 2);
                                composer.h0(purgeRef);
                            }
                            wa5 purgeImpLog = (wa5) purgeRef;
                            boolean modelChanged3 = composer.h(viewModel);
                            Object screenViewRef = composer.L();
                            if (modelChanged3 || screenViewRef == empty) {
                                // Refers to the no-argument sendScreenViewLog. It is cast to u44
                                // and becomes the first callback given to the screen.
                                screenViewRef = new ActionDispatcher6(0, viewModel, BookViewModel.class, "sendScreenViewLog", "sendScreenViewLog()V",
                                        0, 3);
                                composer.h0(screenViewRef);
                            }
                            wa5 sendScreenViewLog = (wa5) screenViewRef;
                            boolean modelChanged4 = composer.h(viewModel);
                            Object infoDialogRef = composer.L();
                            if (modelChanged4 || infoDialogRef == empty) {
                                // Refers to updateInfoDialogState, which takes an InfoDialogState.
                                // It is passed to the screen as a w44, so the screen can change
                                // which info dialog is shown further down.
                                infoDialogRef = new InfoDialogReference(1, viewModel, BookViewModel.class, "updateInfoDialogState",
                                        "updateInfoDialogState(Ljp/co/dorlatia/mechacomic/android/book/models/InfoDialogState;)V",
                                        0, 7);
                                composer.h0(infoDialogRef);
                            }
                            wa5 updateInfoDialog = (wa5) infoDialogRef;
                            u44 onScreenView = (u44) sendScreenViewLog;
                            // Each callback from here on follows one pattern. A new lambda is
                            // built when any value it captures reports a change, or when the
                            // read-back value is the empty marker. The trailing int picks a
                            // variant of the same lambda class.
                            boolean invalid2 = composer.f(state) | composer.h(events);
                            Object holder2 = composer.L();
                            if (invalid2 || holder2 == empty) {
                                holder2 = new NavigationLambda(events, state, 0);
                                composer.h0(holder2);
                            }
                            u44 navigationAction = (u44) holder2;
                            boolean invalid3 = composer.h(viewModel) | composer.f(currentBook) | composer.h(events);
                            Object holder3 = composer.L();
                            if (invalid3 || holder3 == empty) {
                                holder3 = new BookActionLambda(viewModel, currentBook, events, 0);
                                composer.h0(holder3);
                            }
                            u44 bookAction = (u44) holder3;
                            // Same class as the previous action, but this constructor takes the
                            // view model, the events and the book in a different order from the
                            // variant with the 0 tag.
                            boolean invalid4 = composer.h(viewModel) | composer.h(events) | composer.f(currentBook);
                            Object holder4 = composer.L();
                            if (invalid4 || holder4 == empty) {
                                holder4 = new BookActionLambda(viewModel, events, currentBook);
                                composer.h0(holder4);
                            }
                            u44 favoriteAction = (u44) holder4;
                            boolean invalid5 = composer.h(events) | composer.f(state);
                            Object holder5 = composer.L();
                            if (invalid5 || holder5 == empty) {
                                holder5 = new NavigationLambda(events, state, 1);
                                composer.h0(holder5);
                            }
                            u44 navigationAction2 = (u44) holder5;
                            boolean invalid6 = composer.h(viewModel) | composer.f(currentBook) | composer.h(events) | composer.f(state);
                            Object holder6 = composer.L();
                            if (invalid6 || holder6 == empty) {
                                holder6 = new BookDetailClickAction(viewModel, currentBook, events, state, 1);
                                composer.h0(holder6);
                            }
                            u44 clickAction = (u44) holder6;
                            boolean invalid7 = composer.h(viewModel) | composer.f(currentBook) | composer.h(events) | composer.f(state);
                            Object holder7 = composer.L();
                            if (invalid7 || holder7 == empty) {
                                holder7 = new BookDetailClickAction(viewModel, currentBook, events, state, 2);
                                composer.h0(holder7);
                            }
                            u44 clickAction2 = (u44) holder7;
                            boolean invalid8 = composer.h(viewModel) | composer.f(currentBook) | composer.h(events);
                            Object holder8 = composer.L();
                            if (invalid8 || holder8 == empty) {
                                holder8 = new BookActionLambda(viewModel, currentBook, events, 2);
                                composer.h0(holder8);
                            }
                            u44 bookAction2 = (u44) holder8;
                            boolean invalid9 = composer.h(events);
                            Object holder9 = composer.L();
                            if (invalid9 || holder9 == empty) {
                                holder9 = new SwitchLambda3(11, events);
                                composer.h0(holder9);
                            }
                            w44 eventAction = (w44) holder9;
                            boolean invalid10 = composer.h(viewModel) | composer.f(state);
                            Object holder10 = composer.L();
                            if (invalid10 || holder10 == empty) {
                                holder10 = new RetryLambda(viewModel, state, 1);
                                composer.h0(holder10);
                            }
                            w44 retryAction = (w44) holder10;
                            boolean invalid11 = composer.h(viewModel) | composer.h(events);
                            Object holder11 = composer.L();
                            if (invalid11 || holder11 == empty) {
                                holder11 = new ActionDispatcher2(6, viewModel, events);
                                composer.h0(holder11);
                            }
                            w44 dispatchAction = (w44) holder11;
                            boolean invalid12 = composer.h(viewModel);
                            Object holder12 = composer.L();
                            if (invalid12 || holder12 == empty) {
                                holder12 = new SwitchLambda3(10, viewModel);
                                composer.h0(holder12);
                            }
                            w44 modelAction = (w44) holder12;
                            boolean invalid13 = composer.h(viewModel) | composer.f(currentBook);
                            Object holder13 = composer.L();
                            if (invalid13 || holder13 == empty) {
                                holder13 = new ComposeLambda(8, viewModel, currentBook);
                                composer.h0(holder13);
                            }
                            k54 bookAction3 = (k54) holder13;
                            o54 impressionLogger = (o54) pushImpLog;
                            u44 purgeAction = (u44) purgeImpLog;
                            boolean stateChanged = composer.f(state);
                            Object holder14 = composer.L();
                            if (stateChanged || holder14 == empty) {
                                // Only the state holder is checked. The tooltip position holder it
                                // also captures is built once, so it cannot change between runs.
                                holder14 = new CouponLambda(state, tooltipPosition);
                                composer.h0(holder14);
                            }
                            w44 tooltipAction = (w44) holder14;
                            boolean invalid15 = composer.h(viewModel) | composer.h(events);
                            Object holder15 = composer.L();
                            if (invalid15 || holder15 == empty) {
                                holder15 = new ChapterLambda(viewModel, events, 0);
                                composer.h0(holder15);
                            }
                            o54 chapterAction = (o54) holder15;
                            boolean invalid16 = composer.h(viewModel) | composer.f(currentBook) | composer.h(events);
                            Object holder16 = composer.L();
                            if (invalid16 || holder16 == empty) {
                                holder16 = new BookGroupAction(viewModel, currentBook, events, 7);
                                composer.h0(holder16);
                            }
                            w44 groupAction = (w44) holder16;
                            boolean invalid17 = composer.h(viewModel) | composer.h(events);
                            Object holder17 = composer.L();
                            if (invalid17 || holder17 == empty) {
                                holder17 = new ChapterLambda(viewModel, events, 1);
                                composer.h0(holder17);
                            }
                            o54 chapterAction2 = (o54) holder17;
                            boolean invalid18 = composer.h(viewModel) | composer.f(state);
                            Object holder18 = composer.L();
                            if (invalid18 || holder18 == empty) {
                                holder18 = new RetryLambda(viewModel, state, 0);
                                composer.h0(holder18);
                            }
                            // More than twenty callbacks are passed by position. Many share the
                            // same u44 or w44 type, so swapping two of them still compiles but
                            // wires the wrong action to a control.
                            BookDetailScreen.compose(screen, bookDetail, onScreenView, navigationAction, bookAction, favoriteAction,
                                    navigationAction2, clickAction, clickAction2, bookAction2, eventAction, retryAction, dispatchAction,
                                    modelAction, bookAction3, impressionLogger, purgeAction, tooltipAction, chapterAction, groupAction,
                                    chapterAction2, (w44) holder18, (w44) updateInfoDialog, screenModifier, initialTab, composer, 0, 0, 0, 0);
                            // The tooltip is drawn only when a position has been stored and
                            // showFavoriteTooltip is true. Its offset is the long held in the
                            // stored value's a field.
                            u57 tooltipValue = (u57) tooltipPosition.getValue();
                            if (tooltipValue == null) {
                                composer.X(412156778);
                                composer.p(false);
                                // result is null on every tooltip path. It becomes dea.a near the
                                // end of the case unless the quest check returns early.
                                result = null;
                            } else {
                                composer.X(412156779);
                                long offset = tooltipValue.a;
                                if (((BookUiState) state.getValue()).showFavoriteTooltip) {
                                    composer.X(-921684580);
                                    result = null;
                                    Await.tooltip(offset, null, composer, 0);
                                    composer.p(false);
                                } else {
                                    result = null;
                                    composer.X(-921582714);
                                    composer.p(false);
                                }
                                composer.p(false);
                            }
                            // Forward the pending quest to the event handler
                            QuestView questView = ((BookUiState) state.getValue()).questView;
                            // These getClass calls throw a NullPointerException if the handler or
                            // the state's questView is null.
                            events.getClass();
                            questView.getClass();
                            // The quest is checked against three subtypes, and each one sends a
                            // different action wrapping it. Empty sends nothing. This runs on
                            // every pass through this block, so each pass with a non-empty quest
                            // sends again.
                            if (questView instanceof QuestView.BillingFlash) {
                                events.send(new DeferredAction((QuestView.BillingFlash) questView));
                            } else if (questView instanceof QuestView.Quests) {
                                events.send(new ActionDispatcher3((QuestView.Quests) questView));
                            } else if (questView instanceof QuestView.Standard) {
                                events.send(new StandardQuestAction((QuestView.Standard) questView));
                            } else if (!questView.equals(QuestView.Empty.INSTANCE)) {
                                cx1.h();
                                return result;
                            }
                            composer.p(true);
                            // When the flag is true, a dialog is shown whose dismiss lambda
                            // captures both dialog holders. That lambda is built only when the
                            // slot reads back as the marker, so it is made once.
                            if ((Boolean) showDialog.getValue()) {
                                composer.X(-853268846);
                                Object dismissHolder = composer.L();
                                if (dismissHolder == empty) {
                                    dismissHolder = new ToggleLambda(12, dialogState, showDialog);
                                    composer.h0(dismissHolder);
                                }
                                RenderLambda.show((u44) dismissHolder, composer, 6);
                                composer.p(false);
                            } else {
                                composer.X(-853044933);
                                composer.p(false);
                            }
                            // Ordinal 0 shows nothing, 1 shows the gift dialog when the book
                            // detail has a gift, and 2 shows the c32.c dialog. Any other ordinal
                            // throws the exception built by o61.e.
                            int ordinal = ((BookUiState) state.getValue()).infoDialogState.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw o61.e(1635051528, composer, false);
                                    }
                                    composer.X(-852568928);
                                    boolean sortChanged = composer.h(viewModel);
                                    Object sortHolder = composer.L();
                                    if (sortChanged || sortHolder == empty) {
                                        sortHolder = new SortLambda(viewModel, 1);
                                        composer.h0(sortHolder);
                                    }
                                    c32.c((u44) sortHolder, composer, 0);
                                    composer.p(false);
                                } else {
                                    composer.X(-852910827);
                                    // With no gift, only an empty group is emitted, so ordinal 1
                                    // with a missing gift shows no dialog.
                                    Gift gift = ((BookUiState) state.getValue()).bookDetailView.getGift();
                                    if (gift == null) {
                                        composer.X(-852910828);
                                        composer.p(false);
                                    } else {
                                        composer.X(-852910827);
                                        String deadline = gift.getUsableDeadline();
                                        int usableDays = gift.getUsableDays();
                                        // Same SortLambda class as the ordinal 2 dialog, but with
                                        // tag 0 instead of 1.
                                        boolean sortChanged = composer.h(viewModel);
                                        Object sortHolder = composer.L();
                                        if (sortChanged || sortHolder == empty) {
                                            sortHolder = new SortLambda(viewModel, 0);
                                            composer.h0(sortHolder);
                                        }
                                        // The gift dialog shows the usable deadline string and the
                                        // usable day count as given, plus the dismiss action.
                                        UiHelpers.giftDialog(deadline, usableDays, (u44) sortHolder, composer, 0);
                                        composer.p(false);
                                    }
                                    composer.p(false);
                                }
                            } else {
                                composer.X(-852350347);
                                composer.p(false);
                            }
                            BookUiState currentState = (BookUiState) state.getValue();
                            CouponPopupState couponPopupState;
                            // Any positive receivedGiftNotice hides the coupon popup. For example,
                            // 1 gives NoCoupon, while 0 or a negative count uses
                            // rawConfirmableCouponPopup.
                            if (currentState.receivedGiftNotice > 0) {
                                couponPopupState = NoCoupon.INSTANCE;
                            } else {
                                couponPopupState = currentState.rawConfirmableCouponPopup;
                            }
                            // Only CouponPopup and NoCoupon are handled. Any other popup state
                            // throws the exception from o61.e.
                            if (couponPopupState instanceof CouponPopup) {
                                composer.X(-852135827);
                                CouponPopup couponPopup = (CouponPopup) couponPopupState;
                                Coupon coupon = couponPopup.coupon;
                                String imageUrl = coupon.getImageUrl();
                                String title = coupon.getTitle();
                                // The discount is turned into text with String.valueOf, so a
                                // percentage of 30 becomes "30" with no sign added.
                                String discount = String.valueOf(coupon.getDiscountPercentage());
                                // The received flag chooses between two string resources for the
                                // popup label.
                                String label = l66.v(couponPopup.received ? 2132017566 : 2132017567, composer);
                                // The click action is rebuilt when the popup state, the navigator,
                                // the coupon or the callback reports a change.
                                boolean popupChanged = composer.f(couponPopupState) | composer.h(nav) | composer.h(coupon);
                                u44 couponClick = this.onCouponClick;
                                boolean clickInvalid = popupChanged | composer.f(couponClick);
                                Object clickHolder = composer.L();
                                u44 couponCallback;
                                // On both paths couponCallback ends up as this.onCouponClick. On
                                // the rebuild path the assignment happens inside the constructor
                                // arguments, and coupon is set back to the same value it already
                                // held.
                                if (!clickInvalid && clickHolder != empty) {
                                    couponCallback = couponClick;
                                } else {
                                    Coupon captured;
                                    clickHolder = new CouponClickAction(couponPopup, nav, captured = coupon, couponCallback = couponClick, 2);
                                    coupon = captured;
                                    composer.h0(clickHolder);
                                }
                                u44 onClick = (u44) clickHolder;
                                // The detail action pairs the item callback with this coupon and
                                // is rebuilt when either changes.
                                boolean detailInvalid = composer.f(onItemClick) | composer.h(coupon);
                                Object detailHolder = composer.L();
                                if (detailInvalid || detailHolder == empty) {
                                    detailHolder = new CouponDetailAction(onItemClick, coupon, 0);
                                    composer.h0(detailHolder);
                                }
                                // The popup receives both the wrapped click action and the bare
                                // coupon callback as separate arguments.
                                CouponDialogs.couponPopup(imageUrl, title, discount, label, onClick, couponCallback, (u44) detailHolder, null, composer, 0);
                                composer.p(false);
                            } else {
                                if (!(couponPopupState instanceof NoCoupon)) {
                                    throw o61.e(1635076147, composer, false);
                                }
                                composer.X(-850935600);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.X(-850864517);
                            composer.p(false);
                        }
                    } else {
                        // Runs only when O returned false, so none of the content above is built
                        // on this pass.
                        composer.R();
                    }
                    // Both the normal path and the skip path reach here and return dea.a.
                    result = unit;
                    return result;
                }
            default:
                {
                    // These casts follow the second constructor's mapping of home arguments onto
                    // the shared fields.
                    HomeUiState homeState = (HomeUiState) model;
                    ShapeCornerState tooltipState = (ShapeCornerState) book;
                    w44 onHeaderClick = (w44) padding;
                    u44 onMenuClick = (u44) navigator;
                    ItemFilter2 headerConfig = (ItemFilter2) screenState;
                    u44 onExpiryClick = (u44) handler;
                    w44 onExpiryAction = (w44) dialogFlag;
                    u44 onExpiryDismiss = (u44) dialogValue;
                    yj5 scope = (yj5) receiver;
                    bo1 composer = (bo1) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // The same flag test as branch 0 decides whether the home header is built or
                    // only composer.R() runs.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // The same alignment value is used for the outer layout node's policy and
                        // again to align the badge.
                        kd0 topStart = zf4.b;
                        h76 measurePolicy = gt0.d(topStart, false);
                        int keyHash = Long.hashCode(composer.T);
                        sg7 locals = composer.l();
                        kn6 materialized = b9.F(composer, companion);
                        pn1.g.getClass();
                        fp1 factory = on1.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.k0();
                        }
                        ul setMeasurePolicy = on1.f;
                        n66.u(composer, setMeasurePolicy, measurePolicy);
                        ul setLocals = on1.e;
                        n66.u(composer, setLocals, locals);
                        Integer boxedHash = keyHash;
                        ul setHash = on1.g;
                        n66.p(composer, boxedHash, setHash);
                        pf applyDefaults = on1.h;
                        n66.t(composer, applyDefaults);
                        ul setModifier = on1.d;
                        n66.u(composer, setModifier, materialized);
                        // Inside the outer node, a full-width node is built the same way but with
                        // its own eh1.a policy, hash, locals and modifier. The banners, header,
                        // divider and expiry notice are placed into it.
                        kn6 fullWidth = f89.b(companion, 1.0F);
                        fh1 columnPolicy = eh1.a(hw.c, zf4.L, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        sg7 columnLocals = composer.l();
                        kn6 columnModifier = b9.F(composer, fullWidth);
                        composer.b0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.k0();
                        }
                        n66.u(composer, setMeasurePolicy, columnPolicy);
                        n66.u(composer, setLocals, columnLocals);
                        // A single o61.u call here stands in for the separate n66.p and n66.t
                        // steps used for the outer node.
                        o61.u(columnHash, composer, setHash, composer, applyDefaults);
                        n66.u(composer, setModifier, columnModifier);
                        kn6 bannerModifier = f89.b(companion, 1.0F);
                        // Banners take the full width and get the item callback with the flag
                        // value 384.
                        MainBanner.compose(homeState.homeView.getMainBanners(), onItemClick, bannerModifier, composer, 384);
                        String portalUrl = homeState.offerWallPortalUrl;
                        boolean redDot = homeState.hasNewChapter;
                        // All four ShapeLambda variants capture the same tooltipState. None checks
                        // an input, so each is built once, when the slot reads back as the marker.
                        Object positionHolder = composer.L();
                        if (positionHolder == empty) {
                            positionHolder = new ShapeLambda(tooltipState, 0);
                            composer.h0(positionHolder);
                        }
                        kn6 headerModifier = c32.E(companion, (w44) positionHolder);
                        Object headerAction = composer.L();
                        if (headerAction == empty) {
                            headerAction = new ShapeLambda(tooltipState, 1);
                            composer.h0(headerAction);
                        }
                        // This header call receives the field onCouponClick as one of its
                        // callbacks, next to the header and menu callbacks, the red-dot flag and
                        // the header config.
                        HomeHeader.show(portalUrl, (w44) headerAction, onHeaderClick, this.onCouponClick, onMenuClick, headerModifier, redDot, headerConfig, composer, 196656);
                        ih9 localColors = i26.a;
                        // The divider color is the z field of the a86 value read through the local
                        // colors key. The divider is full width and 8.0F tall with shape e61.m.
                        long dividerColor = ((a86) composer.j(localColors)).z;
                        zc1 shape = e61.m;
                        t86.b(composer, f89.c(f89.b(g2b.m(companion, dividerColor, shape), 1.0F), 8.0F));
                        // The expiry notice is built only when the home state reports points
                        // expiring this month. Otherwise only an empty group is emitted.
                        if (homeState.hasExpiringPointThisMonth) {
                            composer.X(-1024805246);
                            // Format the last day of the current month
                            dy4 now = fy4.a.j();
                            az9.Companion.getClass();
                            // The current instant is converted with the system default zone, so
                            // the month end depends on the device zone. An instant just before
                            // midnight UTC on a month's last day falls in the next month in a zone
                            // ahead of UTC.
                            ZoneId zone = ZoneId.systemDefault();
                            zone.getClass();
                            cu5 dateTime = z26.A(now, zy9.b(zone));
                            LocalDate today;
                            ut5 currentDate = new ut5(Objects.requireNonNull(today = dateTime.a.toLocalDate()));
                            // The year is taken from today's LocalDate and the month from
                            // currentDate.b().
                            o1b yearMonth = new o1b(today.getYear(), currentDate.b());
                            LocalDate monthEnd;
                            // LocalDate.atEndOfMonth handles month length and leap years. For
                            // example, February 2024 ends on the 29th and February 2023 on the
                            // 28th.
                            ut5 endDate = new ut5(Objects.requireNonNull(monthEnd = yearMonth.a.atEndOfMonth()));
                            st5 dateCompanion = ut5.Companion;
                            // The format is built by applying the EndDayFormat spec to a fresh
                            // builder, then calling build.
                            EndDayFormat formatSpec = new EndDayFormat(19);
                            dateCompanion.getClass();
                            r0 formatBuilder = new vt5(new nv(0));
                            formatSpec.invoke(formatBuilder);
                            c21 format = formatBuilder.build();
                            StringBuilder builder = new StringBuilder();
                            dy3 formatter = format.b;
                            // The fields object is filled from the month end: the year, the month
                            // as ordinal plus one (so the first constant is 1), the day of month,
                            // the day of week as ordinal plus one, and the day of year. For the
                            // end of March 2024 that gives month 3, day 31 and day of year 91.
                            qu4 fields = new qu4();
                            Integer year = monthEnd.getYear();
                            vu4 yearMonthFields = fields.a;
                            yearMonthFields.a = year;
                            wn6 month = endDate.b();
                            month.getClass();
                            yearMonthFields.b = month.ordinal() + 1;
                            fields.b = monthEnd.getDayOfMonth();
                            pb2 dayOfWeek = endDate.a();
                            dayOfWeek.getClass();
                            fields.c = dayOfWeek.ordinal() + 1;
                            fields.d = monthEnd.getDayOfYear();
                            // The formatter writes the date text into the builder, which becomes
                            // endDay.
                            formatter.a(fields, builder, false);
                            String endDay = builder.toString();
                            // The combined expiry action is rebuilt when either of the two
                            // callbacks it captures reports a change.
                            boolean expiryInvalid = composer.f(onExpiryAction) | composer.f(onExpiryDismiss);
                            Object expiryHolder = composer.L();
                            if (expiryInvalid || expiryHolder == empty) {
                                expiryHolder = new DateLambda(onExpiryAction, onExpiryDismiss, 0);
                                composer.h0(expiryHolder);
                            }
                            // The notice shows the month-end text, with the click callback and the
                            // combined action.
                            PointExpiryNotice.show(endDay, onExpiryClick, (u44) expiryHolder, null, composer, 0);
                            composer.p(false);
                        } else {
                            composer.X(-1024427573);
                            composer.p(false);
                        }
                        composer.p(true);
                        // The badge is shown only when bk9.m0 returns false for the badge text and
                        // the tooltip state reports isShown.
                        if (!bk9.m0(homeState.offerWallBadgeText) && tooltipState.isShown()) {
                            composer.X(-2058091845);
                            kn6 aligned = tt0.a.a(companion, topStart);
                            Object layoutHolder = composer.L();
                            if (layoutHolder == empty) {
                                layoutHolder = new ShapeLambda(tooltipState, 2);
                                composer.h0(layoutHolder);
                            }
                            // The badge modifier is aligned inside the outer node, passed through
                            // the layout ShapeLambda, and given the uiState value as a float
                            // through m76.A.
                            kn6 faded = m76.A(zs1.E(aligned, (w44) layoutHolder), ((Number) this.uiState.getValue()).floatValue());
                            Object badgePositionHolder = composer.L();
                            if (badgePositionHolder == empty) {
                                badgePositionHolder = new ShapeLambda(tooltipState, 3);
                                composer.h0(badgePositionHolder);
                            }
                            // A second ShapeLambda variant is added on top of that, and the result
                            // becomes the modifier for the badge's own layout node.
                            kn6 badgeModifier = c32.E(faded, (w44) badgePositionHolder);
                            h76 badgePolicy = gt0.d(zf4.D, false);
                            int badgeHash = Long.hashCode(composer.T);
                            sg7 badgeLocals = composer.l();
                            kn6 badgeMaterialized = b9.F(composer, badgeModifier);
                            composer.b0();
                            if (composer.S) {
                                composer.k(factory);
                            } else {
                                composer.k0();
                            }
                            n66.u(composer, setMeasurePolicy, badgePolicy);
                            n66.u(composer, setLocals, badgeLocals);
                            o61.u(badgeHash, composer, setHash, composer, applyDefaults);
                            n66.u(composer, setModifier, badgeMaterialized);
                            String badgeText = homeState.offerWallBadgeText;
                            // The text modifier adds a rounded background in the palette's p
                            // color, plus the fixed sizes 4.0F, 1.0F and 96.0F that are passed to
                            // the f89 and fc5 calls.
                            kn6 textModifier = f89.n(f89.m(fc5.y0(g2b.m(wd7.n(companion, pm8.a(50)), ((a86) composer.j(localColors)).p, shape), 4.0F, 1.0F),
                                    0.0F, 96.0F, 1), 3);
                            ((x86) composer.j(i26.b)).getClass();
                            // The text style copies x86.v through ww9.a with every override left
                            // at its default.
                            ww9 textStyle = ww9.a(x86.v, 0L, 0L, null, null, 0L, 0L, null, null, 8388607);
                            // The badge text is drawn in the palette's i color, with es9(3) and
                            // the numeric arguments 2, false and 1 passed as given.
                            vv9.b(badgeText, textModifier, ((a86) composer.j(localColors)).i, 0L, null, 0L, null, new es9(3), 0L, 2, false, 1, 0, null,
                                    textStyle, composer, 0, 24960, 109560);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.X(-2056671487);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        // Runs only when the flag test fails, leaving the home header unbuilt on
                        // this pass.
                        composer.R();
                    }
                    // The home case always returns dea.a.
                    return unit;
                }
        }
    }
}
