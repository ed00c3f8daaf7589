/*
 * Bundles nineteen composable bodies into one k54 callable. invoke switches on kind, casts the
 * five Object slots to the types that branch needs, and calls other composable functions,
 * returning dea.a in every branch. Each constructor decides which value goes into which slot, and
 * several store their arguments out of parameter order, so a slot's placement must match the casts
 * in the matching case. Most branches pass the slots straight on, with a changed value that m76.E
 * builds from a constant. Kinds 0, 1, 7, 11, 12 and 13 first test bits of changedArg, and some of
 * them build or reuse cached callbacks through composer.L and composer.h0.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel;
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.bookshelf.ui.BookshelfViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Review;
import jp.co.dorlatia.mechacomic.android.gift.ui.GiftViewModel;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;
import jp.co.dorlatia.mechacomic.android.myadditional.ui.MyAdditionalViewModel;
import jp.co.dorlatia.mechacomic.android.mychips.ui.MyChipsComposeViewModel;
import jp.co.dorlatia.mechacomic.android.promoted.ui.PromotedViewModel;
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel;
import jp.co.dorlatia.mechacomic.android.review.review.report.ui.ReviewReportViewModel;
import jp.co.dorlatia.mechacomic.android.search.ui.SearchComposeViewModel;

/**
 * Holds up to five untyped captures plus a kind. Nothing is type-checked at construction, so a
 * wrong value in a slot surfaces only as a ClassCastException when invoke reaches that kind's
 * casts.
 */
public final class ComposeLambda3 implements k54 {
    /**
     * The five Arg slots are only reused names; what each holds depends entirely on kind, for
     * example fifthArg is a ul0 handler for kind 0 but a ReviewListViewModel for kind 14.
     */
    public final Object fifthArg;
    public final Object firstArg;
    public final Object fourthArg;
    // Selects which composable body invoke runs.
    public final int kind;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Generic form that stores the five values in parameter order; the mask argument is accepted
     * but not kept in any field.
     */
    public ComposeLambda3(Object first, Object second, Object third, Object fourth, Object fifth, int mask, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
    }

    /**
     * Same slot order as the general form, but the fifth value is typed as u44 and there is no
     * mask parameter.
     */
    public ComposeLambda3(Object first, Object second, Object third, Object fourth, u44 fifth, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
    }

    /**
     * Puts book into secondArg and target into firstArg, the reverse of parameter order, matching
     * kinds 14 and 15, which read the Book from secondArg.
     */
    public ComposeLambda3(Book book, Object target, l54 content, l54 secondContent, toa viewModel, int mask, int kind) {
        this.kind = kind;
        this.secondArg = book;
        this.firstArg = target;
        this.thirdArg = content;
        this.fourthArg = secondContent;
        this.fifthArg = viewModel;
    }

    /**
     * Fixes kind to 0 and stores handler in fifthArg and visible in fourthArg, the layout that
     * case 0 casts back.
     */
    public ComposeLambda3(BookViewModel bookViewModel, Book book, zr6 uiState, ul0 handler, ng9 visible) {
        this.kind = 0;
        this.firstArg = bookViewModel;
        this.secondArg = book;
        this.thirdArg = uiState;
        this.fifthArg = handler;
        this.fourthArg = visible;
    }

    /**
     * Fixes kind to 1; subscriptionOffer goes to fourthArg and state to thirdArg, so case 1 must
     * read them from those slots.
     */
    public ComposeLambda3(ViewScope viewScope, BookshelfViewModel bookshelfViewModel, SubscriptionOffer subscriptionOffer, ng9 state, zr6 mutableState) {
        this.kind = 1;
        this.firstArg = viewScope;
        this.secondArg = bookshelfViewModel;
        this.fourthArg = subscriptionOffer;
        this.thirdArg = state;
        this.fifthArg = mutableState;
    }

    /**
     * Fixes kind to 7 with progress in thirdArg, scroll in fourthArg and options in fifthArg,
     * matching the casts in case 7.
     */
    public ComposeLambda3(w44 onChange, u44 onDone, sf4 scroll, n33 options, ng9 progress) {
        this.kind = 7;
        this.firstArg = onChange;
        this.secondArg = onDone;
        this.fourthArg = scroll;
        this.fifthArg = options;
        this.thirdArg = progress;
    }

    /**
     * Fixes kind to 13; uiState goes to thirdArg, visible to fourthArg and handler to fifthArg.
     */
    public ComposeLambda3(PromotedViewModel promotedViewModel, ViewScope viewScope, fu6 handler, zr6 uiState, ng9 visible) {
        this.kind = 13;
        this.firstArg = promotedViewModel;
        this.secondArg = viewScope;
        this.fifthArg = handler;
        this.thirdArg = uiState;
        this.fourthArg = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        dea unit = dea.a;
        sn1 empty = tn1.a;
        // Kinds 0 to 17 have their own case; any other value, including a negative one, falls to
        // the default body.
        switch (this.kind) {
            case 0: {
                BookViewModel bookViewModel = (BookViewModel) this.firstArg;
                Book book = (Book) this.secondArg;
                ng9 uiState = (ng9) this.thirdArg;
                ul0 handler = (ul0) this.fifthArg;
                ng9 visible = (ng9) this.fourthArg;
                bo1 composer = (bo1) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The gate takes changedArg & 1 and whether the low two bits differ from 2. With
                // changedArg 2, it passes 0 and false; with 3, it passes 1 and true. When
                // composer.O returns false, composer.R runs instead of the body.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // When the state's o flag is true, only the X/p pair with the second key runs,
                    // and nothing else is read from the state.
                    if (!((BookUiState) uiState.getValue()).o) {
                        composer.X(-1532106644);
                        boolean shown = (Boolean) visible.getValue();
                        String message = ((BookUiState) uiState.getValue()).m;
                        // A null or zero-length message both give false, so an empty string is
                        // treated like a missing one.
                        boolean hasMessage = !(message == null || message.length() == 0);
                        boolean hasCount = ((BookUiState) uiState.getValue()).n != 0;
                        // Formats the count with grouping separators; in a locale that groups with
                        // commas, 1234567 becomes "1,234,567". A count of 0 still gives "0", while
                        // hasCount is false.
                        String countText = String.format("%,d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(((BookUiState) uiState.getValue()).n)}, 1));
                        String messageText = ((BookUiState) uiState.getValue()).m;
                        // Uses | rather than ||, so every composer.h and composer.f check runs on
                        // each pass even after an earlier one has returned true.
                        boolean invalid = composer.h(bookViewModel) | composer.f(book) | composer.f(uiState) | composer.h(handler);
                        Object action = composer.L();
                        // The stored action is reused unless a check reported a change or
                        // composer.L returned the shared empty sentinel. Only then is a fresh
                        // BookDetailClickAction built and handed to composer.h0.
                        if (invalid || action == empty) {
                            BookDetailClickAction clickAction = new BookDetailClickAction(bookViewModel, book, handler, uiState, 0);
                            composer.h0(clickAction);
                            action = clickAction;
                        }
                        // The ul0 handler reaches nba.d only through the cached click action,
                        // never directly.
                        nba.d(shown, hasMessage, hasCount, countText, (u44) action, null, messageText, composer, 0);
                        composer.p(false);
                    } else {
                        composer.X(-1531636467);
                        composer.p(false);
                    }
                } else {
                    // Reached when the changedArg gate fails.
                    composer.R();
                }
                return unit;
            }
            case 1: {
                ViewScope viewScope = (ViewScope) this.firstArg;
                BookshelfViewModel bookshelfViewModel = (BookshelfViewModel) this.secondArg;
                SubscriptionOffer subscriptionOffer = (SubscriptionOffer) this.fourthArg;
                ng9 state = (ng9) this.thirdArg;
                zr6 mutableState = (zr6) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Builds the modifier from hn6.b through pib.Z; the ThumbLambda below receives
                    // the same five captures, tagged 7.
                    kn6 modifier = pib.Z(hn6.b);
                    s6b.l(l66.v(2132017392, composer), modifier, false, null,
                            y96.L(1071533412, new ThumbLambda(viewScope, bookshelfViewModel, subscriptionOffer, state, mutableState, 7), composer),
                            composer, 24960, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                nl1 firstContent = (nl1) this.firstArg;
                nl1 secondContent = (nl1) this.secondArg;
                nl1 thirdContent = (nl1) this.thirdArg;
                u44 callback = (u44) this.fourthArg;
                p39 padding = (p39) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                ((Number) changedArg).intValue();
                jlb.e(firstContent, secondContent, thirdContent, callback, padding, composer, m76.E(3505));
                return unit;
            }
            case 3: {
                rs0 scope = (rs0) this.firstArg;
                kn0 item = (kn0) this.secondArg;
                w44 onSelect = (w44) this.thirdArg;
                u44 callback = (u44) this.fourthArg;
                w44 onChange = (w44) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                ((Number) changedArg).intValue();
                // The changed value comes from m76.E(24577), not from changedArg.
                a92.f(scope, item, onSelect, callback, onChange, composer, m76.E(24577));
                return unit;
            }
            case 4: {
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                String str3 = (String) this.thirdArg;
                String str4 = (String) this.fourthArg;
                u44 callback = (u44) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                // The changed value is computed before changedArg is unboxed, so m76.E runs even
                // if the unboxing then throws.
                int changed = m76.E(1);
                ((Number) changedArg).intValue();
                ub2.M(str, str2, str3, str4, callback, composer, changed);
                return unit;
            }
            case 5: {
                List list = (List) this.firstArg;
                c12 item = (c12) this.secondArg;
                w44 onSelect = (w44) this.thirdArg;
                u44 callback = (u44) this.fourthArg;
                kn6 modifier = (kn6) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                ((Number) changedArg).intValue();
                // The list and the c12 item are passed through unchecked; a null list is forwarded
                // as is.
                vz.c(list, item, onSelect, callback, modifier, composer, m76.E(1));
                return unit;
            }
            case 6: {
                GiftViewModel giftViewModel = (GiftViewModel) this.firstArg;
                u44 callback = (u44) this.secondArg;
                w44 onSelect = (w44) this.thirdArg;
                w44 onChange = (w44) this.fourthArg;
                u44 secondCallback = (u44) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                ((Number) changedArg).intValue();
                // The two u44 values go to different parameter positions of e61.g, so swapping
                // secondArg and fifthArg changes which callback is which.
                e61.g(giftViewModel, callback, onSelect, onChange, secondCallback, composer, m76.E(1));
                return unit;
            }
            case 7: {
                w44 onChange = (w44) this.firstArg;
                u44 onDone = (u44) this.secondArg;
                sf4 scroll = (sf4) this.fourthArg;
                n33 options = (n33) this.fifthArg;
                ng9 progress = (ng9) this.thirdArg;
                bo1 composer = (bo1) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Combines hn6.b with f89.b at 1.0F, then wraps the result with pib.Z.
                    kn6 modifier = pib.Z(f89.b(hn6.b, 1.0F));
                    // progress is read on every pass that gets through the gate, so the float
                    // handed to e61.i follows its current value.
                    float floatValue = ((Number) progress.getValue()).floatValue();
                    // Only onChange and onDone invalidate the cached Adapter; scroll and options
                    // are passed straight to e61.i without any check.
                    boolean invalid = composer.f(onChange) | composer.f(onDone);
                    Object action = composer.L();
                    if (invalid || action == empty) {
                        // Adapter tag 1 joins the two callbacks that were checked just above.
                        action = new Adapter(onChange, onDone, 1);
                        composer.h0(action);
                    }
                    e61.i((u44) action, scroll, options, modifier, floatValue, composer, 0, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 8: {
                String str = (String) this.firstArg;
                List list = (List) this.secondArg;
                String str2 = (String) this.thirdArg;
                w44 onSelect = (w44) this.fourthArg;
                w44 onChange = (w44) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                ((Number) changedArg).intValue();
                ws0.j(str, list, str2, onSelect, onChange, composer, m76.E(1));
                return unit;
            }
            case 9: {
                u44 callback = (u44) this.firstArg;
                w44 onSelect = (w44) this.secondArg;
                AppSharedViewModel appSharedViewModel = (AppSharedViewModel) this.thirdArg;
                AdditionalType additionalType = (AdditionalType) this.fourthArg;
                MyAdditionalViewModel myAdditionalViewModel = (MyAdditionalViewModel) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                ((Number) changedArg).intValue();
                // The changed value is m76.E(513); the two view models are forwarded without any
                // check here.
                ws6.b(callback, onSelect, appSharedViewModel, additionalType, myAdditionalViewModel, composer, m76.E(513));
                return unit;
            }
            case 10: {
                String str = (String) this.firstArg;
                ItemFilter2 itemFilter2 = (ItemFilter2) this.secondArg;
                kn6 modifier = (kn6) this.thirdArg;
                MyChipsComposeViewModel myChipsComposeViewModel = (MyChipsComposeViewModel) this.fourthArg;
                AppLoggerViewModel appLoggerViewModel = (AppLoggerViewModel) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                ((Number) changedArg).intValue();
                // Passes m76.E(385) as the changed value; the chip filter and both view models are
                // forwarded unchanged.
                ColorResource.MyChipsContent(str, itemFilter2, modifier, myChipsComposeViewModel, appLoggerViewModel, composer, m76.E(385));
                return unit;
            }
            case 11: {
                // The slot is cast to zr6 but held as ng9, so a value that is only an ng9 still
                // fails this cast.
                ng9 title = (zr6) this.firstArg;
                ItemGroup itemGroup = (ItemGroup) this.secondArg;
                zr6 mutableState = (zr6) this.thirdArg;
                u44 callback = (u44) this.fourthArg;
                u44 secondCallback = (u44) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    kn6 modifier = f89.b(hn6.b, 1.0F);
                    // The title text is read from the state on each pass; a null value is passed
                    // to s6b.l as null.
                    s6b.l((String) title.getValue(), modifier, false, y96.L(-412404193, new hu6(itemGroup, 0), composer),
                            y96.L(-2062782378, new BookDetailLambda(mutableState, callback, secondCallback, 12), composer),
                            composer, 27696, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 12: {
                kn6 modifier = (kn6) this.firstArg;
                zr6 mutableState = (zr6) this.secondArg;
                nl1 content = (nl1) this.thirdArg;
                rb0 scope = (rb0) this.fourthArg;
                u44 callback = (u44) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the other cached actions, no argument checks feed in here, and only
                    // the empty sentinel causes a new q96 to be built from mutableState.
                    Object action = composer.L();
                    if (action == empty) {
                        action = new q96(mutableState, 3);
                        composer.h0(action);
                    }
                    // The cached action is applied to the incoming modifier before it is
                    // materialized against the composer a few lines down.
                    kn6 appliedModifier = c32.E(modifier, (w44) action);
                    h76 measurePolicy = gt0.d(zf4.b, true);
                    // The composer's long T field is folded to an int hash, which is later passed
                    // to n66.p with on1.g.
                    int hashCode = Long.hashCode(composer.T);
                    sg7 localMap = composer.l();
                    // These values are read before composer.b0, so they come from the composer's
                    // state before the k or k0 call.
                    kn6 materialized = b9.F(composer, appliedModifier);
                    pn1.g.getClass();
                    fp1 factory = on1.b;
                    composer.b0();
                    // composer.S selects between passing the on1.b factory to composer.k and
                    // calling composer.k0.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    // The measure policy, the local map, the hash and the materialized modifier
                    // are each passed with a different on1 key, in that order.
                    n66.u(composer, on1.f, measurePolicy);
                    n66.u(composer, on1.e, localMap);
                    n66.p(composer, hashCode, on1.g);
                    n66.t(composer, on1.h);
                    n66.u(composer, on1.d, materialized);
                    // content is invoked before scope.b, so its output precedes the callback's,
                    // and the branch ends with p(true) where the other branches use p(false).
                    content.invoke(composer, 0);
                    scope.b(callback, composer, 6);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                PromotedViewModel promotedViewModel = (PromotedViewModel) this.firstArg;
                ViewScope viewScope = (ViewScope) this.secondArg;
                fu6 handler = (fu6) this.fifthArg;
                ng9 uiState = (ng9) this.thirdArg;
                ng9 visible = (ng9) this.fourthArg;
                bo1 composer = (bo1) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // A non-null d in the state produces only an X/p pair; the dialog path below
                    // runs only while d is null.
                    if (((bw7) uiState.getValue()).d != null) {
                        composer.X(196849659);
                        composer.p(false);
                    } else {
                        composer.X(196341290);
                        boolean shown = (Boolean) visible.getValue();
                        // The first action depends only on the view model and the scope, so
                        // changes to handler or uiState do not rebuild it.
                        boolean invalid = composer.h(promotedViewModel) | composer.h(viewScope);
                        Object firstAction = composer.L();
                        if (invalid || firstAction == empty) {
                            firstAction = new j34(28, promotedViewModel, viewScope);
                            composer.h0(firstAction);
                        }
                        u44 firstCallback = (u44) firstAction;
                        // The second action also captures handler and uiState, so any of the four
                        // reported as changed rebuilds the DeferredAction tagged 11.
                        boolean invalid2 = composer.h(promotedViewModel) | composer.h(viewScope) | composer.h(handler) | composer.f(uiState);
                        Object secondAction = composer.L();
                        if (invalid2 || secondAction == empty) {
                            secondAction = new DeferredAction(promotedViewModel, viewScope, handler, uiState, 11);
                            composer.h0(secondAction);
                        }
                        // visible is read on each pass and decides the shown flag handed to ria.d
                        // along with both cached callbacks.
                        ria.d(shown, firstCallback, (u44) secondAction, composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                Book book = (Book) this.secondArg;
                u44 callback = (u44) this.firstArg;
                k54 content = (k54) this.thirdArg;
                w44 onSelect = (w44) this.fourthArg;
                ReviewListViewModel reviewListViewModel = (ReviewListViewModel) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                // The changed value is m76.E(1); the Book comes from secondArg, as placed by the
                // Book-first constructor.
                int changed = m76.E(1);
                ((Number) changedArg).intValue();
                ReviewUiComponents.ReviewListScreen(book, callback, content, onSelect, reviewListViewModel, composer, changed);
                return unit;
            }
            case 15: {
                Book book = (Book) this.secondArg;
                // Review sits in firstArg and Book in secondArg, which matches the Book-first
                // constructor's swap.
                Review review = (Review) this.firstArg;
                u44 callback = (u44) this.thirdArg;
                u44 secondCallback = (u44) this.fourthArg;
                ReviewReportViewModel reviewReportViewModel = (ReviewReportViewModel) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                int changed = m76.E(1);
                ((Number) changedArg).intValue();
                ria.g(book, review, callback, secondCallback, reviewReportViewModel, composer, changed);
                return unit;
            }
            case 16: {
                ItemFilter2 itemFilter2 = (ItemFilter2) this.firstArg;
                u44 callback = (u44) this.secondArg;
                w44 onSelect = (w44) this.thirdArg;
                kn6 modifier = (kn6) this.fourthArg;
                SearchComposeViewModel searchComposeViewModel = (SearchComposeViewModel) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                int changed = m76.E(1);
                ((Number) changedArg).intValue();
                // Changed is m76.E(1); the filter, the callbacks and the modifier are forwarded
                // without checks.
                c96.b(itemFilter2, callback, onSelect, modifier, searchComposeViewModel, composer, changed);
                return unit;
            }
            case 17: {
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                List list = (List) this.thirdArg;
                kn6 modifier = (kn6) this.fourthArg;
                k54 content = (k54) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                int changed = m76.E(1);
                ((Number) changedArg).intValue();
                // Both strings and the list are forwarded as is; null values reach c96.c
                // unchanged.
                c96.c(str, str2, list, modifier, content, composer, changed);
                return unit;
            }
            default: {
                // Covers every kind not listed above; the slots are cast to String, List, List,
                // kn6 and k54 in that order.
                String str = (String) this.firstArg;
                List list = (List) this.secondArg;
                List list2 = (List) this.thirdArg;
                kn6 modifier = (kn6) this.fourthArg;
                k54 content = (k54) this.fifthArg;
                bo1 composer = (bo1) composerArg;
                ((Number) changedArg).intValue();
                ShortDramaHomeDefaults.SegmentContent(str, list, list2, modifier, content, composer, m76.E(1));
                return unit;
            }
        }
    }
}
