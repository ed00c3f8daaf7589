/*
 * Stands for nine different composable calls in one k54 implementation. Each constructor fixes
 * kind and stores up to six captured values in the arg0–arg5 slots. invoke(composer, changed)
 * switches on kind, casts the slots back and passes them with the composer to one screen or
 * component function, and every case returns dea.a. Kinds 0–7 each have their own case; kind 8,
 * set only by the WebView link constructor, falls to default. Each constructor fills the slots in
 * its own order, so the casts in a case must stay in step with the matching constructor.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.coupon.couponexcludebooks.ui.CouponExcludeBooksViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder;
import jp.co.dorlatia.mechacomic.android.logging.AppLoggerViewModel;
import jp.co.dorlatia.mechacomic.android.offerwallportal.ui.OfferWallPortalComposeViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel;
import jp.co.dorlatia.mechacomic.android.webview.ui.WebViewComposeViewModel;

public final class ComposeLambda5 implements k54 {
    /**
     * Set to a fixed value from 0 to 8 by each constructor; the trailing int parameter of the
     * constructors is not stored.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // All slots are read into locals first, and each case then casts only the ones it needs.
        int kind = this.kind;
        dea unit = dea.a;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg0 = this.arg0;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        switch (kind) {
            // Passes book, controller, phase callback, both actions and modifier to c15.f in
            // constructor order; unboxing changed only checks that it is an Integer.
            case 0:
                BookDetailView book = (BookDetailView) arg0;
                WebViewController adPhase = (WebViewController) arg1;
                w44 onAdPhaseChanged = (w44) arg2;
                k54 onPrimaryAction = (k54) arg3;
                u44 onSecondaryAction = (u44) arg4;
                kn6 modifier = (kn6) arg5;
                bo1 $composer = (bo1) composer;
                ((Integer) changed).intValue();
                c15.f(book, adPhase, onAdPhaseChanged, onPrimaryAction, onSecondaryAction, modifier, $composer, m76.E(1));
                return unit;
            // Reading arg4, arg5 and then arg0–arg3 restores the constructor's order; vz.b gets a
            // fixed null third argument, and the constructor's CoroutineContextUtils parameter is
            // not kept.
            case 1:
                u44 onClick = (u44) arg4;
                kn6 primaryAction = (kn6) arg5;
                d19 icon = (d19) arg0;
                me2 isPrimary = (me2) arg1;
                mb7 onPrimaryCallback = (mb7) arg2;
                nl1 onSecondaryCallback = (nl1) arg3;
                bo1 $composer2 = (bo1) composer;
                ((Integer) changed).intValue();
                vz.b(onClick, primaryAction, null, icon, isPrimary, onPrimaryCallback, onSecondaryCallback, $composer2, m76.E(805306369));
                return unit;
            // The slot order arg0, arg2, arg4, arg1, arg3, arg5 gives back the constructor's
            // parameter order: comment, user, like, reply, more, report.
            case 2:
                Comment comment = (Comment) arg0;
                w44 taskListener = (w44) arg2;
                u44 onLikeClick = (u44) arg4;
                u44 contentDescription = (u44) arg1;
                u44 bookGroupResult = (u44) arg3;
                u44 onReportClick = (u44) arg5;
                bo1 $composer3 = (bo1) composer;
                ((Integer) changed).intValue();
                AppUiUtils.CommentItem(comment, taskListener, onLikeClick, contentDescription, bookGroupResult, onReportClick, $composer3, m76.E(1));
                return unit;
            // arg4 comes before arg3 here because the constructor stores onDismiss in arg4 and
            // onReported in arg3.
            case 3:
                Book book2 = (Book) arg0;
                Chapter bookGroupResult2 = (Chapter) arg1;
                Comment comment2 = (Comment) arg2;
                u44 contentDescription2 = (u44) arg4;
                u44 modifier2 = (u44) arg3;
                CommentReportViewModel viewModel = (CommentReportViewModel) arg5;
                bo1 $composer4 = (bo1) composer;
                ((Integer) changed).intValue();
                ComposeHelpers.ReportCommentDialog(book2, bookGroupResult2, comment2, contentDescription2, modifier2, viewModel, $composer4, m76.E(1));
                return unit;
            // The only case that lays out its own content: a scrollable row with the four texts
            // and body, a 24-unit spacer, and a clickable footer box with a label.
            case 4:
                String text = (String) arg0;
                String text2 = (String) arg1;
                String text3 = (String) arg2;
                String text4 = (String) arg3;
                u44 body = (u44) arg4;
                u44 footer = (u44) arg5;
                bo1 $composer5 = (bo1) composer;
                int intValue = ((Integer) changed).intValue();
                // The low bits of changed feed O; for changed = 2 it gets 0 and false. When O
                // returns false, the else branch calls R() and nothing is emitted.
                if ($composer5.O(intValue & 1, (intValue & 3) != 2)) {
                    // b15.k0 attaches the scroll state from b15.b0 to the base modifier hn6.b to
                    // form the outer modifier.
                    os8 scrollState = b15.b0($composer5);
                    hn6 modifier3 = hn6.b;
                    kn6 composeModifier = b15.k0(modifier3, scrollState);
                    id0 verticalAlignment = zf4.M;
                    fh1 rowPolicy = eh1.a(hw.c, verticalAlignment, $composer5, 48);
                    // The key T, the current local map and the materialized modifier are read
                    // before the node opens, because they are written into it right after.
                    int hashCode = Long.hashCode($composer5.T);
                    sg7 currentCompositionLocalMap = $composer5.l();
                    kn6 materialized = b9.F($composer5, composeModifier);
                    pn1.g.getClass();
                    fp1 skippableUpdate = on1.b;
                    // b0 opens the outer node; if S is set the node is made through k with factory
                    // on1.b, and otherwise k0 is called.
                    $composer5.b0();
                    if ($composer5.S) {
                        $composer5.k(skippableUpdate);
                    } else {
                        $composer5.k0();
                    }
                    // Policy, local map, hash key, update hook and modifier are written in this
                    // order; the inner box below repeats the sequence.
                    ul set = on1.f;
                    n66.u($composer5, set, rowPolicy);
                    ul set2 = on1.e;
                    n66.u($composer5, set2, currentCompositionLocalMap);
                    ul set3 = on1.g;
                    n66.p($composer5, Integer.valueOf(hashCode), set3);
                    pf update = on1.h;
                    n66.t($composer5, update);
                    ul set4 = on1.d;
                    n66.u($composer5, set4, materialized);
                    TextRenderer.M(text, text2, text3, text4, body, $composer5, 0);
                    t86.b($composer5, f89.c(modifier3, 24.0f));
                    kn6 padded = wd7.n(modifier3, pm8.a);
                    ih9 themeKey = i26.a;
                    // Footer styling: padding from pm8.a, then g2b.m with the theme's z value and
                    // ComposeUtils.defaultShape, then fc5.y0 with 27 and 7.
                    kn6 clipped = fc5.y0(g2b.m(padded, ((a86) $composer5.j(themeKey)).z, ComposeUtils.defaultShape), 27.0f, 7.0f);
                    boolean footerChanged = $composer5.f(footer);
                    Object clickableModifier = $composer5.L();
                    // The click lambda is cached in the composer slot and rebuilt and stored with
                    // h0 only when footer changed or the slot holds tn1.a, so a recomposition with
                    // the same footer keeps one LambdaAdapter.
                    if (footerChanged || clickableModifier == tn1.a) {
                        clickableModifier = new LambdaAdapter(14, footer);
                        $composer5.h0(clickableModifier);
                    }
                    kn6 finalChild = g2b.x((u44) clickableModifier, clipped, false, 7);
                    // The inner box uses the gt0.d policy with zf4.D and gets the same setters;
                    // o61.u writes the hash key and the update hook in one call.
                    h76 measurePolicy2 = gt0.d(zf4.D, false);
                    int hashCode2 = Long.hashCode($composer5.T);
                    sg7 currentCompositionLocalMap2 = $composer5.l();
                    kn6 materialized2 = b9.F($composer5, finalChild);
                    $composer5.b0();
                    if ($composer5.S) {
                        $composer5.k(skippableUpdate);
                    } else {
                        $composer5.k0();
                    }
                    n66.u($composer5, set, measurePolicy2);
                    n66.u($composer5, set2, currentCompositionLocalMap2);
                    o61.u(hashCode2, $composer5, set3, $composer5, update);
                    n66.u($composer5, set4, materialized2);
                    // The label text from l66.v is drawn by vv9.b with the theme's e value and
                    // style x86.s.
                    String label = l66.v(2132017564, $composer5);
                    ((x86) $composer5.j(i26.b)).getClass();
                    ww9 h = x86.s;
                    vv9.b(label, null, ((a86) $composer5.j(themeKey)).e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, h, $composer5, 0, 0, 131066);
                    // Two p(true) calls close the inner box and then the outer row, matching the
                    // two b0 calls; dropping either leaves the nodes unbalanced.
                    $composer5.p(true);
                    $composer5.p(true);
                } else {
                    $composer5.R();
                }
                return unit;
            // The slot order arg0, arg4, arg1, arg2, arg3, arg5 gives back the constructor's
            // order: view model, back, refresh, book, series, event.
            case 5:
                CouponExcludeBooksViewModel viewModel2 = (CouponExcludeBooksViewModel) arg0;
                u44 contentDescription3 = (u44) arg4;
                u44 boosterListener = (u44) arg1;
                w44 resultListener = (w44) arg2;
                w44 audioSource = (w44) arg3;
                w44 callback = (w44) arg5;
                bo1 $composer6 = (bo1) composer;
                ((Integer) changed).intValue();
                PointerIcons.e(viewModel2, contentDescription3, boosterListener, resultListener, audioSource, callback, $composer6, m76.E(1));
                return unit;
            // Passes arg5 third to restore the constructor's order, and uses m76.E(385) where the
            // other delegating cases pass m76.E(1).
            case 6:
                String url = (String) arg0;
                ItemFilter2 itemDetail = (ItemFilter2) arg1;
                kn6 primaryAction2 = (kn6) arg5;
                w44 selectedOptions = (w44) arg2;
                OfferWallPortalComposeViewModel viewModel3 = (OfferWallPortalComposeViewModel) arg3;
                AppLoggerViewModel eventName = (AppLoggerViewModel) arg4;
                bo1 $composer7 = (bo1) composer;
                ((Integer) changed).intValue();
                ComposeUtils.OfferWallPortalScreen(url, itemDetail, primaryAction2, selectedOptions, viewModel3, eventName, $composer7, m76.E(385));
                return unit;
            // Swaps arg3 and arg2 back so expanded comes before onSelected, as in the constructor.
            case 7:
                ReviewCommentSortOrder currentSortOrder = (ReviewCommentSortOrder) arg0;
                Integer expanded = (Integer) arg1;
                Boolean onSelected = (Boolean) arg3;
                w44 suspendCallback = (w44) arg2;
                w44 instrumentList = (w44) arg4;
                w44 resolvedInstruments = (w44) arg5;
                bo1 $composer8 = (bo1) composer;
                ((Integer) changed).intValue();
                ReviewUiComponents.SortOrderSelector(currentSortOrder, expanded, onSelected, suspendCallback, instrumentList, resolvedInstruments, $composer8, m76.E(1));
                return unit;
            // Reached only by kind 8; arg2 comes before arg1 because the constructor stores
            // onNavigate in arg2 and title in arg1.
            default:
                ItemFilter2 onRetry = (ItemFilter2) arg0;
                w44 onNavigate = (w44) arg2;
                String title = (String) arg1;
                String footerText = (String) arg3;
                String errorMessage = (String) arg4;
                WebViewComposeViewModel viewModel4 = (WebViewComposeViewModel) arg5;
                bo1 $composer9 = (bo1) composer;
                ((Integer) changed).intValue();
                UiHelpers.WebViewLinkScreen(onRetry, onNavigate, title, footerText, errorMessage, viewModel4, $composer9, m76.E(1));
                return unit;
        }
    }

    /**
     * Kind 1; contextUtils and arg are accepted but not stored.
     */
    public ComposeLambda5(u44 onClick, kn6 modifier, CoroutineContextUtils contextUtils, d19 icon, me2 colors, mb7 padding, nl1 content, int arg) {
        this.kind = 1;
        this.arg4 = onClick;
        this.arg5 = modifier;
        this.arg0 = icon;
        this.arg1 = colors;
        this.arg2 = padding;
        this.arg3 = content;
    }

    /**
     * Kind 8, served by the default case of invoke.
     */
    public ComposeLambda5(ItemFilter2 itemDetail, w44 onNavigate, String title, String footerText, String errorMessage, WebViewComposeViewModel viewModel, int arg) {
        this.kind = 8;
        this.arg0 = itemDetail;
        this.arg2 = onNavigate;
        this.arg1 = title;
        this.arg3 = footerText;
        this.arg4 = errorMessage;
        this.arg5 = viewModel;
    }

    public ComposeLambda5(String url, ItemFilter2 itemDetail, kn6 modifier, w44 selectedOptions, OfferWallPortalComposeViewModel viewModel, AppLoggerViewModel loggerViewModel, int arg) {
        this.kind = 6;
        this.arg0 = url;
        this.arg1 = itemDetail;
        this.arg5 = modifier;
        this.arg2 = selectedOptions;
        this.arg3 = viewModel;
        this.arg4 = loggerViewModel;
    }

    public ComposeLambda5(String text, String text2, String text3, String text4, u44 body, u44 footer) {
        this.kind = 4;
        this.arg0 = text;
        this.arg1 = text2;
        this.arg2 = text3;
        this.arg3 = text4;
        this.arg4 = body;
        this.arg5 = footer;
    }

    public ComposeLambda5(CouponExcludeBooksViewModel viewModel, u44 onBack, u44 onRefresh, w44 onBookClick, w44 onSeriesClick, w44 onEvent, int arg) {
        this.kind = 5;
        this.arg0 = viewModel;
        this.arg4 = onBack;
        this.arg1 = onRefresh;
        this.arg2 = onBookClick;
        this.arg3 = onSeriesClick;
        this.arg5 = onEvent;
    }

    public ComposeLambda5(Book book, Chapter chapter, Comment comment, u44 onDismiss, u44 onReported, CommentReportViewModel viewModel, int arg) {
        this.kind = 3;
        this.arg0 = book;
        this.arg1 = chapter;
        this.arg2 = comment;
        this.arg4 = onDismiss;
        this.arg3 = onReported;
        this.arg5 = viewModel;
    }

    public ComposeLambda5(BookDetailView book, WebViewController adPhase, w44 onAdPhaseChanged, k54 onPrimaryAction, u44 onSecondaryAction, kn6 modifier, int arg) {
        this.kind = 0;
        this.arg0 = book;
        this.arg1 = adPhase;
        this.arg2 = onAdPhaseChanged;
        this.arg3 = onPrimaryAction;
        this.arg4 = onSecondaryAction;
        this.arg5 = modifier;
    }

    public ComposeLambda5(Comment comment, w44 onUserClick, u44 onLikeClick, u44 onReplyClick, u44 onMoreClick, u44 onReportClick, int arg) {
        this.kind = 2;
        this.arg0 = comment;
        this.arg2 = onUserClick;
        this.arg4 = onLikeClick;
        this.arg1 = onReplyClick;
        this.arg3 = onMoreClick;
        this.arg5 = onReportClick;
    }

    public ComposeLambda5(ReviewCommentSortOrder sortOrder, Integer count, Boolean expanded, w44 onSelected, w44 onExpandedChange, w44 onDismiss, int arg) {
        this.kind = 7;
        this.arg0 = sortOrder;
        this.arg1 = count;
        this.arg3 = expanded;
        this.arg2 = onSelected;
        this.arg4 = onExpandedChange;
        this.arg5 = onDismiss;
    }
}
