/*
 * Bundles twenty-one small three-argument callbacks behind one m54 implementation: the kind fixed
 * at construction picks a branch in invoke, and captured supplies the single object that branch
 * works on. Most branches emit content through the composer passed as arg1 and return the unit
 * value held in dea.a. Others hand their arguments to a navigator, a view model, a handler or a
 * selection state, and return unit, a Boolean or a modifier. Kinds 18 and 19 work as a pair: 18
 * keeps a size calculator in composer slots and wraps a modifier with a new dispatcher of kind 19,
 * which then reads that calculator while measuring.
 */
package unnamed;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView;
import jp.co.dorlatia.mechacomic.android.element.models.BookTab;
import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Comment;
import jp.co.dorlatia.mechacomic.android.element.models.PendingVolume;
import jp.co.dorlatia.mechacomic.android.element.models.Segment;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeView;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeViewHeader;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaPlayerView;
import jp.co.dorlatia.mechacomic.android.home.ui.HomeViewModel;
import jp.co.dorlatia.mechacomic.android.volume.dialog.ui.VolumeVerifyDialogFragment;

// Several three-argument lambda bodies merged into one class; kind selects the body to run.
public final class ComposeLambdaDispatcher3 implements m54 {

    /**
     * Selects the switch branch in invoke; values 0 to 19 have their own case, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * The one object each branch casts to its own type, so the kind and the type of captured must
     * be paired by the caller or the cast in invoke throws ClassCastException.
     */
    public final Object captured;

    public ComposeLambdaDispatcher3(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Fixes kind at 13, so invoke runs the branch that resets the given mutex; only the mutex is
     * kept as captured.
     */
    public ComposeLambdaDispatcher3(os6 mutex, ns6 owner) {
        kind = 13;
        this.captured = mutex;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        // Sentinel that composer.L results are compared against in kinds 17 and 18; a slot still
        // holding it has never been filled, so its value is built and stored with composer.h0.
        sn1 empty = tn1.a;
        hn6 modifier = hn6.b;
        // Starts true and is only changed and returned by kind 9; every other branch ignores it.
        boolean handled = true;
        boolean alwaysFalse = false;
        dea unit = dea.a;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                List list = (List) captured;
                mb7 padding = (mb7) arg0;
                bo1 composer = (bo1) arg1;
                int changed = (Integer) arg2;
                // When bits 1 and 2 are both clear, the padding's state is worked out here:
                // composer.f(padding) true sets bit 4, false sets bit 2. Example: changed 0 with f
                // true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // Content is emitted only when composer.O says so; otherwise composer.R runs.
                // Example: changed 4 gives 4 & 0x13 = 0, not 18, so the test is true; changed 18
                // gives 18 and the test is false.
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    kn6 contentModifier = fc5.w0(f89.c, padding);
                    // A null captured list is replaced by x13.a, so ItemList never receives null.
                    ItemListKt.ItemList(list == null ? x13.a : list, contentModifier, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                BookDetailView view = (BookDetailView) captured;
                bo1 composer = (bo1) arg1;
                int changed = (Integer) arg2;
                // Same gate as the other content branches: with changed 16, 16 & 0x11 equals 16
                // and the second argument is false; with changed 17 it is 17 and true.
                if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                    // The book's series count is the only format argument for the string resource,
                    // looked up through the composer.
                    String text = l66.w(2132017370, new Object[]{view.getBook().getSeriesCount()}, composer);
                    ((x86) composer.j(i26.b)).getClass();
                    vv9.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, x86.r, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                BookTab tab = (BookTab) captured;
                mq9 tabPositions = (mq9) arg0;
                bo1 composer = (bo1) arg1;
                gx5 indicator = gx5.T;
                // The tab's index, together with both fields of the tabPositions argument, builds
                // the np9 that gives the drawn indicator its place; fc5.z0 then adds 16.0F padding
                // to it.
                int index = tab.getIndex();
                be7 positions = tabPositions.a;
                xe9 state = tabPositions.b;
                // The colour comes from field a of the a86 value read from the composer through
                // i26.a, the same local that supplies colours in the other branches.
                indicator.C0(fc5.z0(new np9(positions, index, state), 16.0F, 0.0F, 2), 2.0F, ((a86) composer.j(i26.a)).a, composer, 48, 0);
                return unit;
            }
            case 3: {
                qc3 handler = (qc3) captured;
                Throwable cause = (Throwable) arg0;
                // Only arg0 is used; it is passed to the handler as a Throwable, so a
                // non-Throwable argument fails the cast.
                handler.invoke(cause);
                return unit;
            }
            case 4: {
                HighlightedLabelCard card = (HighlightedLabelCard) captured;
                bo1 composer = (bo1) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // The highlighted flag picks between two icon resources here and, below,
                    // between colour fields p and a for the label.
                    xq4 icon = c66.M(card.highlighted ? 2131231045 : 2131231043, 6, composer);
                    hn6 companion = hn6.b;
                    g2b.g(icon, null, f89.h(fc5.B0(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 24.0F), null, 0.0F, null, composer, 432,
                            120);
                    String label = l66.v(2132017522, composer);
                    ih9 typographyLocal = i26.b;
                    ((x86) composer.j(typographyLocal)).getClass();
                    ww9 style = x86.o;
                    long color;
                    if (card.highlighted) {
                        // Each colour branch is opened by composer.X with its own key and both are
                        // closed by the single composer.p(false) that follows, keeping one open
                        // call per close.
                        composer.X(-1601543513);
                        color = ((a86) composer.j(i26.a)).p;
                    } else {
                        composer.X(-1601542520);
                        color = ((a86) composer.j(i26.a)).a;
                    }
                    composer.p(false);
                    vv9.b(label, fc5.B0(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), color, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, style, composer, 48, 0, 131064);
                    // labelArgument is the single format argument of the second string, drawn with
                    // the same style as the label but always in colour field a.
                    String value = l66.w(2132017523, new Object[]{card.labelArgument}, composer);
                    ((x86) composer.j(typographyLocal)).getClass();
                    vv9.b(value, null, ((a86) composer.j(i26.a)).a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                HighlightedCountCard card = (HighlightedCountCard) captured;
                bo1 composer = (bo1) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Same icon choice as kind 4 with a different resource pair, followed by a
                    // fixed second icon given a 28.0F size and 4.0F end padding.
                    xq4 icon = c66.M(card.highlighted ? 2131231046 : 2131231044, 6, composer);
                    hn6 companion = hn6.b;
                    g2b.g(icon, null, f89.h(fc5.B0(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), 24.0F), null, 0.0F, null, composer, 432,
                            120);
                    g2b.g(c66.M(2131231092, 6, composer), null, fc5.B0(f89.h(companion, 28.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11),
                            null, 0.0F, null, composer, 432, 120);
                    // The count is shown as its decimal string in colour field d.
                    String count = String.valueOf(card.count);
                    ih9 typographyLocal = i26.b;
                    ((x86) composer.j(typographyLocal)).getClass();
                    ww9 style = x86.o;
                    ih9 colorsLocal = i26.a;
                    vv9.b(count, null, ((a86) composer.j(colorsLocal)).d, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                            0, 0, 131066);
                    // The note row is emitted only when bk9.m0 returns false for it; both outcomes
                    // open and close a keyed group so the composer sees matching X and p calls
                    // either way.
                    if (!bk9.m0(card.note)) {
                        composer.X(1677376284);
                        kn6 noteModifier = fc5.B0(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        String note = card.note;
                        ((x86) composer.j(typographyLocal)).getClass();
                        ww9 noteStyle = x86.r;
                        vv9.b(note, noteModifier, ((a86) composer.j(colorsLocal)).e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer,
                                48, 0, 131064);
                        composer.p(false);
                    } else {
                        composer.X(1677592757);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                TwoArgumentCard card = (TwoArgumentCard) captured;
                bo1 composer = (bo1) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                    // Draws an icon tinted with colour field a at 24.0F, then a 5.0F spacer before
                    // the label and a 12.0F spacer before the detail text.
                    xq4 icon = c66.M(2131231048, 6, composer);
                    ih9 colorsLocal = i26.a;
                    long tint = ((a86) composer.j(colorsLocal)).a;
                    cp4.a(icon, null, f89.l(modifier, 24.0F), tint, composer, 432, 0);
                    t86.b(composer, f89.l(modifier, 5.0F));
                    String label = l66.v(2132017508, composer);
                    ih9 typographyLocal = i26.b;
                    ((x86) composer.j(typographyLocal)).getClass();
                    ww9 style = x86.o;
                    vv9.b(label, null, ((a86) composer.j(colorsLocal)).a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                            0, 0, 131066);
                    t86.b(composer, f89.l(modifier, 12.0F));
                    // Both card arguments are passed, in order, as format arguments to one string
                    // resource.
                    String detail = l66.w(2132017687, new Object[]{card.firstArgument, card.secondArgument}, composer);
                    ((x86) composer.j(typographyLocal)).getClass();
                    vv9.b(detail, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, x86.r, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 7: {
                CountCard card = (CountCard) captured;
                bo1 composer = (bo1) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Same layout as kind 5 without the leading highlighted icon: fixed icon,
                    // count in colour field d, then the optional note.
                    xq4 icon = c66.M(2131231092, 6, composer);
                    hn6 companion = hn6.b;
                    g2b.g(icon, null, fc5.B0(f89.h(companion, 28.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11), null, 0.0F, null, composer, 432,
                            120);
                    String count = String.valueOf(card.count);
                    ih9 typographyLocal = i26.b;
                    ((x86) composer.j(typographyLocal)).getClass();
                    ww9 style = x86.o;
                    ih9 colorsLocal = i26.a;
                    vv9.b(count, null, ((a86) composer.j(colorsLocal)).d, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                            0, 0, 131066);
                    // Like kind 5, the note is emitted only when bk9.m0 returns false, with its
                    // own pair of group keys.
                    if (!bk9.m0(card.note)) {
                        composer.X(482166820);
                        kn6 noteModifier = fc5.B0(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        String note = card.note;
                        ((x86) composer.j(typographyLocal)).getClass();
                        ww9 noteStyle = x86.r;
                        vv9.b(note, noteModifier, ((a86) composer.j(colorsLocal)).e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer,
                                48, 0, 131064);
                        composer.p(false);
                    } else {
                        composer.X(482383293);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 8: {
                ix6 navigator = (ix6) captured;
                Book book = (Book) arg0;
                Chapter chapter = (Chapter) arg1;
                Comment comment = (Comment) arg2;
                // The three arguments become a single BookCommentDestination handed to
                // navigator.c; no null checks are made, so nulls pass straight into the
                // destination.
                navigator.c(new BookCommentDestination(book, chapter, comment));
                return unit;
            }
            case 9: {
                zy1 selection = (zy1) captured;
                // Receives start and end offsets plus a flag; the result is a Boolean saying
                // whether a new selection was sent on.
                int start = (Integer) arg0;
                int end = (Integer) arg1;
                boolean original = (Boolean) arg2;
                // Offsets arrive in transformed coordinates unless flagged as original.
                if (!original) {
                    start = selection.S.i(start);
                }
                if (!original) {
                    end = selection.S.i(end);
                }
                // Nothing is sent and false is returned when selection.R is false.
                if (selection.R) {
                    // The current selection is packed in one long: the high 32 bits hold the start
                    // and the low 32 bits the end. Example: (3L << 32) | 7 means start 3, end 7,
                    // so a request for 3 to 7 changes nothing and returns false.
                    long range = selection.P.b;
                    int rangeCompanion = mw9.c;
                    if (start != (int) (range >> 32) || end != (int) (range & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        bf4 none = bf4.None;
                        // Both offsets must lie between 0 and the text length. Example: text of
                        // length 5 accepts 2 to 5 but rejects 2 to 9 or -1 to 3, which reset the
                        // state and return false.
                        if (min >= 0 && Math.max(start, end) <= selection.P.a.b.length()) {
                            // A non-empty range in transformed offsets calls selection.T.h(true);
                            // an empty range, or offsets flagged as original, clears the state
                            // with t(false) and q(None) instead.
                            if (!original && start != end) {
                                selection.T.h(true);
                            } else {
                                tu9 state = selection.T;
                                state.t(false);
                                state.q(none);
                            }
                            qy1 onValueChange = selection.Q.v;
                            vo text = selection.P.a;
                            // The new range is packed by t86.c and sent to the value-change
                            // callback with the unchanged text, so only the selection differs from
                            // the current value.
                            long newRange = t86.c(start, end);
                            onValueChange.invoke(new av9(text, newRange, null));
                        } else {
                            tu9 state = selection.T;
                            state.t(false);
                            state.q(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                ShortDramaPlayerView view = (ShortDramaPlayerView) captured;
                bo1 composer = (bo1) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Sets up a column node with 16.0F horizontal padding: composer.S chooses
                    // between k with the constructor and k0, then the measure policy, locals, key
                    // hash and modifier are applied through n66.
                    kn6 columnModifier = fc5.z0(modifier, 16.0F, 0.0F, 2);
                    fh1 measurePolicy = eh1.a(hw.c, zf4.L, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    sg7 localMap = composer.l();
                    kn6 materialized = b9.F(composer, columnModifier);
                    fp1 constructor = on1.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    n66.u(composer, on1.f, measurePolicy);
                    n66.u(composer, on1.e, localMap);
                    n66.p(composer, compositeKeyHash, on1.g);
                    n66.t(composer, on1.h);
                    n66.u(composer, on1.d, materialized);
                    t86.b(composer, f89.c(modifier, 16.0F));
                    // Each optional block emits its content followed by a 16.0F spacer; the empty
                    // branches still open and close a keyed group.
                    if (view.getOffSaleNotice().length() > 0) {
                        composer.X(843842276);
                        NoticeTextKt.NoticeText(view.getOffSaleNotice(), null, composer, 0);
                        t86.b(composer, f89.c(modifier, 16.0F));
                        composer.p(false);
                    } else {
                        composer.X(844001802);
                        composer.p(false);
                    }
                    if (view.getFreeSerialInfoFlag()) {
                        composer.X(844059245);
                        g2b.e(0, composer);
                        t86.b(composer, f89.c(modifier, 16.0F));
                        composer.p(false);
                    } else {
                        composer.X(844148618);
                        composer.p(false);
                    }
                    // Closes the column started by composer.b0, so the divider below sits outside
                    // it.
                    composer.p(true);
                    // The divider appears when either block above was shown, that is, a non-empty
                    // notice or a set free-serial flag; with neither, only the top spacer is
                    // inside the column.
                    if (view.getOffSaleNotice().length() > 0 || view.getFreeSerialInfoFlag()) {
                        composer.X(45451220);
                        long dividerColor = ((a86) composer.j(i26.a)).A;
                        g2b.f(fc5.z0(modifier, 16.0F, 0.0F, 2), 1.0F, dividerColor, composer, 54, 0);
                        composer.p(false);
                    } else {
                        composer.X(45624448);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                HomeViewModel model = (HomeViewModel) captured;
                Segment segment = (Segment) arg0;
                int index = (Integer) arg1;
                String itemId = (String) arg2;
                // Hands a new HomeActionLambda, built from the model, item id, index and segment,
                // to m66.u together with woa.a(model); the call returns at once with unit.
                m66.u(woa.a(model), null, null, new HomeActionLambda(model, itemId, index, segment, null, 3), 3);
                return unit;
            }
            case 12: {
                BannerItem item = (BannerItem) captured;
                bo1 composer = (bo1) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                    // The text gets full width via f89.b(modifier, 1.0F), a background from colour
                    // field y with shape e61.m, then 24.0F side padding and 10.0F top padding.
                    kn6 textModifier = fc5.B0(g2b.m(f89.b(modifier, 1.0F), ((a86) composer.j(i26.a)).y, e61.m), 24.0F, 10.0F, 24.0F, 0.0F,
                            8);
                    String text = item.text;
                    ((x86) composer.j(i26.b)).getClass();
                    vv9.b(text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, x86.s, composer, 0, 0, 131068);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                os6 mutex = (os6) captured;
                // The F field of this mutex is cleared before mutex.b(null) runs, so b already
                // sees the field empty.
                os6.F.set(mutex, null);
                mutex.b(null);
                return unit;
            }
            case 14: {
                rw8 receiver = (rw8) captured;
                receiver.e();
                return unit;
            }
            case 15: {
                h18 state = (h18) captured;
                st0 boxScope = (st0) arg0;
                bo1 composer = (bo1) arg1;
                int changed = (Integer) arg2;
                // Same bit handling as kind 0, applied to the box scope argument.
                if ((changed & 6) == 0) {
                    changed |= composer.f(boxScope) ? 4 : 2;
                }
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    // The child is emitted only when the value read from state.a is above 0.5.
                    // Example: 0.6 shows it, 0.5 does not.
                    if (((Number) state.a.d()).floatValue() > 0.5) {
                        composer.X(-1614103606);
                        // Placed through the box scope using zf4.c as the alignment.
                        y08.a.a(state, true, boxScope.a(modifier, zf4.c), 0L, 0L, 0.0F, composer, 48, 56);
                        composer.p(false);
                    } else {
                        composer.X(-1613913328);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 16: {
                ShortDramaHomeView view = (ShortDramaHomeView) captured;
                bo1 composer = (bo1) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    ShortDramaHomeViewHeader header = view.getHeader();
                    // A null header and a header with no image URLs both emit nothing beyond an
                    // empty keyed group; the carousel needs at least one URL.
                    if (header == null) {
                        composer.X(1973877041);
                        composer.p(false);
                    } else {
                        composer.X(1973877042);
                        List<String> imageUrls = header.getImageUrls();
                        if (!imageUrls.isEmpty()) {
                            composer.X(1375341094);
                            ImageCarouselKt.ImageCarousel(imageUrls, null, 0L, composer, 0);
                            composer.p(false);
                        } else {
                            composer.X(1375505425);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 17: {
                tu9 state = (tu9) captured;
                kn6 target = (kn6) arg0;
                bo1 composer = (bo1) arg1;
                // Returns a modifier instead of unit, so this whole branch sits inside one group
                // opened here and closed by composer.p(false) before returning.
                composer.X(1980580247);
                nl2 density = (nl2) composer.j(gp1.h);
                Object sizeSlot = composer.L();
                // The size holder is created once, starting at zero, and reused on every later
                // call.
                if (sizeSlot == empty) {
                    sizeSlot = u76.x(new kz4(0L));
                    composer.h0(sizeSlot);
                }
                zr6 size = (zr6) sizeSlot;
                boolean stateChanged = composer.h(state);
                Object centerSlot = composer.L();
                // The h38 built from state and size is rebuilt whenever composer.h reports the
                // state changed, so it never keeps a previous state.
                if (stateChanged || centerSlot == empty) {
                    centerSlot = new h38(15, state, size);
                    composer.h0(centerSlot);
                }
                u44 center = (u44) centerSlot;
                boolean densityChanged = composer.f(density);
                Object sizeUpdateSlot = composer.L();
                // Likewise the wu9 built from density and size is rebuilt when the density
                // changes.
                if (densityChanged || sizeUpdateSlot == empty) {
                    sizeUpdateSlot = new wu9(density, size, 0);
                    composer.h0(sizeUpdateSlot);
                }
                w44 onSizeChanged = (w44) sizeUpdateSlot;
                lo spec = wv8.a;
                // Both cached values are joined in an ri0 and attached to the target modifier,
                // which becomes the result.
                kn6 wrapped = b9.q(target, new ri0(19, center, onSizeChanged));
                composer.p(false);
                return wrapped;
            }
            case 18: {
                ww9 style = (ww9) captured;
                bo1 composer = (bo1) arg1;
                composer.X(1582736677);
                nl2 density = (nl2) composer.j(gp1.h);
                mw3 fontResolver = (mw3) composer.j(gp1.k);
                gh5 layoutDirection = (gh5) composer.j(gp1.n);
                // The style is resolved against the layout direction once and recomputed only when
                // the style or the direction's ordinal changes.
                boolean styleChanged = composer.f(style) | composer.d(layoutDirection.ordinal());
                Object resolvedSlot = composer.L();
                if (styleChanged || resolvedSlot == empty) {
                    resolvedSlot = tn5.v(style, layoutDirection);
                    composer.h0(resolvedSlot);
                }
                ww9 resolvedStyle = (ww9) resolvedSlot;
                boolean fontChanged = composer.f(fontResolver) | composer.f(resolvedStyle);
                Object typefaceSlot = composer.L();
                if (fontChanged || typefaceSlot == empty) {
                    ld9 spanStyle = resolvedStyle.a;
                    nw3 fontFamily = spanStyle.f;
                    mx3 weight = spanStyle.c;
                    // Missing span attributes fall back to defaults before the font lookup: weight
                    // to mx3.C, style to 0 and synthesis to 65535.
                    mx3 fontWeight = weight == null ? mx3.C : weight;
                    kx3 fontStyle = spanStyle.d;
                    int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
                    lx3 synthesis = spanStyle.e;
                    int synthesisValue = synthesis != null ? synthesis.a : 65535;
                    typefaceSlot = ((ow3) fontResolver).b(fontFamily, fontWeight, fontStyleValue, synthesisValue);
                    composer.h0(typefaceSlot);
                }
                ng9 typeface = (ng9) typefaceSlot;
                Object sizeSlot = composer.L();
                // The calculator is built once from the current inputs; its f field holds the
                // value from vt9.b.
                if (sizeSlot == empty) {
                    Object initialTypeface = typeface.getValue();
                    yu9 created = new yu9();
                    sizeSlot = created;
                    created.a = layoutDirection;
                    created.b = density;
                    created.c = fontResolver;
                    created.d = style;
                    created.e = initialTypeface;
                    created.f = vt9.b(style, density, fontResolver);
                    composer.h0(sizeSlot);
                }
                yu9 calculator = (yu9) sizeSlot;
                Object currentTypeface = typeface.getValue();
                // On later calls the calculator is refreshed in place when any of its five inputs
                // no longer matches, and only then is vt9.b run again, so unchanged inputs reuse
                // the stored value.
                if (layoutDirection != calculator.a || !c15.s(density, calculator.b) || !c15.s(fontResolver, calculator.c) || !c15.s(resolvedStyle, calculator.d) || !c15.s(currentTypeface, calculator.e)) {
                    calculator.a = layoutDirection;
                    calculator.b = density;
                    calculator.c = fontResolver;
                    calculator.d = resolvedStyle;
                    calculator.e = currentTypeface;
                    calculator.f = vt9.b(resolvedStyle, density, fontResolver);
                }
                boolean calculatorChanged = composer.h(calculator);
                Object measureSlot = composer.L();
                // The kind 19 dispatcher is rebuilt only when composer.h reports the calculator
                // changed; since the calculator is updated in place, the same dispatcher normally
                // stays cached.
                if (calculatorChanged || measureSlot == empty) {
                    measureSlot = new ComposeLambdaDispatcher3(19, calculator);
                    composer.h0(measureSlot);
                }
                kn6 wrapped = zs1.C(modifier, (m54) measureSlot);
                composer.p(false);
                return wrapped;
            }
            case 19: {
                yu9 calculator = (yu9) captured;
                j76 scope = (j76) arg0;
                c76 measurable = (c76) arg1;
                bv1 constraints = (bv1) arg2;
                // calculator.f packs the width in the high 32 bits and the height in the low 32
                // bits. Example: (120L << 32) | 40 gives 120 for the width and 40 for the height.
                long minSize = calculator.f;
                long packed = constraints.a;
                int minWidth = bv1.k(packed);
                long packedAgain = constraints.a;
                // Raise the minimum constraints to the computed size, kept within the incoming bounds.
                ti7 placeable = measurable.v(bv1.b(packed, y56.d((int) (minSize >> 32), minWidth, bv1.i(packedAgain)), 0,
                        y56.d((int) (minSize & 0xffffffffL), bv1.j(packedAgain), bv1.h(packedAgain)), 0, 10));
                // The layout reports the measured size of the child and places it through n0, so
                // the result matches the placeable rather than the raised minimum.
                int width = placeable.a;
                int height = placeable.b;
                n0 placement = new n0(placeable, 11);
                return scope.N(width, height, y13.a, placement);
            }
            default: {
                // Reached for any kind without its own case; only arg2 is read, as the volume, and
                // a PendingVolumeDestination built from it is passed to c15.C with the fragment.
                VolumeVerifyDialogFragment fragment = (VolumeVerifyDialogFragment) captured;
                PendingVolume volume = (PendingVolume) arg2;
                c15.C(fragment, new PendingVolumeDestination(volume), null);
                return unit;
            }
        }
    }
}
