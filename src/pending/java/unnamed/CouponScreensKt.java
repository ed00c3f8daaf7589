/*
 * Builds the present-list UI. PresentListScreen reads uiState and events from
 * PresentListViewModel, chooses two columns or one from the width, and hands everything to a
 * scaffold content lambda. PresentListContent splits the usable coupons into keyed CouponRow
 * chunks for its list lambda. CouponItemList draws one such row of CouponCard cells, and
 * CouponTabRow emits one CouponTabButton per CouponTab. Every function packs its per-argument
 * checks into dirty masks and runs its body only when composer.O accepts them; otherwise it calls
 * composer.R. Each one ends by storing, on the scope from composer.r() when that scope exists, a
 * restart lambda carrying its original arguments and changed flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Coupon;
import jp.co.dorlatia.mechacomic.android.element.models.CouponItem;
import jp.co.dorlatia.mechacomic.android.element.models.Gift;
import jp.co.dorlatia.mechacomic.android.element.models.PresentListView;
import jp.co.dorlatia.mechacomic.android.present.ui.PresentListViewModel;

public abstract class CouponScreensKt {
    public static final int $stable;

    static {
        $stable = 0;
        // Preview sample data; the lists are built but not kept.
        dz4 giftIds = new fz4(1, 20, 1);
        ArrayList gifts = new ArrayList<>(jg1.g0(giftIds, 10));
        Iterator giftIterator = giftIds.iterator();
        while (((ez4) giftIterator).c) {
            long giftId = ((xy4) giftIterator).nextInt();
            Book book = PreviewBooks.book(0, 255);
            gifts.add(new Gift(giftId, book, "2025/12/31", 3, 3, "infoSummary", null));
        }
        dz4 couponIds = new fz4(1, 50, 1);
        ArrayList coupons = new ArrayList<>(jg1.g0(couponIds, 10));
        Iterator couponIterator = couponIds.iterator();
        while (((ez4) couponIterator).c) {
            coupons.add(PreviewCoupons.coupon(((xy4) couponIterator).nextInt(), 254, null));
        }
        dz4 couponItemIds = new fz4(1, 50, 1);
        ArrayList couponItems = new ArrayList<>(jg1.g0(couponItemIds, 10));
        Iterator couponItemIterator = couponItemIds.iterator();
        while (((ez4) couponItemIterator).c) {
            int id = ((xy4) couponItemIterator).nextInt();
            couponItems.add(new CouponItem(PreviewCoupons.coupon(id, 254, null), id % 2 == 0));
        }
    }

    /**
     * Draws one row of coupon cards inside a box. The caller passes the items of a single row, and
     * columnCount only decides whether a filler follows them. Items with isDetailAccessible get a
     * WHITE card that calls onItemClick with that item. The rest get a BLUE card with a null
     * onClick.
     */
    public static final void CouponItemList(vr4 items, boolean extraBottomPadding, int columnCount, w44 onItemClick,
            kn6 modifier, bo1 composer, int changed) {
        composer.Z(1084126670);
        // Each argument owns a small field of dirty above bit 0: items gives 4 or 2,
        // extraBottomPadding 32 or 16, columnCount 256 or 128, onItemClick 2048 or 1024, and
        // modifier 16384 or 8192. Each value is ORed onto whatever the caller already set in
        // changed.
        int dirty = changed | (composer.f(items) ? 4 : 2) | (composer.g(extraBottomPadding) ? 32 : 16)
                | (composer.d(columnCount) ? 256 : 128) | (composer.h(onItemClick) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        // The mask 0x2493 keeps bit 0 and the low bit of each of the five fields. Since
        // 2+16+128+1024+8192 = 9362, the second argument is false only when every field holds its
        // low value and bit 0 is clear. When composer.O returns false, the whole layout is skipped
        // and composer.R runs instead.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            kn6 boxModifier = g2b.m(f89.b(modifier, 1.0F), ((a86) composer.j(i26.a)).y, e61.m);
            h76 boxPolicy = gt0.d(zf4.D, false);
            int boxKeyHash = Long.hashCode(composer.T);
            sg7 boxLocals = composer.l();
            kn6 boxNodeModifier = b9.F(composer, boxModifier);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            // The five setters from on1 are kept in locals so the inner row applies the same ones
            // in the same order: measure policy, local map, key hash, keyHashHook, then modifier.
            ul setMeasurePolicy = on1.f;
            n66.u(composer, setMeasurePolicy, boxPolicy);
            ul setLocalMap = on1.e;
            n66.u(composer, setLocalMap, boxLocals);
            Integer boxKey = boxKeyHash;
            ul setKeyHash = on1.g;
            n66.p(composer, boxKey, setKeyHash);
            pf keyHashHook = on1.h;
            n66.t(composer, keyHashHook);
            ul setModifier = on1.d;
            n66.u(composer, setModifier, boxNodeModifier);
            // The last padding value is 10.0F only when extraBottomPadding is true, which adds
            // room below this row alone; the other three values stay 16.0F.
            kn6 rowModifier = fc5.A0(f89.m(hn6.b, 0.0F, 824.0F, 1), 16.0F, 16.0F, 16.0F,
                    extraBottomPadding ? 10.0F : 0.0F);
            // The row's arrangement is built with a 16.0F gap between children; those children are
            // the cards plus, for a short row, one filler.
            an8 rowPolicy = zm8.a(new fw(16.0F, true, new im1(3)), zf4.I, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            sg7 rowLocals = composer.l();
            kn6 rowNodeModifier = b9.F(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, rowPolicy);
            n66.u(composer, setLocalMap, rowLocals);
            // o61.u takes the place of the n66.p and n66.t pair used for the box, here fed with
            // the row's own key hash.
            o61.u(rowKeyHash, composer, setKeyHash, composer, keyHashHook);
            n66.u(composer, setModifier, rowNodeModifier);
            composer.X(1934121091);
            Iterator iterator = items.iterator();
            // weight is declared outside the loop because the filler after the loop reads it once
            // more.
            float weight;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // weight is reset to Float.MAX_VALUE on every pass and on exit. Because 1.0F is
                // not above that, the assignment below always makes it 1.0F, so every card and the
                // filler get ri5(1.0F, true).
                weight = Float.MAX_VALUE;
                if (!hasNext) {
                    break;
                }
                CouponItem item = (CouponItem) iterator.next();
                if (!(1.0F > 0.0)) {
                    iw4.a("invalid weight; must be greater than zero");
                }
                ri5 cellModifier = new ri5(weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : weight, true);
                Coupon coupon = item.getCoupon();
                // isDetailAccessible is read twice, once for the color and once to decide whether
                // a callback exists, so a false item gets BLUE and a null onClick together.
                CouponColor color = item.isDetailAccessible() ? CouponColor.WHITE : CouponColor.BLUE;
                u44 onClick;
                if (item.isDetailAccessible()) {
                    composer.X(1742458101);
                    // 0x1c00 isolates the onItemClick field, which equals 2048 only when
                    // composer.h(onItemClick) was true and changed added no other bit there.
                    // Either that or a true composer.f(item) forces a rebuild. Otherwise the value
                    // from composer.L() is reused, unless it is still tn1.a.
                    boolean invalid = (dirty & 0x1c00) == 2048 | composer.f(item);
                    Object remembered = composer.L();
                    if (invalid || remembered == tn1.a) {
                        // BoundCallbackLambda captures onItemClick together with this item, which
                        // is why a different item must also trigger a rebuild.
                        remembered = new BoundCallbackLambda(26, onItemClick, item);
                        composer.h0(remembered);
                    }
                    onClick = (u44) remembered;
                    composer.p(false);
                } else {
                    composer.X(1742527448);
                    composer.p(false);
                    onClick = null;
                }
                CouponCardComposable.CouponCard(coupon, color, cellModifier, onClick, composer, 3072, 0);
            }
            composer.p(false);
            // Fills the free space of a row that has fewer items than columns.
            if (((j0) items).size() < columnCount) {
                // Only one filler is added, whatever the shortfall. With columnCount 2 and one
                // item, the row holds the card and one filler, each at weight 1.0F. With
                // columnCount 3 and one item, the row still holds just those two children.
                composer.X(-171280634);
                if (!(1.0F > 0.0)) {
                    iw4.a("invalid weight; must be greater than zero");
                }
                t86.b(composer, new ri5(weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : weight, true));
                composer.p(false);
            } else {
                composer.X(-171226818);
                composer.p(false);
            }
            // These two calls pair with the row and the box set up above, the row's first;
            // dropping either one breaks that pairing.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        // The restart lambda captures changed, not dirty, along with every original argument, and
        // is stored only when composer.r() returned a scope.
        if (scope != null) {
            scope.d = new CouponItemListRestartLambda(items, extraBottomPadding, columnCount, onItemClick, modifier,
                    changed);
        }
    }

    /**
     * Draws a box holding a column. The column contains an optional icon sized with 36.0F followed
     * by a 4.0F spacer, then the title, then an optional 4.0F spacer and subtitle. Both texts use
     * the e color from i26.a but different styles, x86.q for the title and x86.t for the subtitle.
     */
    public static final void CouponDetailRow(Integer iconRes, String title, String subtitle, kn6 modifier,
            bo1 composer, int changed) {
        composer.Z(716587915);
        // Only iconRes, title and subtitle are checked here. modifier has no check of its own, so
        // its field holds only what the caller put in changed.
        int dirty = changed | (composer.f(iconRes) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.f(subtitle) ? 256 : 128);
        // 0x493 keeps bit 0 and the low bits 2, 16, 128 and 1024. Since 2+16+128+1024 = 1170, the
        // body is skipped only when all four fields, the modifier's included, sit at their low
        // values and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            kn6 sizedModifier = f89.c(f89.b(modifier, 1.0F), 190.0F);
            ih9 colorsLocal = i26.a;
            // This box uses the z color from i26.a, where CouponItemList uses y.
            kn6 boxModifier = g2b.m(sizedModifier, ((a86) composer.j(colorsLocal)).z, e61.m);
            h76 boxPolicy = gt0.d(zf4.D, false);
            int boxKeyHash = Long.hashCode(composer.T);
            sg7 boxLocals = composer.l();
            kn6 boxNodeModifier = b9.F(composer, boxModifier);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            ul setMeasurePolicy = on1.f;
            n66.u(composer, setMeasurePolicy, boxPolicy);
            ul setLocalMap = on1.e;
            n66.u(composer, setLocalMap, boxLocals);
            Integer boxKey = boxKeyHash;
            ul setKeyHash = on1.g;
            n66.p(composer, boxKey, setKeyHash);
            pf keyHashHook = on1.h;
            n66.t(composer, keyHashHook);
            ul setModifier = on1.d;
            n66.u(composer, setModifier, boxNodeModifier);
            id0 horizontalAlignment = zf4.M;
            fh1 columnPolicy = eh1.a(hw.c, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            sg7 columnLocals = composer.l();
            hn6 companion = hn6.b;
            kn6 columnNodeModifier = b9.F(composer, companion);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, columnPolicy);
            n66.u(composer, setLocalMap, columnLocals);
            o61.u(columnKeyHash, composer, setKeyHash, composer, keyHashHook);
            n66.u(composer, setModifier, columnNodeModifier);
            // A null iconRes drops both the icon and the 4.0F spacer after it, so the title
            // becomes the column's first child. The two branches use keys that differ by one.
            if (iconRes == null) {
                composer.X(-647583813);
                composer.p(false);
            } else {
                composer.X(-647583812);
                g2b.g(c66.M(iconRes.intValue(), 6, composer), null, f89.c(companion, 36.0F), null, 0.0F, null,
                        composer, 432, 120);
                t86.b(composer, f89.c(companion, 4.0F));
                composer.p(false);
            }
            ih9 typographyLocal = i26.b;
            ((x86) composer.j(typographyLocal)).getClass();
            ww9 titleStyle = x86.q;
            // dirty >> 3 & 0xe moves the title's field from bits 4–6 down to bits 1–3, the slot
            // that belongs to vv9.b's first argument. The subtitle call below shifts by 6 for the
            // same reason.
            vv9.b(title, null, ((a86) composer.j(colorsLocal)).e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            // A null subtitle drops its spacer too, so no gap is left under the title.
            if (subtitle == null) {
                composer.X(-647171358);
                composer.p(false);
            } else {
                composer.X(-647171357);
                t86.b(composer, f89.c(companion, 4.0F));
                ((x86) composer.j(typographyLocal)).getClass();
                ww9 subtitleStyle = x86.t;
                vv9.b(subtitle, null, ((a86) composer.j(colorsLocal)).e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, subtitleStyle, composer, dirty >> 6 & 0xe, 0, 131066);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new CouponDetailRowRestartLambda(iconRes, title, subtitle, modifier, changed, 19);
        }
    }

    /**
     * Shows rows through ws0.l with a fresh list state from an5.a and padding from fc5.e(16.0F,
     * 0.0F, 2). The row content is built by CouponListContentLambda from rows, isWide and onClick;
     * the modifier goes straight to ws0.l.
     */
    public static final void CouponListContainer(List rows, boolean isWide, w44 onClick, kn6 modifier, bo1 composer,
            int changed) {
        composer.Z(-816424700);
        // rows, isWide and onClick fill the 4/2, 32/16 and 256/128 fields; the modifier's field is
        // left to changed.
        int dirty = changed | (composer.h(rows) ? 4 : 2) | (composer.g(isWide) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        // callbackChanged is never reassigned, so the onClick term below reduces to whether (dirty
        // & 0x380) equals 256.
        boolean callbackChanged = true;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            ym5 listState = an5.a(composer);
            ob7 contentPadding = fc5.e(16.0F, 0.0F, 2);
            // The content lambda is rebuilt when the isWide field equals 32, when the onClick
            // field equals 256, or when composer.h(rows) is true; rows is checked afresh rather
            // than through its field in dirty.
            boolean invalid = (dirty & 0x70) == 32 | composer.h(rows)
                    | ((dirty & 0x380) != 256 ? false : callbackChanged);
            Object content = composer.L();
            if (invalid || content == tn1.a) {
                content = new CouponListContentLambda(rows, isWide, onClick, 4);
                composer.h0(content);
            }
            ws0.l(modifier, listState, contentPadding, null, null, null, false, null, (w44) content, composer, 390,
                    504);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            // The arguments are handed over in a different order here: changed and 7 come first,
            // and isWide comes last.
            scope.d = new CouponListContainerRestartLambda(changed, 7, rows, onClick, modifier, isWide);
        }
    }

    /**
     * Draws a button from f89.i with 68.0F and 32.0F and zero padding, whose colors depend on
     * selected. When selected, it uses C as the container color, y as the content color and no
     * border. Otherwise it uses y as the container color, d as the content color and a 1.0F border
     * in D, so y swaps roles between the two states.
     */
    public static final void CouponTabButton(String label, boolean selected, u44 onClick, bo1 composer, int changed) {
        composer.Z(-424599455);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bits 2, 16 and 128 of the three fields; their sum, 146,
        // means every field is at its low value.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            long contentColor;
            if (selected) {
                composer.X(-18178702);
                contentColor = ((a86) composer.j(i26.a)).y;
            } else {
                composer.X(-18177364);
                contentColor = ((a86) composer.j(i26.a)).d;
            }
            composer.p(false);
            long containerColor;
            if (selected) {
                composer.X(-18175086);
                containerColor = ((a86) composer.j(i26.a)).C;
            } else {
                composer.X(-18173742);
                containerColor = ((a86) composer.j(i26.a)).y;
            }
            composer.p(false);
            op0 border;
            if (selected) {
                composer.X(-563337485);
                composer.p(false);
                border = null;
            } else {
                composer.X(-563314917);
                border = jw0.a(1.0F, ((a86) composer.j(i26.a)).D);
                composer.p(false);
            }
            kn6 buttonModifier = f89.i(hn6.b, 68.0F, 32.0F);
            xz0 buttonColors = yz0.e(containerColor, 0L, composer, 14);
            // dirty >> 6 & 0xe moves the onClick field into bits 1–3, matching onClick's place as
            // lg.m's first argument. The label and its color travel inside CouponTabLabelLambda
            // instead.
            lg.m(onClick, buttonModifier, false, pm8.a, buttonColors, border, new ob7(0.0F, 0.0F, 0.0F, 0.0F),
                    y96.L(-1085072721, new CouponTabLabelLambda(label, contentColor), composer), composer,
                    dirty >> 6 & 0xe | 0x30c00030, 292);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new CouponTabButtonRestartLambda(label, selected, onClick, changed, 1);
        }
    }

    /**
     * Lays out one CouponTabButton per entry of CouponTab.ENTRIES in a row. Every button is
     * followed by an 8.0F spacer, the last one included, so a gap trails the final button.
     */
    public static final void CouponTabRow(CouponTab selectedTab, w44 onTabSelected, kn6 modifier, bo1 composer,
            int changed) {
        composer.Z(-1963733409);
        // selectedTab is compared through its ordinal; a null selectedTab throws
        // NullPointerException from ordinal() before anything is drawn.
        int dirty = (composer.d(selectedTab.ordinal()) ? 4 : 2) | changed | (composer.h(onTabSelected) ? 32 : 16);
        // 0x93 covers bit 0 and the low bits of the selectedTab, onTabSelected and modifier
        // fields: 2+16+128 = 146. modifier has no check, so only changed can mark it.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            an8 rowPolicy = zm8.a(hw.a, zf4.I, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            sg7 rowLocals = composer.l();
            kn6 rowNodeModifier = b9.F(composer, modifier);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, on1.f, rowPolicy);
            n66.u(composer, on1.e, rowLocals);
            n66.p(composer, rowKeyHash, on1.g);
            n66.t(composer, on1.h);
            n66.u(composer, on1.d, rowNodeModifier);
            composer.X(448343709);
            for (CouponTab tab : (Iterable<CouponTab>) CouponTab.ENTRIES) {
                String label = l66.v(tab.labelRes, composer);
                boolean selected = tab == selectedTab;
                // A tab's callback is rebuilt when the onTabSelected field equals 32 or
                // composer.d(tab.ordinal()) is true; BoundCallbackLambda binds onTabSelected to
                // this tab.
                boolean invalid = (dirty & 0x70) == 32 | composer.d(tab.ordinal());
                Object onClick = composer.L();
                if (invalid || onClick == tn1.a) {
                    onClick = new BoundCallbackLambda(25, onTabSelected, tab);
                    composer.h0(onClick);
                }
                // Passing 0 as changed leaves every field of the button's flags to its own checks.
                CouponTabButton(label, selected, (u44) onClick, composer, 0);
                t86.b(composer, f89.l(hn6.b, 8.0F));
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new CouponTabRowRestartLambda(selectedTab, onTabSelected, modifier, changed, 26);
        }
    }

    /**
     * Builds the scrolling body of the present list. It turns the usable coupons into rows of one
     * or two items, depending on isWide. It then hands those rows, gifts, totalCount, selectedTab,
     * a coroutine scope, couponListState and every callback to PresentListContentLambda. ws0.k
     * runs that lambda with listState.
     */
    public static final void PresentListContent(PresentListView view, CouponTab selectedTab, List gifts,
            boolean isWide, int totalCount, ym5 listState, ym5 couponListState, u44 onRetry, w44 onTabSelected,
            w44 onGiftClick, u44 onReceiveAll, w44 onCouponClick, u44 onShowExpired, u44 onShowHistory,
            w44 onBookClick, kn6 modifier, bo1 composer, int changed, int changed1, int defaults) {
        composer.Z(-1213246698);
        // The flags span two ints. dirty0 holds bit 0 and the fields of the first ten arguments,
        // view through onGiftClick; dirty1 holds onReceiveAll through modifier. A field is checked
        // only when the caller left it at zero in changed or changed1, except view, isWide,
        // listState and couponListState, which are always checked.
        int dirty = (composer.f(view) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(selectedTab.ordinal()) ? 32 : 16;
        }
        int dirtyUpToWide = ((changed & 0x180) == 0 ? dirty | (composer.h(gifts) ? 256 : 128) : dirty)
                | (composer.g(isWide) ? 2048 : 1024);
        // bookClickUnchanged and modifierUnchanged are just the low values, 8192 and 65536, of the
        // onBookClick and modifier fields.
        int bookClickUnchanged = 8192;
        int dirtyUpToCount = (changed & 0x6000) == 0 ? dirtyUpToWide | (composer.d(totalCount) ? 16384 : 8192)
                : dirtyUpToWide;
        boolean listStateChanged = composer.f(listState);
        int modifierUnchanged = 65536;
        int dirty0 = dirtyUpToCount | (listStateChanged ? 131072 : 65536)
                | (composer.f(couponListState) ? 1048576 : 524288);
        if ((changed & 0xc00000) == 0) {
            dirty0 |= composer.h(onRetry) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty0 |= composer.h(onTabSelected) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty0 |= composer.h(onGiftClick) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onReceiveAll) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onCouponClick) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onShowExpired) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onShowHistory) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onBookClick) ? 16384 : bookClickUnchanged;
        }
        // Bit 0x8000 of defaults flags the sixteenth argument, modifier. When it is set, the
        // modifier field becomes 0x30000 without a check and hn6.b is used in its place.
        int modifierDefault = defaults & 0x8000;
        int dirty1Full;
        if (modifierDefault != 0) {
            dirty1Full = dirty1 | 0x30000;
        } else {
            dirty1Full = dirty1 | (composer.f(modifier) ? 131072 : modifierUnchanged);
        }
        boolean noChange = false;
        kn6 resolvedModifier;
        // 0x12492493 keeps bit 0 and the low bit of the ten fields in dirty0, whose sum is
        // 306783378. 0x12493 does the same for the six fields of dirty1Full, summing to 74898. The
        // body is skipped only when both ints sit at those values.
        if (composer.O(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (0x12493 & dirty1Full) != 74898)) {
            if (modifierDefault != 0) {
                resolvedModifier = hn6.b;
            } else {
                resolvedModifier = modifier;
            }
            so8 coroutineScope = i66.s(composer);
            int columns;
            if (isWide) {
                columns = 2;
            } else {
                columns = 1;
            }
            // The rows are recomputed when composer.f on the usable coupon list or composer.d on
            // columns is true, or when nothing has been stored yet.
            boolean rowsInvalid = composer.f(view.getUsableCouponItems()) | composer.d(columns);
            Object rememberedRows = composer.L();
            sn1 empty = tn1.a;
            if (rowsInvalid || rememberedRows == empty) {
                // Splits the usable coupons into rows of "columns" items.
                List usableCouponItems = view.getUsableCouponItems();
                usableCouponItems.getClass();
                ArrayList chunks;
                // Indexed lists are sliced by position. For 5 items and 2 columns, fullChunks is 2
                // and partialChunk is 1, giving capacity 3; start runs 0, 2, 4 and the chunk sizes
                // are 2, 2 and 1. The start >= 0 test ends the loop if start += columns overflows
                // past Integer.MAX_VALUE.
                if (usableCouponItems instanceof RandomAccess) {
                    int size = usableCouponItems.size();
                    int fullChunks = size / columns;
                    int partialChunk = size % columns == 0 ? 0 : 1;
                    chunks = new ArrayList<>(fullChunks + partialChunk);
                    for (int start = 0; start >= 0 && start < size; start += columns) {
                        int chunkSize = size - start;
                        if (columns <= chunkSize) {
                            chunkSize = columns;
                        }
                        ArrayList chunk = new ArrayList<>(chunkSize);
                        for (int offset = 0; offset < chunkSize; offset++) {
                            chunk.add(usableCouponItems.get(offset + start));
                        }
                        chunks.add(chunk);
                    }
                } else {
                    // Other lists are walked once through q99, with both of its first two
                    // arguments set to columns. An empty source skips q99 and takes w13.a instead.
                    chunks = new ArrayList<>();
                    Iterator source = usableCouponItems.iterator();
                    source.getClass();
                    Iterator windows;
                    if (!source.hasNext()) {
                        windows = w13.a;
                    } else {
                        windows = c66.r(new q99(columns, columns, source, null));
                    }
                    while (windows.hasNext()) {
                        chunks.add((List) windows.next());
                    }
                }
                ArrayList couponRowList = new ArrayList<>(jg1.g0(chunks, 10));
                for (List chunk : (ArrayList<List>) chunks) {
                    // Each row key is coupon_row_ followed by the chunk's items, mapped through
                    // RowKeyLambda(24) and joined with _. Two chunks that map to the same text get
                    // the same key. vz.Q(chunk) becomes the row's item value.
                    couponRowList.add(new CouponRow(
                            "coupon_row_".concat(ig1.A0(chunk, "_", null, null, new RowKeyLambda(24), 30)),
                            vz.Q(chunk)));
                }
                // The value passed to h0 here is the one cast to vr4 below; a value read from
                // composer.L() takes the same cast.
                rememberedRows = vz.Q(couponRowList);
                composer.h0(rememberedRows);
            }
            vr4 couponRows = (vr4) rememberedRows;
            kn6 contentModifier = g2b.m(resolvedModifier.d(f89.c), ((a86) composer.j(i26.a)).z, e61.m);
            id0 horizontalAlignment = zf4.M;
            // Most terms compare one field with its high value. In dirty0 these are view 4,
            // selectedTab 32, isWide 2048, totalCount 16384, couponListState 1048576, onRetry
            // 8388608, onTabSelected 67108864 and onGiftClick 536870912. In dirty1Full they are
            // onReceiveAll 4, onCouponClick 32, onShowExpired 256, onShowHistory 2048 and
            // onBookClick 16384. gifts, coroutineScope, couponRows and columns are checked
            // directly; listState is absent because it goes to ws0.k rather than into the lambda.
            // noChange is always false.
            boolean contentInvalid = (dirty0 & 0xe) == 4 | (0x1c00000 & dirty0) == 8388608 | (dirty0 & 0x70) == 32
                    | (0xe000000 & dirty0) == 67108864 | composer.h(gifts) | composer.h(coroutineScope)
                    | (dirty0 & 0x1c00) == 2048 | (0x70000000 & dirty0) == 536870912 | (dirty1Full & 0xe) == 4
                    | composer.f(couponRows) | composer.d(columns) | (dirty1Full & 0xe000) == 16384
                    | (0xe000 & dirty0) == 16384 | (dirty1Full & 0x70) == 32 | (0x380000 & dirty0) == 1048576
                    | (dirty1Full & 0x380) == 256 | ((dirty1Full & 0x1c00) == 2048 ? true : noChange);
            Object content = composer.L();
            if (contentInvalid || content == empty) {
                PresentListContentLambda lambda = new PresentListContentLambda(view, couponRows, onRetry, selectedTab,
                        onTabSelected, gifts, coroutineScope, isWide, onGiftClick, onReceiveAll, columns, onBookClick,
                        totalCount, onCouponClick, couponListState, onShowExpired, onShowHistory);
                composer.h0(lambda);
                content = lambda;
            }
            // dirty0 >> 12 & 0x70 moves the listState field, 0x70000, down to 0x70, the place of
            // ws0.k's second argument; 0x30000 is then ORed in.
            ws0.k(contentModifier, listState, null, null, horizontalAlignment, null, false, null, (w44) content,
                    composer, dirty0 >> 12 & 0x70 | 0x30000, 476);
        } else {
            composer.R();
            // After a skip, the restart lambda carries the caller's modifier; after a run with the
            // default flag set, it carries hn6.b.
            resolvedModifier = modifier;
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new PresentListContentRestartLambda(view, selectedTab, gifts, isWide, totalCount, listState,
                    couponListState, onRetry, onTabSelected, onGiftClick, onReceiveAll, onCouponClick, onShowExpired,
                    onShowHistory, onBookClick, resolvedModifier, changed, changed1, defaults);
        }
    }

    /**
     * Collects uiState from the model and decides isWide. It wires a resume callback and an event
     * collector, then calls q66.c with a TopBarLambda holding onBackClick. It also passes a
     * PresentListScaffoldContentLambda holding isWide, both list states, uiState and the other
     * callbacks.
     */
    public static final void PresentListScreen(PresentListViewModel model, u44 onBackClick, w44 onGiftClick,
            w44 onGiftReceive, w44 onCouponClick, u44 onReceiveAll, w44 onBookClick, w44 onLinkClick,
            w44 onMessage, u44 onHistoryClick, w44 onNavigate, bo1 composer, int changed) {
        // Each getClass call throws NullPointerException on a null argument, so all eleven
        // arguments are checked before any other work.
        model.getClass();
        onBackClick.getClass();
        onGiftClick.getClass();
        onGiftReceive.getClass();
        onCouponClick.getClass();
        onReceiveAll.getClass();
        onBookClick.getClass();
        onLinkClick.getClass();
        onMessage.getClass();
        onHistoryClick.getClass();
        onNavigate.getClass();
        composer.Z(-66822332);
        // Ten arguments fill dirty, from model (4 or 2) up to onHistoryClick (536870912 or
        // 268435456); the eleventh, onNavigate, gets its own int.
        int dirty = changed | (composer.h(model) ? 4 : 2) | (composer.h(onBackClick) ? 32 : 16)
                | (composer.h(onGiftClick) ? 256 : 128) | (composer.h(onGiftReceive) ? 2048 : 1024)
                | (composer.h(onCouponClick) ? 16384 : 8192) | (composer.h(onReceiveAll) ? 131072 : 65536)
                | (composer.h(onBookClick) ? 1048576 : 524288) | (composer.h(onLinkClick) ? 8388608 : 4194304)
                | (composer.h(onMessage) ? 67108864 : 33554432)
                | (composer.h(onHistoryClick) ? 536870912 : 268435456);
        // dirty1 takes nothing from changed, so only the check on onNavigate sets it to 4 or 2.
        int dirty1 = !composer.h(onNavigate) ? 2 : 4;
        boolean isWide = true;
        // The body is skipped only when dirty equals 306783378 under the mask and dirty1 holds 2.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            zr6 uiState = u76.n(model.uiState, composer);
            // Screens narrower than 600 use the single-column layout.
            if (baa.J((int) (((rn5) (jwa) composer.j(gp1.t)).a() >> 32)) < 600) {
                isWide = false;
            }
            // Both list states also go into the event collector, so replacing either one rebuilds
            // that collector.
            ym5 listState = an5.a(composer);
            ym5 couponListState = an5.a(composer);
            ep5 lifecycleOwner = (ep5) composer.j(iu5.a);
            uo5 resumeEvent = uo5.ON_RESUME;
            boolean modelChanged = composer.h(model);
            Object onResume = composer.L();
            sn1 empty = tn1.a;
            // The resume callback wraps model in OnResumeLambda and is rebuilt only when
            // composer.h(model) is true; w80.m receives it together with uo5.ON_RESUME.
            if (modelChanged || onResume == empty) {
                onResume = new OnResumeLambda(3, model);
                composer.h0(onResume);
            }
            w80.m(resumeEvent, null, (u44) onResume, composer, 6);
            i78 events = model.events;
            // The collector is rebuilt when the lifecycle owner, the model or either list state
            // checks true; mj1.i then runs it over model.events with lifecycleOwner.
            boolean collectorInvalid = composer.h(lifecycleOwner) | composer.h(model) | composer.f(listState)
                    | composer.f(couponListState);
            Object collector = composer.L();
            if (collectorInvalid || collector == empty) {
                EventCollectorLambda lambda = new EventCollectorLambda(lifecycleOwner, model, listState,
                        couponListState, null, 20);
                composer.h0(lambda);
                collector = lambda;
            }
            mj1.i(events, lifecycleOwner, (k54) collector, composer);
            // PresentListContent has no parameters for onGiftReceive, onLinkClick, onMessage or
            // onNavigate, so those four reach the content only through
            // PresentListScaffoldContentLambda. isWide is captured as a plain value on each run.
            q66.c(null, y96.L(590041088, new TopBarLambda(12, onBackClick), composer), null, null, null, 0, 0L, 0L,
                    null,
                    y96.L(-1404476843, new PresentListScaffoldContentLambda(isWide, listState, couponListState,
                            onGiftClick, onGiftReceive, onCouponClick, onBookClick, onLinkClick, onMessage,
                            onHistoryClick, onNavigate, onReceiveAll, uiState), composer),
                    composer, 805306416, 509);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new PresentListScreenRestartLambda(model, onBackClick, onGiftClick, onGiftReceive,
                    onCouponClick, onReceiveAll, onBookClick, onLinkClick, onMessage, onHistoryClick, onNavigate,
                    changed);
        }
    }

    /**
     * Draws a row containing an icon sized from iconSize with an optional tint, a 4.0F spacer, and
     * text made of the label followed by the points number. After the text come a weight-1.0F
     * filler and an arrow image whose click runs onClick.
     */
    public static final void PointsSummary(int iconRes, float iconSize, String label, int points, u44 onClick,
            kn6 modifier, ng1 iconTint, bo1 composer, int changed, int defaults) {
        composer.Z(-708775356);
        // Only iconRes, label, points and onClick are checked. The iconSize field (32 or 16) and
        // the modifier field (131072 or 65536) come only from changed.
        int dirty = changed | (composer.d(iconRes) ? 4 : 2) | (composer.f(label) ? 256 : 128)
                | (composer.d(points) ? 2048 : 1024) | (composer.h(onClick) ? 16384 : 8192);
        // Bit 0x40 of defaults flags iconTint, the seventh argument; when it is set, its field
        // becomes 0x180000 without a check.
        int tintDefault = defaults & 0x40;
        int dirtyAll;
        ng1 tint;
        if (tintDefault != 0) {
            dirtyAll = dirty | 0x180000;
            tint = iconTint;
        } else {
            tint = iconTint;
            dirtyAll = dirty | (composer.f(iconTint) ? 1048576 : 524288);
        }
        // 0x92493 keeps bit 0 and the low bits of seven fields: 2+16+128+1024+8192+65536+524288 =
        // 599186.
        if (composer.O(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            // The null default is applied only inside the body, so after a skip tint is still
            // iconTint, and that is what the restart lambda receives.
            if (tintDefault != 0) {
                tint = null;
            }
            jd0 verticalAlignment = zf4.J;
            an8 rowPolicy = zm8.a(hw.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            sg7 rowLocals = composer.l();
            kn6 rowNodeModifier = b9.F(composer, modifier);
            pn1.g.getClass();
            fp1 nodeFactory = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.k0();
            }
            n66.u(composer, on1.f, rowPolicy);
            n66.u(composer, on1.e, rowLocals);
            n66.p(composer, rowKeyHash, on1.g);
            n66.t(composer, on1.h);
            n66.u(composer, on1.d, rowNodeModifier);
            // dirtyAll << 3 & 0x70 moves the iconRes field from bits 1–3 up to bits 4–6, the
            // second-argument place for c66.M; the 6 fills the lowest field.
            xq4 icon = c66.M(iconRes, dirtyAll << 3 & 0x70 | 6, composer);
            yf0 tintFilter;
            // A null tint leaves tintFilter null, so the icon gets no filter; otherwise tint.a and
            // 5 form the yf0.
            if (tint != null) {
                long tintColor = tint.a;
                tintFilter = new yf0(tintColor, 5);
            } else {
                tintFilter = null;
            }
            hn6 companion = hn6.b;
            g2b.g(icon, null, zs1.F(g2b.m(f89.l(companion, iconSize), u76.u(composer).i, e61.m), 0.0F, 1.0F), null,
                    0.0F, tintFilter, composer, 48, 56);
            t86.b(composer, f89.l(companion, 4.0F));
            composer.X(2099439331);
            to builder = new to();
            long labelColor = u76.u(composer).d;
            u76.v(composer).getClass();
            ww9 textStyle = x86.m;
            // sizeSpan and baseSpan are the same object, textStyle.a, so the label and the points
            // share font size b and weight c. They differ only in color: d for the label, e for
            // the points.
            ld9 sizeSpan = textStyle.a;
            ld9 baseSpan = textStyle.a;
            long labelFontSize = sizeSpan.b;
            u76.v(composer).getClass();
            mx3 labelFontWeight = baseSpan.c;
            int labelStyleIndex = builder.g(new ld9(labelColor, labelFontSize, labelFontWeight, null, null, null, null,
                    0L, null, null, null, 0L, null, null, 65528));
            // e(labelStyleIndex) sits in finally, so it still follows g even if c throws; the
            // points part repeats this pattern.
            try {
                builder.c(label);
            } finally {
                builder.e(labelStyleIndex);
            }
            w41.r(builder);
            long pointsColor = u76.u(composer).e;
            u76.v(composer).getClass();
            long pointsFontSize = baseSpan.b;
            u76.v(composer).getClass();
            mx3 pointsFontWeight = baseSpan.c;
            int pointsStyleIndex = builder.g(new ld9(pointsColor, pointsFontSize, pointsFontWeight, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 65528));
            try {
                builder.c(String.valueOf(points));
            } finally {
                builder.e(pointsStyleIndex);
            }
            vo annotatedText = builder.h();
            composer.p(false);
            long spacerWidth = y86.o(4);
            long spacerHeight = y86.o(1);
            // The placeholder is built from y86.o(4) and y86.o(1) and stored under the key
            // spacer_id together with b9.h, as the only entry of inlineContent.
            wi7 placeholder = new wi7(4, spacerWidth, spacerHeight);
            nl1 spacerContent = b9.h;
            Map inlineContent = Collections.singletonMap("spacer_id", new rw4(placeholder, spacerContent));
            inlineContent.getClass();
            vv9.c(annotatedText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, inlineContent, null, null, composer, 0,
                    458750);
            t86.b(composer, new ri5(1.0F, true));
            uc7 arrowPainter = c96.v(2131231096, composer);
            // The arrow's filter uses the same e color as the points text.
            long arrowColor = u76.u(composer).e;
            yf0 arrowFilter = new yf0(arrowColor, 5);
            kma alignment = new kma(verticalAlignment);
            // The handler wraps onClick in ClickForwardLambda and is rebuilt when the onClick
            // field equals 16384 or nothing is stored yet. It is passed only into the arrow's
            // g2b.x call, so the rest of the row gets no click handler here.
            int onClickChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
            Object clickHandler = composer.L();
            if (onClickChanged != 0 || clickHandler == tn1.a) {
                clickHandler = new ClickForwardLambda(16, onClick);
                composer.h0(clickHandler);
            }
            g2b.h(arrowPainter, null, zs1.F(g2b.x((u44) clickHandler, alignment, false, 7), 0.0F, 1.0F), null, null,
                    0.0F, arrowFilter, composer, 56, 56);
            composer.p(true);
        } else {
            composer.R();
        }
        k88 scope = composer.r();
        if (scope != null) {
            scope.d = new PointsSummaryRestartLambda(iconRes, iconSize, label, points, onClick, modifier, tint,
                    changed, defaults);
        }
    }
}
