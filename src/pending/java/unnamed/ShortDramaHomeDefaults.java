/*
 * Composable functions for a short-drama home page, plus sample segment data built when the class
 * loads. ShortDramaHomeScreen obtains a view model and reads its home state. It registers a resume
 * action and branches on the state type: loaded content goes to HomeViewContent, an error state
 * gets a retry action, and any other state emits an empty group. HomeViewContent passes a top-bar
 * lambda and a content lambda to q66.c. SegmentContent lays out a title followed by a row built by
 * ws0.l. Each function decides from bits of changed and dirty whether to run or skip, and
 * registers a restart lambda that captures all of its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.DramaSummariesSegment;
import jp.co.dorlatia.mechacomic.android.element.models.DramaSummary;
import jp.co.dorlatia.mechacomic.android.element.models.Layout;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeView;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeViewHeader;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeViewSegment;
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel;

public abstract class ShortDramaHomeDefaults {
    public static final ShortDramaHomeViewSegment continueWatchingSegment;
    public static final ShortDramaHomeViewSegment originalSegment;

    // Sample home content: two segments of ten placeholder dramas and an empty header.
    static {
        Float[] ratios = new Float[10];
        Float low = 0.3F;
        Float high = 0.8F;
        Float mid = 0.5F;
        ratios[0] = low;
        ratios[1] = high;
        ratios[2] = low;
        ratios[3] = mid;
        ratios[4] = low;
        ratios[5] = low;
        ratios[6] = high;
        ratios[7] = low;
        ratios[8] = mid;
        ratios[9] = low;
        pib.Q(ratios);
        Layout historyLayout = Layout.History;
        // headerIndex is declared here but used only as the counter of the third loop, further
        // down.
        int headerIndex = 0;
        dz4 historyRange = new fz4(0, 10, 1);
        ArrayList<DramaSummary> historyItems = new ArrayList<>(jg1.g0(historyRange, 10));
        Iterator historyIterator = historyRange.iterator();
        int historyIndex = 0;
        // The loop runs while the iterator's c flag is set. Each item's index comes from the
        // separate counter, starting at 0, not from the iterator's nextInt value.
        while (((ez4) historyIterator).c) {
            ((xy4) historyIterator).nextInt();
            int nextHistoryIndex = historyIndex + 1;
            // Reachable only if the counter overflows past Integer.MAX_VALUE. pib.c0 is called,
            // and if it returns, throw null raises NullPointerException.
            if (historyIndex < 0) {
                pib.c0();
                throw null;
            }
            // Every argument except three is a fixed sample value. The first and eighth arguments
            // repeat the index, and the boolean is true for even indexes: index 2 gives true and
            // index 3 gives false.
            historyItems.add(new DramaSummary(historyIndex, "", "RISKY", 20, historyIndex % 2 == 0,
                    "3\u8a71\u7121\u6599", 5, historyIndex, 360));
            historyIndex = nextHistoryIndex;
        }
        DramaSummariesSegment historySegment = new DramaSummariesSegment(historyLayout, historyItems);
        // Wraps the history-layout items in the first sample segment, which is stored in
        // continueWatchingSegment.
        continueWatchingSegment = new ShortDramaHomeViewSegment(0, "\u7d9a\u304d\u3092\u898b\u308b",
                "\u7d9a\u304d\u3092\u898b\u308b", "", historySegment);
        Layout gridLayout = Layout.StandardGrid;
        dz4 gridRange = new fz4(0, 10, 1);
        ArrayList<DramaSummary> gridItems = new ArrayList<>(jg1.g0(gridRange, 10));
        Iterator gridIterator = gridRange.iterator();
        int gridIndex = 0;
        while (((ez4) gridIterator).c) {
            ((xy4) gridIterator).nextInt();
            int nextGridIndex = gridIndex + 1;
            if (gridIndex < 0) {
                pib.c0();
                throw null;
            }
            // Same pattern as the history loop, with a different title argument, 30 in place of
            // 20, an empty string, and 180 in place of 360.
            gridItems.add(new DramaSummary(gridIndex, "", "\u9752\u5cf6\u304f\u3093\u306f\u3044\u3058\u308f\u308b", 30,
                    gridIndex % 2 == 0, "", 5, gridIndex, 180));
            gridIndex = nextGridIndex;
        }
        DramaSummariesSegment gridSegment = new DramaSummariesSegment(gridLayout, gridItems);
        originalSegment = new ShortDramaHomeViewSegment(0, "\u30b5\u30f3\u30d7\u30eb\u30b7\u30ea\u30fc\u30ba",
                "\u30b5\u30f3\u30d7\u30eb\u30b7\u30ea\u30fc\u30ba",
                "\u5168\u4f5c\u54c1\u3001\u5192\u982d\u8a71\u3092\u7121\u6599\u914d\u4fe1\u4e2d\uff01", gridSegment);
        dz4 headerRange = new fz4(0, 10, 1);
        ArrayList headerItems = new ArrayList<>(jg1.g0(headerRange, 10));
        Iterator headerIterator = headerRange.iterator();
        while (((ez4) headerIterator).c) {
            ((xy4) headerIterator).nextInt();
            int nextHeaderIndex = headerIndex + 1;
            if (headerIndex < 0) {
                pib.c0();
                throw null;
            }
            // Each iteration adds one empty string, so the header list gets one entry per
            // iteration of the range.
            headerItems.add("");
            headerIndex = nextHeaderIndex;
        }
        List headerList = ig1.d1(headerItems);
        ShortDramaHomeViewHeader header = new ShortDramaHomeViewHeader(headerList);
        // The segment order is the history segment first, then the grid segment.
        ArrayList segments = pib.T(new ShortDramaHomeViewSegment[]{continueWatchingSegment, originalSegment});
        new ShortDramaHomeView(header, segments);
    }

    public static final void SegmentContent(String title, List list, List list1, kn6 modifier, k54 itemContent,
            bo1 composer, int changed) {
        // getClass() serves as a null check on the three required arguments.
        title.getClass();
        list.getClass();
        list1.getClass();
        composer.Z(1562464249);
        // Each argument gets its own bits in dirty: 4 or 2 for title, 32 or 16 for list, 256 or
        // 128 for list1, and 16384 or 8192 for itemContent. The higher value is used when the
        // composer reports a change. 0xc00 is always set for the modifier slot.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(list) ? 32 : 16)
                | (composer.h(list1) ? 256 : 128) | 0xc00 | (composer.h(itemContent) ? 16384 : 8192);
        kn6 usedModifier;
        // 0x2493 is 9363 and 9362 is 0x2492. For example, when every argument reports unchanged,
        // dirty & 0x2493 is 2 + 16 + 128 + 1024 + 8192 = 9362. The second argument to composer.O
        // is then false, and the skip path may run.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Sets up a layout node. composer.S selects between k(factory) and k0(), and the n66
            // calls then store the measure policy, locals, hash and materialized modifier.
            fh1 measurePolicy = eh1.a(hw.c, zf4.L, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            sg7 locals = composer.l();
            hn6 defaultModifier = hn6.b;
            kn6 materialized = b9.F(composer, defaultModifier);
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
            n66.p(composer, hashCode, on1.g);
            n66.t(composer, on1.h);
            n66.u(composer, on1.d, materialized);
            ((x86) composer.j(i26.b)).getClass();
            ww9 textStyle = x86.k;
            long textColor = ((a86) composer.j(i26.a)).c0;
            vv9.b(title, fc5.z0(defaultModifier, 16.0F, 0.0F, 2), textColor, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composer, dirty & 0xe | 0x30, 0, 131064);
            kn6 rowModifier = zk3.d(defaultModifier, 16.0F, composer, defaultModifier, 1.0F);
            ob7 contentPadding = fc5.g(14, 16.0F, 0.0F, 0.0F);
            fw arrangement = new fw(8.0F, true, new im1(3));
            // The item lambda is rebuilt when itemContent's slot reports a change or when either
            // list changes. Otherwise the cached lambda is reused; tn1.a marks a slot that has not
            // been filled yet.
            boolean contentChanged = (dirty & 0xe000) == 16384 | composer.h(list) | composer.h(list1);
            Object content = composer.L();
            if (contentChanged || content == tn1.a) {
                content = new CompositionExtensions(list, itemContent, list1, 8);
                composer.h0(content);
            }
            ws0.l(rowModifier, null, contentPadding, arrangement, null, null, false, null, (w44) content, composer,
                    24966, 490);
            // Closes the node opened before the measure-policy calls.
            composer.p(true);
            usedModifier = defaultModifier;
        } else {
            composer.R();
            // Only on the skip path does the restart lambda keep the caller's modifier; the run
            // path hands it hn6.b.
            usedModifier = modifier;
        }
        k88 scope = composer.r();
        if (scope != null) {
            // Stores in scope.d a lambda that captures every argument and the original changed
            // value, so this function can be called again with the same inputs.
            scope.d = new ComposeLambda3(title, list, list1, usedModifier, itemContent, changed, 18);
        }
    }

    public static final void HomeViewContent(ShortDramaHomeView view, List list, kn6 modifier, boolean reloading,
            m54 onItemClick, u44 onBack, u44 onRefresh, bo1 composer, int changed) {
        view.getClass();
        list.getClass();
        composer.Z(-1737828696);
        int dirty;
        // The composer is asked about an argument only when the caller's bits for that slot are
        // zero. Otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.f(view) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 marks the modifier slot as fixed, and the composer is never asked about it.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.h(list) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.g(reloading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.h(onItemClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty1 |= composer.h(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer.h(onRefresh) ? 1048576 : 524288;
        }
        kn6 usedModifier;
        // 0x92493 is 599187 and 599186 is 0x92492. The second argument to composer.O is false only
        // when every slot holds its lower "unchanged" value and bit 0 is clear.
        if (composer.O(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            h18 state = f46.u(composer);
            nl1 topBar = y96.L(1889777508, new IndexedLambda(22, onBack), composer);
            nl1 content = y96.L(-1657250375, new HomeContentLambda(reloading, onRefresh, state, view, list, onItemClick),
                    composer);
            hn6 defaultModifier = hn6.b;
            // dirty1 >> 6 & 0xe moves the modifier slot's bits (0x380) into the first slot of
            // q66.c, where hn6.b is passed.
            q66.c(defaultModifier, topBar, null, null, null, 0, 0L, 0L, null, content, composer,
                    dirty1 >> 6 & 0xe | 0x30000030, 508);
            usedModifier = defaultModifier;
        } else {
            composer.R();
            usedModifier = modifier;
        }
        k88 scope = composer.r();
        if (scope != null) {
            // The restart lambda captures all arguments and changed. On the run path its modifier
            // is hn6.b.
            scope.d = new ContentLambda2(view, list, usedModifier, reloading, onItemClick, onBack, onRefresh, changed);
        }
    }

    public static final void ShortDramaHomeScreen(u44 onBack, k54 onNavigate, ShortDramaHomeViewModel viewModel,
            bo1 composer, int changed) {
        onBack.getClass();
        composer.Z(-364909754);
        // onBack gets 4 or 2, onNavigate gets 32 or 16, and 0x80 is always set for the viewModel
        // slot. The check below uses 0x93 against 146 (0x92), so skipping is possible only when
        // both lambdas report unchanged.
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onNavigate) ? 32 : 16) | 0x80;
        ShortDramaHomeViewModel currentViewModel;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            sn1 empty = tn1.a;
            int dirtyAfterDefaults;
            // When bit 0 of changed is set and composer.y() is false, the viewModel passed in is
            // kept. Otherwise one is obtained from the store owner.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirtyAfterDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                // The initializer is created once and cached in the composer's slot. tn1.a marks
                // an empty slot.
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new ProtoToModelMapper(1);
                    composer.h0(remembered);
                }
                w44 initializer = (w44) remembered;
                cpa owner = uu5.a(composer);
                // When no owner is available, g10.l is called with the message and the function
                // returns before reading any state.
                if (owner == null) {
                    g10.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                rg4 scope = jlb.y(owner, composer);
                // Extras come from the owner's e() when the owner is an lf4, and from f42.b
                // otherwise. In both cases they are combined with the initializer.
                uq6 extras = owner instanceof lf4 ? gjb.R(((lf4) owner).e(), initializer) : gjb.R(f42.b, initializer);
                currentViewModel = (ShortDramaHomeViewModel) m76.F(vb8.a.b(ShortDramaHomeViewModel.class), owner, null,
                        scope, extras, composer);
                // Clearing 0x380 drops the viewModel slot bits, so later checks see only the two
                // lambda slots.
                dirtyAfterDefaults = dirty & ~0x380;
            }
            composer.q();
            ng9 state = u76.n(currentViewModel.homeStateFlow, composer);
            uo5 event = uo5.ON_RESUME;
            boolean modelChanged = composer.h(currentViewModel);
            Object onResume = composer.L();
            // The resume action is rebuilt only when the view model changes or the slot is still
            // empty.
            if (modelChanged || onResume == empty) {
                onResume = new ShortDramaHomeAction(currentViewModel, 0);
                composer.h0(onResume);
            }
            w80.m(event, null, (u44) onResume, composer, 6);
            ShortDramaHomeUiState value = (ShortDramaHomeUiState) state.getValue();
            // Each branch opens its own keyed group with X and closes it with p(false), so
            // switching states swaps groups instead of reusing one.
            if (value instanceof ContentLoaded) {
                composer.X(1509066903);
                ContentLoaded loaded = (ContentLoaded) value;
                ShortDramaHomeView homeView = loaded.homeView;
                List items = loaded.items;
                boolean reloading = loaded.loadState.isReloading();
                // A value of 32 in the 0x70 slot means onNavigate reported a change, which forces
                // a new click lambda.
                boolean clickChanged = (dirtyAfterDefaults & 0x70) == 32 | composer.h(currentViewModel);
                Object onItemClick = composer.L();
                if (clickChanged || onItemClick == empty) {
                    onItemClick = new LambdaDispatcher(21, onNavigate, currentViewModel);
                    composer.h0(onItemClick);
                }
                m54 itemClick = (m54) onItemClick;
                boolean refreshChanged = composer.h(currentViewModel);
                Object onRefresh = composer.L();
                if (refreshChanged || onRefresh == empty) {
                    onRefresh = new ShortDramaHomeAction(currentViewModel, 1);
                    composer.h0(onRefresh);
                }
                // << 15 & 0x70000 moves onBack's slot bits (0xe) into HomeViewContent's onBack
                // slot. For example, a changed onBack with bits 4 becomes 131072, so
                // HomeViewContent skips asking the composer about it.
                HomeViewContent(homeView, items, null, reloading, itemClick, onBack, (u44) onRefresh, composer,
                        dirtyAfterDefaults << 15 & 0x70000);
                composer.p(false);
            } else if (value instanceof ContentError) {
                composer.X(-462948927);
                boolean retryChanged = composer.h(currentViewModel);
                Object onRetry = composer.L();
                if (retryChanged || onRetry == empty) {
                    onRetry = new ShortDramaHomeAction(currentViewModel, 2);
                    composer.h0(onRetry);
                }
                CoroutineBuilders.d((u44) onRetry, null, composer, 0, 2);
                composer.p(false);
            } else {
                composer.X(-462816774);
                composer.p(false);
            }
        } else {
            composer.R();
            currentViewModel = viewModel;
        }
        k88 scope = composer.r();
        if (scope != null) {
            // Captures every argument and changed, including the view model just resolved.
            scope.d = new RestartLambda(onBack, onNavigate, currentViewModel, changed, 3);
        }
    }
}
