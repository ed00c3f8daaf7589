/*
 * Runs one of thirty behaviours chosen by caseIndex, which is fixed at construction, behind the
 * single invoke entry point of w44. Each branch casts the three stored objects and the call
 * argument to the types that branch needs. The work covers drag and scroll delta bookkeeping,
 * handling a notification-permission result, tag and author taps, filling lazy lists, drawing a
 * text field, building a text context menu, registering lifecycle observers, filling an analytics
 * map, releasing a WebView and drawing a clipped bar. Most branches return dea.a; a few return a
 * newly built object such as a view model or a handle pairing an owner with its observer. Whatever
 * a branch throws, including a ClassCastException from a mismatched slot, leaves invoke unchanged
 * through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel;
import jp.co.dorlatia.mechacomic.android.bulk.ui.BulkOrderViewModel;
import jp.co.dorlatia.mechacomic.android.element.models.Author;
import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BooksFilter;
import jp.co.dorlatia.mechacomic.android.element.models.BooksSortField;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.ChapterPurchaseVerifyView;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;
import jp.co.dorlatia.mechacomic.android.element.models.Genre;
import jp.co.dorlatia.mechacomic.android.element.models.Gift;
import jp.co.dorlatia.mechacomic.android.element.models.GiftListView;
import jp.co.dorlatia.mechacomic.android.element.models.HomeCategoryField;
import jp.co.dorlatia.mechacomic.android.element.models.Label;
import jp.co.dorlatia.mechacomic.android.element.models.Tag;
import jp.co.dorlatia.mechacomic.android.element.models.TagCase;
import jp.co.dorlatia.mechacomic.android.pickup.ui.PickupViewModel;
import jp.co.dorlatia.mechacomic.android.review.comment.report.ui.CommentReportViewModel;

/**
 * One instance serves one branch for its whole life, because every field is final and invoke
 * dispatches on caseIndex each time it is called.
 */
public final class ActionDispatcher2 implements w44 {

    /**
     * first, second and third carry no fixed type; each branch decides which slot holds which
     * object, so a constructor and its branch must agree slot by slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Values 0 to 28 select a numbered branch; any other value falls through to the default
     * branch, which expects the pickup list objects.
     */
    public final int caseIndex;

    /**
     * Fixes caseIndex to 12 and places the node, continuation and scroll scope in the slots that
     * case 12 casts. The gga argument is not stored.
     */
    public ActionDispatcher2(lw1 scrollNode, gga scope, x45 continuation, it8 scrollScope) {
        this.caseIndex = 12;
        this.first = scrollNode;
        this.second = continuation;
        this.third = scrollScope;
    }

    /**
     * Fixes caseIndex to 14. The parameter order differs from the slot order: target goes to
     * second and the delegate goes to third, which matches the casts in case 14.
     */
    public ActionDispatcher2(ea8 offset, gt8 delegateScrollState, ea8 target, of2 scope) {
        this.caseIndex = 14;
        this.first = offset;
        this.third = delegateScrollState;
        this.second = target;
    }

    /**
     * Fixes caseIndex to 0, with the same slot order as the case 14 constructor except that third
     * holds a z0a controller.
     */
    public ActionDispatcher2(ea8 offset, z0a controller, ea8 target) {
        this.caseIndex = 0;
        this.first = offset;
        this.third = controller;
        this.second = target;
    }

    /**
     * Generic constructor used for every other branch; the caller must place the objects in the
     * slots the chosen branch casts, or invoke fails with a ClassCastException.
     */
    public ActionDispatcher2(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object arg) {
        // The try wraps the whole switch so that a failure in any branch passes through rethrow
        // unchanged.
        try {
            switch (caseIndex) {
                case 0: {
                    go state = (go) arg;
                    ea8 offset = (ea8) first;
                    z0a controller = (z0a) third;
                    ea8 target = (ea8) second;
                    float newOffset = ((Number) state.e.getValue()).floatValue();
                    // dragOffset is the movement since the previous call. For example, a stored 10
                    // and a new value of 25 give 15.
                    float dragOffset = newOffset - offset.a;
                    float currentProgress = controller.c.g();
                    // controller.b is handed the current value plus the full delta, but the value
                    // read back afterwards may move by less.
                    controller.b(currentProgress + dragOffset);
                    // consumed is measured as the value read after the call minus the value read
                    // before it. If that value goes from 100 to 108 while dragOffset is 15,
                    // consumed is 8.
                    float consumed = controller.c.g() - currentProgress;
                    // Storing the latest value makes the next call's delta relative to this call,
                    // not to the start of the motion.
                    offset.a = ((Number) state.e.getValue()).floatValue();
                    // target.a is refreshed on every call from state.a.b applied to state.f,
                    // whether or not the delta was consumed.
                    target.a = ((Number) state.a.b.invoke(state.f)).floatValue();
                    // The 0.5 tolerance absorbs float rounding. In the example, 15 - 8 = 7 exceeds
                    // it, so state.a() is called; a shortfall of 0.3 would not trigger it.
                    if (Math.abs(dragOffset - consumed) > 0.5f) {
                        state.a();
                    }
                    return dea.a;
                }
                case 1: {
                    nw8 connectionResult = (nw8) arg;
                    String serverUri = (String) first;
                    oz1 onSuccess = (oz1) second;
                    v0a onParseError = (v0a) third;
                    // The server URI and both callbacks are handed to connectionResult.c in one
                    // call; the two callbacks are wrapped together in an mk tagged 7.
                    connectionResult.c(yv8.c, new b4(serverUri, new mk(7, onSuccess, onParseError)));
                    return dea.a;
                }
                case 2: {
                    boolean isGranted = ((Boolean) arg).booleanValue();
                    u44 action = (u44) first;
                    Activity activity = (Activity) second;
                    u44 onSettingsAction = (u44) third;
                    // A grant runs action and nothing else. A denial with a null activity does
                    // nothing, so onSettingsAction runs only when an Activity is available.
                    if (isGranted) {
                        action.a();
                    } else if (activity != null) {
                        // On API level 33 and above, the decision comes from the Activity's
                        // shouldShowRequestPermissionRationale. A false result there leads to
                        // onSettingsAction.
                        int sdkInt = Build.VERSION.SDK_INT;
                        boolean showRationale;
                        if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
                            showRationale = false;
                        } else if (sdkInt >= 32) {
                            showRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                        } else if (sdkInt == 31) {
                            try {
                                Class[] paramTypes = new Class[]{String.class};
                                Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", paramTypes);
                                PackageManager pm = activity.getApplication().getPackageManager();
                                showRationale = (Boolean) method.invoke(pm, "android.permission.POST_NOTIFICATIONS");
                            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                                showRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                            }
                        } else {
                            showRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                        }
                        // No rationale to show means the permission was permanently denied
                        if (!showRationale) {
                            onSettingsAction.a();
                        }
                    }
                    return dea.a;
                }
                case 3: {
                    Genre genre = (Genre) third;
                    ru viewController = (ru) second;
                    k54 action = (k54) first;
                    Integer slot = (Integer) arg;
                    // The slot is reported with TagCase.GENRE before the view controller receives
                    // the built value, so the action always runs first.
                    action.invoke(slot, TagCase.GENRE);
                    // Only the genre name is passed to b15.s; every other parameter is null. The
                    // trailing int differs in each of cases 3 to 6.
                    viewController.c0(b15.s(genre.getName(), null, null, null, null, null, null, 126));
                    return dea.a;
                }
                case 4: {
                    Tag tag = (Tag) third;
                    ru viewController = (ru) second;
                    k54 action = (k54) first;
                    Integer slot = (Integer) arg;
                    // Same shape as the genre case, but b15.s receives the tag name and id in its
                    // fourth and fifth positions.
                    action.invoke(slot, TagCase.TAG);
                    int id = tag.getId();
                    viewController.c0(b15.s(null, null, null, tag.getName(), id, null, null, 103));
                    return dea.a;
                }
                case 5: {
                    Author author = (Author) third;
                    ru viewController = (ru) second;
                    w44 action = (w44) first;
                    Integer slot = (Integer) arg;
                    // Unlike the genre and tag cases, this action is a one-argument w44 and
                    // receives only the slot, with no TagCase.
                    action.invoke(slot);
                    int id = author.getId();
                    // Author name and id occupy the sixth and seventh positions of b15.s; the
                    // earlier ones stay null.
                    viewController.c0(b15.s(null, null, null, null, null, author.getName(), id, 31));
                    return dea.a;
                }
                case 6: {
                    Label label = (Label) second;
                    ru viewController = (ru) third;
                    k54 action = (k54) first;
                    // The call argument is ignored here. The label id is reported in place of a
                    // slot, and the label sits in second and the controller in third, the reverse
                    // of cases 3 to 5.
                    action.invoke(label.getId(), TagCase.LABEL);
                    int id = label.getId();
                    viewController.c0(b15.s(null, label.getName(), id, null, null, null, null, 121));
                    return dea.a;
                }
                case 7: {
                    List slotContents = (List) arg;
                    Book book = (Book) second;
                    ul0 sheetNavigation = (ul0) third;
                    BookViewModel model = (BookViewModel) first;
                    int id = book.getId();

                    // The tap event is built from the book id and the fixed name
                    // "bookdetail_tap_newscampaign" and is published through model.S before
                    // navigation starts.
                    nu tapEvent = nw0.l(24, new bu(id, 13), "bookdetail_tap_newscampaign");
                    model.S.c0(tapEvent);

                    int bookId = book.getId();
                    // The list received as the argument is passed on unchanged, together with the
                    // book id, to build the value given to sheetNavigation.a.
                    sheetNavigation.a(new vj0(bookId, slotContents));
                    return dea.a;
                }
                case 8: {
                    pm5 paged = (pm5) arg;
                    cz0 state = (cz0) first;
                    is4 listState = (is4) second;
                    m54 pagerState = (m54) third;
                    List<Chapter> chapters = state.a.getChapters();

                    s4 transform = new s4(26);
                    // Despite the name, this value is the chapter count, and p0 uses it as the
                    // number of items to emit.
                    int firstIndex = chapters.size();
                    d3 indexFn = new d3(5, transform, chapters);
                    cj0 collectionFn = new cj0(2, chapters);
                    // The content builder captures the chapter list, both states and the pager
                    // state, and is wrapped in an nl1 before being handed to p0.
                    nx0 bodyContent = new nx0(chapters, listState, state, pagerState, 0);
                    paged.p0(firstIndex, indexFn, collectionFn, new nl1(bodyContent, true, 802480018));
                    return dea.a;
                }
                case 9: {
                    String chapterId = (String) arg;
                    k54 verifyAction = (k54) first;
                    ChapterPurchaseVerifyView dialogData = (ChapterPurchaseVerifyView) second;
                    BulkOrderViewModel viewModel = (BulkOrderViewModel) third;
                    // The dialog's chapter list is passed together with the chapter id.
                    // viewModel.g(false) is called only after the verify action returns.
                    verifyAction.invoke(chapterId, dialogData.getChapters());
                    viewModel.g(false);
                    return dea.a;
                }
                case 10: {
                    mt1 borderStroke = (mt1) arg;
                    nt1 backgroundBrush = (nt1) first;
                    nt1 shadowBrush = (nt1) second;
                    nt1 textBrush = (nt1) third;
                    // Four tt1 calls pair fields of the argument with fields of the captured
                    // brushes. Only the last call passes 6.0f and 4 instead of 0.0f and 6.
                    tt1.a(borderStroke.e, backgroundBrush.g, 0.0f, 6);
                    tt1.a(borderStroke.g, shadowBrush.e, 0.0f, 6);
                    tt1.b(borderStroke.d, backgroundBrush.d, 0.0f, 6);
                    tt1.b(borderStroke.f, textBrush.d, 6.0f, 4);
                    // The br2 carrying "spread" is applied after the four tt1 calls.
                    borderStroke.a(new br2("spread"));
                    return dea.a;
                }
                case 11: {
                    o72 arguments = (o72) arg;
                    Book book = (Book) first;
                    Chapter chapter = (Chapter) second;
                    Comment comment = (Comment) third;
                    // The current user value is read once, when the view model is built, and is
                    // then wrapped in an x96 tagged 11 for the view model.
                    og6 currentUserId = ((q72) arguments.a.d).b.e();
                    x96 getCurrentUserId = new x96(11, currentUserId);
                    q62 appComponent = arguments.a.b;
                    // The remaining dependencies come from the component at arguments.a.b, two of
                    // them through its lazily fetched t and q holders.
                    ev errorIdGenerator = (ev) appComponent.t.get();
                    zd2 globalEventPublisher = appComponent.g();
                    tq analyticsLogger = appComponent.b();
                    ru safeFirebaseWrapper = (ru) appComponent.q.get();
                    return new CommentReportViewModel(
                            book,
                            chapter,
                            comment,
                            getCurrentUserId,
                            errorIdGenerator,
                            globalEventPublisher,
                            analyticsLogger,
                            safeFirebaseWrapper
                    );
                }
                case 12: {
                    float pixels = (Float) arg;
                    lw1 scrollState = (lw1) first;
                    x45 continuation = (x45) second;
                    it8 scrollScope = (it8) third;
                    // scrollState.O flips the sign, so the same pixel count moves in either
                    // direction depending on that flag.
                    float orientation = scrollState.O ? 1.0f : -1.0f;
                    float offset = pixels * orientation;
                    kt8 scrollLogic = scrollState.N;
                    // The offset is passed through h and then e of the node's kt8 to produce the
                    // packed long handed to the scope.
                    long delta = scrollLogic.e(scrollLogic.h(offset));
                    kt8 scopeLogic = scrollScope.a;
                    // The scope's result is converted back through e and g, then multiplied by
                    // orientation again, so scroll has the same sign convention as pixels.
                    float scroll = scrollLogic.g(scrollLogic.e(scopeLogic.c(scopeLogic.k, delta, 1))) * orientation;
                    // Only a shortfall in magnitude counts. For pixels 40 with only 25 consumed,
                    // the continuation is resumed with an exception whose message includes "(25.0
                    // < 40.0)".
                    if (Math.abs(scroll) < Math.abs(pixels)) {
                        continuation.b(jib.d("Scroll animation cancelled because scroll was not consumed (" + scroll + " < " + pixels + ")", null));
                    }
                    return dea.a;
                }
                case 13: {
                    uv2 drawScope = (uv2) arg;
                    co5 node = (co5) first;
                    av9 textFieldState = (av9) second;
                    d67 offsetMapping = (d67) third;
                    // With no text layout yet, nothing is drawn and the branch returns dea.a.
                    TextLayoutResultProxy textLayoutResult = node.d();
                    if (textLayoutResult != null) {
                        l41 canvas = drawScope.p0().t();
                        long visualSelection = ((mw9) node.A.getValue()).a;
                        long highlight = ((mw9) node.B.getValue()).a;
                        bw9 result = textLayoutResult.a;
                        aw9 layoutInput = result.a;
                        up6 multiParagraph = result.b;
                        prb paint = node.y;
                        long selectionColor = node.z;
                        // Only one range is painted, chosen in priority order: the visual
                        // selection, then the highlight, then the field state's own range. A range
                        // for which mw9.c is true is skipped.
                        if (!mw9.c(visualSelection)) {
                            paint.g(selectionColor);
                            // Both ends are mapped through offsetMapping.r before drawing, and a
                            // range whose mapped ends are equal paints nothing.
                            int start = offsetMapping.r(mw9.f(visualSelection));
                            int end = offsetMapping.r(mw9.e(visualSelection));
                            if (start != end) {
                                canvas.k(result.h(start, end), paint);
                            }
                        } else if (!mw9.c(highlight)) {
                            long textColor = layoutInput.b.b();
                            ng1 specifiedColor = new ng1(textColor);
                            // A text color equal to 16L is treated as no color, so ng1.b is used
                            // as the base instead.
                            if (textColor == 16L) {
                                specifiedColor = null;
                            }
                            long baseColor;
                            if (specifiedColor != null) {
                                baseColor = specifiedColor.a;
                            } else {
                                baseColor = ng1.b;
                            }
                            // The highlight reuses the base color with its ng1.d component scaled
                            // by 0.2.
                            paint.g(ng1.b(ng1.d(baseColor) * 0.2F, baseColor));
                            int start = offsetMapping.r(mw9.f(highlight));
                            int end = offsetMapping.r(mw9.e(highlight));
                            if (start != end) {
                                canvas.k(result.h(start, end), paint);
                            }
                        } else if (!mw9.c(textFieldState.b)) {
                            paint.g(selectionColor);
                            long range = textFieldState.b;
                            int start = offsetMapping.r(mw9.f(range));
                            int end = offsetMapping.r(mw9.e(range));
                            if (start != end) {
                                canvas.k(result.h(start, end), paint);
                            }
                        }
                        long layoutSize = result.c;
                        // Clip when the text overflows its layout bounds
                        boolean clip = ((int) (layoutSize >> 32) < multiParagraph.d || multiParagraph.c
                                || (int) (layoutSize & 0xffffffffL) < multiParagraph.e)
                                && layoutInput.f != 3;
                        if (clip) {
                            // The two 32-bit halves of layoutSize become the rectangle's far
                            // corner, each converted to a float whose bits are then repacked into
                            // one long. The near corner is 0L.
                            u88 bounds = l86.d(0L,
                                    (long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL);
                            // canvas.g() is paired with canvas.o() in the finally block below, so
                            // the canvas is restored even if drawing the paragraph throws.
                            canvas.g();
                            l41.q(canvas, bounds);
                        }
                        ld9 spanStyle = layoutInput.b.a;
                        it9 styleDecoration = spanStyle.m;
                        cv9 foreground = spanStyle.a;
                        // Null style entries are replaced by it9.b, z09.d and vd3.a, so the
                        // paragraph draw calls never receive null.
                        it9 decoration = styleDecoration == null ? it9.b : styleDecoration;
                        z09 styleShadow = spanStyle.n;
                        z09 shadow = styleShadow == null ? z09.d : styleShadow;
                        vv2 styleDrawStyle = spanStyle.p;
                        vv2 drawStyle = styleDrawStyle == null ? vd3.a : styleDrawStyle;
                        try {
                            // When the foreground supplies a brush, the paragraph is drawn with
                            // that brush and an alpha. Otherwise it is drawn with a plain color,
                            // and bv9.a maps to alpha 1.0 or color ng1.b.
                            rv0 brush = foreground.c();
                            if (brush != null) {
                                up6.j(multiParagraph, canvas, brush, foreground != bv9.a ? foreground.a() : 1.0F, shadow, decoration, drawStyle);
                            } else {
                                long color = foreground != bv9.a ? foreground.b() : ng1.b;
                                up6.i(multiParagraph, canvas, color, shadow, decoration, drawStyle);
                            }
                        } finally {
                            if (clip) {
                                canvas.o();
                            }
                        }
                    }
                    return dea.a;
                }
                case 14: {
                    go state = (go) arg;
                    ea8 offset = (ea8) first;
                    gt8 delegateScrollState = (gt8) third;
                    ea8 target = (ea8) second;
                    float newOffset = ((Number) state.e.getValue()).floatValue();
                    float dragDiff = newOffset - offset.a;
                    // Here the delegate returns the consumed amount directly, so no
                    // before-and-after read is needed. For a diff of 12 of which 12 is consumed,
                    // state.a() is not called.
                    float overscrolledPixels = delegateScrollState.a(dragDiff);
                    // As in case 0, the stored value is refreshed before the 0.5 tolerance check,
                    // so the next delta starts from this call.
                    offset.a = ((Number) state.e.getValue()).floatValue();
                    target.a = ((Number) state.a.b.invoke(state.f)).floatValue();
                    if (Math.abs(dragDiff - overscrolledPixels) > 0.5f) {
                        state.a();
                    }
                    return dea.a;
                }
                case 15: {
                    ix1 menuScope = (ix1) arg;
                    ss9 menu = (ss9) first;
                    Context context = (Context) second;
                    et9 session = (et9) third;
                    List items = menu.a;
                    int count = items.size();
                    // Items are visited in list order, so menu entries appear in the same order as
                    // menu.a. Items of any other type are skipped.
                    for (int i = 0; i < count; i++) {
                        rs9 item = (rs9) items.get(i);
                        if (item instanceof zs9) {
                            zs9 menuItem = (zs9) item;
                            yi labelFactory = new yi(13, menuItem);
                            nl1 icon;
                            // A c value of 0 means the entry is added without an icon.
                            if (menuItem.c == 0) {
                                icon = null;
                            } else {
                                qi2 iconContent = new qi2(0, menuItem);
                                icon = new nl1(iconContent, true, -1930700965);
                            }
                            ix1.b(menuScope, labelFactory, icon, new mk(23, menuItem, session), 6);
                        } else if (item instanceof ft9) {
                            ft9 classificationItem = (ft9) item;
                            // Classification items are dropped when no Context is available,
                            // because their click actions need one.
                            if (context != null) {
                                int actionIndex = classificationItem.c;
                                TextClassification classification = classificationItem.b;
                                // A negative index uses the classification itself, with its own
                                // label, icon and click handler. Any other index selects one
                                // RemoteAction from the classification.
                                if (actionIndex < 0) {
                                    sr7 labelFactory = new sr7(28, classification);
                                    Drawable drawable = classification.getIcon();
                                    nl1 icon;
                                    if (drawable != null) {
                                        qi2 iconContent = new qi2(2, drawable);
                                        icon = new nl1(iconContent, true, -1123224187);
                                    } else {
                                        icon = null;
                                    }
                                    ix1.b(menuScope, labelFactory, icon, new h38(13, context, classification), 6);
                                } else {
                                    // An index at or beyond the action list's size makes List.get
                                    // throw IndexOutOfBoundsException, which leaves invoke
                                    // unchanged.
                                    RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                    sr7 labelFactory = new sr7(29, remoteAction);
                                    nl1 icon;
                                    // The first action always shows its icon; later actions show
                                    // one only when shouldShowIcon returns true.
                                    if (actionIndex != 0 && !remoteAction.shouldShowIcon()) {
                                        icon = null;
                                    } else {
                                        qi2 iconContent = new qi2(3, remoteAction);
                                        icon = new nl1(iconContent, true, -1261173016);
                                    }
                                    ix1.b(menuScope, labelFactory, icon, new pa9(7, remoteAction), 6);
                                }
                            }
                        } else if (item instanceof dt9) {
                            // Items of type dt9 add the fixed entry n4b.d straight to menuScope.a
                            // instead of going through ix1.b.
                            menuScope.a.add(n4b.d);
                        }
                    }
                    return dea.a;
                }
                case 16: {
                    hc9 list = (hc9) first;
                    mv6 entry = (mv6) second;
                    mq2 lifecycle = (mq2) third;
                    // The entry is added to the list before the tm is built, so the returned
                    // object refers to a list that already holds it.
                    list.add(entry);
                    return new tm(lifecycle, entry, list);
                }
                case 17: {
                    u05 measurable = (j76) first;
                    yu2 itemAnimator = (yu2) second;
                    ti7 placeable = (ti7) third;
                    si7 interactionSource = (si7) arg;
                    // The value from f0() selects which of the two sources supplies
                    // availableWidth.
                    boolean isLookingAhead = measurable.f0();
                    ge $roundToPx = itemAnimator.M;
                    float availableWidth = isLookingAhead
                            ? $roundToPx.d().d(itemAnimator.M.h.getValue())
                            : $roundToPx.f();
                    // Only one of the two values is non-zero: w97.Horizontal routes the width into
                    // the first, w97.Vertical into the second, and any other value leaves both at
                    // 0.
                    float minHeight = itemAnimator.O == w97.Horizontal ? availableWidth : 0.0f;
                    float minWidth = itemAnimator.O == w97.Vertical ? availableWidth : 0.0f;
                    // interactionSource.a is true only while i runs and is reset to false right
                    // after.
                    interactionSource.a = true;
                    interactionSource.i(placeable, m66.E(minHeight), m66.E(minWidth), 0.0f);
                    interactionSource.a = false;
                    return dea.a;
                }
                case 18: {
                    List streakData = (List) first;
                    w44 onPageChange = (w44) second;
                    ac3 checkInCallback = (ac3) third;
                    pm5 pager = (pm5) arg;
                    d3 pickerConstraints = new d3(17, new s71(29), streakData);
                    cj0 paginationProgress = new cj0(9, streakData);
                    dj0 fadeGradient = new dj0(streakData, onPageChange, checkInCallback);
                    // The item count is the size of streakData, and each helper captures that same
                    // list.
                    pager.p0(
                            streakData.size(),
                            pickerConstraints,
                            paginationProgress,
                            new nl1(fadeGradient, true, 802480018)
                    );
                    // The two o0 calls run after p0, so the vz.d and vz.e entries follow the
                    // streak items.
                    pm5.o0(pager, null, vz.d, 3);
                    pm5.o0(pager, null, vz.e, 3);
                    return dea.a;
                }
                case 19: {
                    k04 dialogHost = (k04) first;
                    xy3 dialogArgs = (xy3) second;
                    mv6 dialogTag = (mv6) third;
                    ep5 owner = (ep5) arg;
                    ArrayList fragments = dialogHost.g;
                    boolean isNewDialogType = false;
                    // An empty fragment list skips the scan and leaves the flag false.
                    if (fragments == null || !fragments.isEmpty()) {
                        Iterator iterator = fragments.iterator();
                        while (iterator.hasNext()) {
                            // The flag is set at the first entry whose a matches dialogArgs.Y
                            // under c15.s, and the scan stops there.
                            if (c15.s(((xc7) iterator.next()).a, dialogArgs.Y)) {
                                isNewDialogType = true;
                                break;
                            }
                        }
                    }
                    // The observer is attached only when an owner is given and no entry matched.
                    if (owner != null && !isNewDialogType) {
                        o14 viewLifecycleOwner = dialogArgs.s();
                        viewLifecycleOwner.c();
                        hp5 lifecycle = viewLifecycleOwner.C;
                        // The enum compareTo check means the observer is added only once the view
                        // lifecycle has reached CREATED or a later state.
                        if (lifecycle.d.compareTo(vo5.CREATED) >= 0) {
                            lifecycle.a((dp5) dialogHost.i.invoke(dialogTag));
                        }
                    }
                    return dea.a;
                }
                case 20: {
                    cj5 listeners = (cj5) arg;
                    GiftListView receivedGiftListView = (GiftListView) first;
                    w44 giftClickListener = (w44) second;
                    w44 lastEvent = (w44) third;
                    // The first n0 call always runs, so the header built from the whole view
                    // appears even when both gift lists are empty.
                    cj5.n0(listeners, new id3(9), new nl1(new ri0(12, receivedGiftListView, giftClickListener), true, 274551562), 5);
                    // Each section adds two fixed items followed by one item per gift; an empty
                    // list adds nothing for that section.
                    if (!receivedGiftListView.getReceivableGifts().isEmpty()) {
                        cj5.n0(listeners, new id3(10), jw0.i, 5);
                        cj5.n0(listeners, new id3(11), jw0.j, 5);
                        List<Gift> receivableGifts = receivedGiftListView.getReceivableGifts();
                        listeners.o0(receivableGifts.size(), null, new cj0(12, receivableGifts), new nl1(new o02(4, lastEvent, receivableGifts), true, -1117249557));
                    }
                    if (!receivedGiftListView.getUsableGifts().isEmpty()) {
                        cj5.n0(listeners, new id3(12), jw0.k, 5);
                        cj5.n0(listeners, new id3(13), jw0.l, 5);
                        List<Gift> usableGifts = receivedGiftListView.getUsableGifts();
                        listeners.o0(usableGifts.size(), null, new cj0(13, usableGifts), new nl1(new o02(3, lastEvent, usableGifts), true, -1117249557));
                        // The trailing jw0.m item is added only after a non-empty usable section.
                        cj5.n0(listeners, null, jw0.m, 7);
                    }
                    return dea.a;
                }
                case 21: {
                    HomeCategoryField selectedItem = (HomeCategoryField) arg;
                    w44 descriptionAction = (w44) first;
                    Context context = (Context) third;
                    zz9 onHeaderAction = (zz9) second;
                    // descriptionAction may be null; in that case only the header action runs.
                    if (descriptionAction != null) {
                        descriptionAction.invoke(selectedItem);
                    }
                    // The title comes from the given Context's resources, and zz9.a receives it
                    // with a second resource id.
                    String title = context.getResources().getString(2132017704);
                    zz9.a(onHeaderAction, title, 2131231134);
                    return dea.a;
                }
                case 22: {
                    ep5 activity = (ep5) first;
                    np5 itemContent = (np5) second;
                    w44 unsubscribeAction = (w44) third;
                    ha8 unsubscribed = new ha8();
                    // Registration on activity.k() happens before the handle is returned. The tm
                    // receives the activity, the observer and the ha8, so all three stay reachable
                    // together.
                    ap5 observer = new ap5(itemContent, unsubscribed, unsubscribeAction, 0);
                    activity.k().a(observer);
                    return new tm(activity, observer, unsubscribed, 3);
                }
                case 23: {
                    ep5 owner = (ep5) first;
                    uo5 targetState = (uo5) second;
                    zr6 state = (zr6) third;
                    // The qk1 receives both the target state and the state holder, and is
                    // registered before the pg pairing owner and observer is returned.
                    qk1 observer = new qk1(2, targetState, state);
                    owner.k().a(observer);
                    return new pg(8, owner, observer);
                }
                case 24: {
                    ep5 lastActivitySubtitle = (ep5) first;
                    jp5 owner = (jp5) second;
                    w44 diffChecker = (w44) third;
                    ha8 removedCallback = new ha8();
                    // Same pattern as case 22, but the ap5 is built with 1 and the tm with 2,
                    // compared with 0 and 3 there.
                    ap5 lifecycleEvent = new ap5(owner, removedCallback, diffChecker, 1);
                    lastActivitySubtitle.k().a(lifecycleEvent);
                    return new tm(lastActivitySubtitle, lifecycleEvent, removedCallback, 2);
                }
                case 25: {
                    vo0 prevAd = (vo0) first;
                    BooksFilter booksFilter = (BooksFilter) second;
                    BooksSortField previousFilter = (BooksSortField) third;
                    qu params = (qu) arg;
                    Map entry = params.a;
                    String tabIndex;
                    // Each switch maps one enum to a fixed label string. An unmapped value calls
                    // cx1.h() and returns null, leaving any keys already written in the map.
                    switch (prevAd.ordinal()) {
                        case 0:
                            tabIndex = "購入作品";
                            break;
                        case 1:
                            tabIndex = "キープ";
                            break;
                        default:
                            cx1.h();
                            return null;
                    }
                    // For example, ordinal 1 writes the second tab label under "tabindex" before
                    // the filter is examined.
                    entry.put("tabindex", tabIndex);
                    String narrowDownFilter;
                    // The filter and sort switches go through wv5's switch maps, so the case
                    // numbers are map entries, not raw ordinals.
                    switch (wv5.$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$BooksFilter[booksFilter.ordinal()]) {
                        case 1:
                            narrowDownFilter = "すべて";
                            break;
                        case 2:
                            narrowDownFilter = "未購入あり";
                            break;
                        case 3:
                            narrowDownFilter = "毎日無料";
                            break;
                        default:
                            cx1.h();
                            return null;
                    }
                    entry.put("narrowdown", narrowDownFilter);
                    String sortIndex;
                    switch (wv5.$SwitchMap$unnamed$mo0[previousFilter.ordinal()]) {
                        case 1:
                            sortIndex = "購入順（新）";
                            break;
                        case 2:
                            sortIndex = "購入順（古い）";
                            break;
                        case 3:
                            sortIndex = "続話入荷順";
                            break;
                        case 4:
                            sortIndex = "50音順（昇順）";
                            break;
                        case 5:
                            sortIndex = "50音順（降順）";
                            break;
                        default:
                            cx1.h();
                            return null;
                    }
                    // The map is only complete when all three lookups succeed; only then does the
                    // branch return dea.a.
                    entry.put("sortindex", sortIndex);
                    return dea.a;
                }
                case 26: {
                    ng9 holder = (zr6) first;
                    c36 constraintsWithNewLine = (c36) second;
                    zr6 parentCoroutineScope = (zr6) third;
                    e86 movingAverage = (e86) holder.getValue();
                    // The holder's current value gets a new aj5 built from both captured objects.
                    // The returned pg pairs the scope with the holder.
                    movingAverage.a = new aj5(11, constraintsWithNewLine, parentCoroutineScope);
                    return new pg(9, parentCoroutineScope, holder);
                }
                case 27: {
                    n86 retainedWebView = (n86) arg;
                    zr6 webView = (zr6) first;
                    k96 loadingView = (k96) second;
                    Bundle savedInstanceState = (Bundle) third;
                    // Any WebView still held in the first holder stops loading before the holder
                    // is cleared to null.
                    WebView retainedWebView2 = (f96) webView.getValue();
                    if (retainedWebView2 != null) {
                        retainedWebView2.stopLoading();
                    }
                    webView.setValue(null);
                    WebView webView2 = retainedWebView.getWebView();
                    if (webView2 != null) {
                        // State is saved into the bundle only when loadingView.c is true, and
                        // always before destroy, which comes last.
                        if (loadingView.c) {
                            webView2.saveState(savedInstanceState);
                        }
                        webView2.destroy();
                    }
                    return dea.a;
                }
                case 28: {
                    bi5 contentScope = (bi5) arg;
                    ob7 paddingFunction = (ob7) second;
                    ec scaleProvider = (ec) third;
                    xt9 progressProvider = (xt9) first;
                    long barSize = ((d89) progressProvider.get()).a;
                    // The high 32 bits of barSize hold the width as float bits; a width of 0 or
                    // less skips clipping and draws the content directly.
                    float barWidth = Float.intBitsToFloat((int) (barSize >> 32));
                    if (barWidth > 0.0f) {
                        // A padding of 4 is converted by k0 and widens the clip on both sides.
                        float waveformPadding = contentScope.k0(4.0f);
                        n41 drawScope = contentScope.a;
                        float startPadding = contentScope.k0(paddingFunction.b(contentScope.getLayoutDirection()));
                        float endPadding = contentScope.k0(paddingFunction.c(contentScope.getLayoutDirection()));
                        // The bar's start position is placed by scaleProvider.a inside the width
                        // minus both paddings, then shifted right by the start padding.
                        float position = scaleProvider.a(m66.E(barWidth),
                                m66.E(Float.intBitsToFloat((int) (drawScope.d() >> 32)) - startPadding - endPadding),
                                contentScope.getLayoutDirection()) + startPadding;
                        float sizeOffset = barWidth / 2.0f;
                        float center = position + sizeOffset;
                        // center - sizeOffset equals position, so start is position minus the
                        // padding. For a position of 20, a width of 100 and a padding of 8, start
                        // is 12 and end is 128.
                        float start = center - sizeOffset - waveformPadding;
                        // start is clamped at 0 and end at the draw width, so the clip never
                        // leaves the drawing area.
                        if (start < 0.0f) {
                            start = 0.0f;
                        }
                        float end = center + sizeOffset + waveformPadding;
                        float maxEnd = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                        if (end > maxEnd) {
                            end = maxEnd;
                        }
                        float barHeight = Float.intBitsToFloat((int) (barSize & 0xffffffffL));
                        // The vertical clip is centred on zero and spans half the bar height above
                        // and below.
                        float top = -barHeight / 2.0f;
                        float bottom = barHeight / 2.0f;
                        hu canvasDrawScope = drawScope.b;
                        long canvasSize = canvasDrawScope.C();
                        // The canvas is saved and clipped before drawing, and cz1.v restores the
                        // saved size in finally even if content drawing throws.
                        canvasDrawScope.t().g();
                        try {
                            ((rb4) canvasDrawScope.b).x(start, top, end, bottom, 0);
                            contentScope.b();
                        } finally {
                            cz1.v(canvasDrawScope, canvasSize);
                        }
                    } else {
                        contentScope.b();
                    }
                    return dea.a;
                }
                default: {
                    ng9 uiState = (ng9) first;
                    di7 actions = (di7) second;
                    PickupViewModel model = (PickupViewModel) third;
                    pm5 list = (pm5) arg;
                    // The "header" item is added only when the UI state reports a header image
                    // URL, so it appears before the book items.
                    if (((mi7) uiState.getValue()).a.getHasHeaderImageUrl()) {
                        u34 header = new u34(uiState, 1);
                        pm5.o0(list, "header", new nl1(header, true, 240238830), 2);
                    }
                    List<Book> books = ((mi7) uiState.getValue()).a.getBooks();
                    yi keyFactory = new yi(28, actions);
                    int size = books.size();
                    // Keys come from the ki7 built over the key factory and the book list, so each
                    // item's key depends on its book.
                    ki7 keys = new ki7(0, keyFactory, books);
                    cj0 contentTypes = new cj0(17, books);
                    nx0 itemContent = new nx0(books, model, actions, uiState, 1);
                    list.p0(size, keys, contentTypes, new nl1(itemContent, true, 2039820996));
                    return dea.a;
                }
            }
        } catch (Throwable throwable) {
            // Every Throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked, so the original Throwable is thrown as is. The RuntimeException
     * return type only lets the call site be written as a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
