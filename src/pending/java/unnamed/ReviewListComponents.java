/*
 * Builds the review-list screen and its parts as UI functions that each take a composer and a
 * change bitmask. ReviewListScreen resolves a ReviewListViewModel, reads its uiState, wraps four
 * of its methods as callbacks and passes them with the state to ReviewListContent, which builds a
 * top bar and a content block and hands both to q66.c. SortOrderSelector shows three dropdowns for
 * sort order, flag filter and score filter. ScoreSummary shows an average score and one row per
 * score count, and ReviewItem renders a single review with like and report controls. Every
 * function packs one 3-bit slot per parameter into a $dirty mask, takes one of two branches on
 * composer.O, then gives the object returned by composer.r(), when non-null, an updater holding
 * the same arguments and the original change bits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.Book;
import jp.co.dorlatia.mechacomic.android.element.models.Review;
import jp.co.dorlatia.mechacomic.android.element.models.ReviewCommentSortOrder;
import jp.co.dorlatia.mechacomic.android.element.models.ScoreCount;
import jp.co.dorlatia.mechacomic.android.review.review.list.ui.ReviewListViewModel;

/**
 * Holds only static UI functions; nothing here keeps instance state, and any per-item state lives
 * in values stored through the composer.
 */
public abstract class ReviewListComponents {

    /**
     * レビュー一覧のメイン画面
     */
    public static final void ReviewListContent(ReviewListUiState state, u44 onBack, k54 onNavigate, w44 onAction, m54 loadReviewList, u44 loadMoreReviewList, k54 updateReviewLike, w44 sendLog, bo1 composer, int $changed) {
        composer.Z(-319403282);
        int $dirty;
        // Each parameter owns a 3-bit slot in $changed: state uses bits 1–3, mask 6. When the
        // caller left that slot empty, the slot gets 4 if composer.f(state) is true and 2 if not;
        // otherwise the caller's bits are kept as given.
        if (($changed & 6) == 0) {
            $dirty = (composer.f(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same slot rule moves up three bits per parameter: onBack uses mask 48 with values 32
        // or 16, onNavigate 384 with 256 or 128, and so on up to sendLog at 12582912 with 8388608
        // or 4194304.
        if (($changed & 48) == 0) {
            $dirty |= composer.h(onBack) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.h(onNavigate) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.h(onAction) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.h(loadReviewList) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.h(loadMoreReviewList) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.h(updateReviewLike) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.h(sendLog) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the low value of every slot
        // (2+16+128+1024+8192+65536+524288+4194304). The mask also keeps bit 0. So the second
        // argument is false only when bit 0 is clear and every one of the eight slots holds its
        // low value. If any slot holds its high value, for example 32 for onBack, the sum no
        // longer matches and the argument is true.
        if (composer.O($dirty & 1, ($dirty & 4793491) != 4793490)) {
            // The top bar block is built from the state and onBack only. The content block on the
            // next line receives the state and the other six callbacks, so list loading, paging,
            // likes, logging, navigation and actions all reach the UI through it.
            nl1 topBar = y96.L(2091417010, new ComposableBlock(20, state, onBack), composer);
            nl1 content = y96.L(-229562627, new ScreenContentLambda3(state, loadReviewList, sendLog, updateReviewLike, onNavigate, onAction, loadMoreReviewList), composer);
            // Only topBar, lm1.a and content are passed as real values here; the remaining
            // arguments are defaults, and the two trailing integers are fixed flag values for
            // q66.c.
            q66.c(null, topBar, lm1.a, null, null, 0, 0L, 0L, null, content, composer, 805306800, 505);
        } else {
            composer.R();
        }
        k88 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The stored updater keeps the original $changed rather than $dirty, so a later call
            // through it recomputes every slot from the same inputs.
            endRestartGroup.d = new ReviewListContentUpdater(state, onBack, onNavigate, onAction, loadReviewList, loadMoreReviewList, updateReviewLike, sendLog, $changed);
        }
    }

    /**
     * ソート順選択用のボタン
     *
     * @param sortOrder 現在のソート順
     * @param scoreFilter 現在のスコア絞り込み
     * @param flagFilter 現在のフラグ絞り込み
     * @param onSortOrderChange ソート順変更時のコールバック
     * @param onScoreFilterChange スコア絞り込み変更時のコールバック
     * @param onFlagFilterChange フラグ絞り込み変更時のコールバック
     */
    public static final void SortOrderSelector(ReviewCommentSortOrder sortOrder, Integer scoreFilter, Boolean flagFilter, w44 onSortOrderChange, w44 onScoreFilterChange, w44 onFlagFilterChange, bo1 composer, int changed) {
        composer.Z(-1678511413);
        // Unlike ReviewListContent, every slot is ORed in regardless of what changed already
        // holds. If the caller put 4 in the sortOrder slot and composer.d returns false (adding
        // 2), that slot ends up as 6. The sort order is checked by its ordinal, while the two
        // filters are checked as objects and may be null.
        int $dirty = changed | (composer.d(sortOrder.ordinal()) ? 4 : 2) | (composer.f(scoreFilter) ? 32 : 16) | (composer.f(flagFilter) ? 256 : 128) | (composer.h(onSortOrderChange) ? 2048 : 1024) | (composer.h(onScoreFilterChange) ? 16384 : 8192) | (composer.h(onFlagFilterChange) ? 131072 : 65536);
        // 74898 is the sum of the low values of the six slots (2+16+128+1024+8192+65536). The
        // check therefore fails only when every slot is low and bit 0 is clear.
        if (composer.O($dirty & 1, ($dirty & 74899) != 74898)) {
            long surfaceColor = ((tg1) composer.j(vg1.a)).n;
            zc1 shape = e61.m;
            hn6 companion = hn6.b;
            // A single row modifier carries the surface color from the theme lookup, the shape
            // e61.m, and the values 1.0F and 40.0F. The three dropdown boxes below sit inside this
            // row.
            kn6 rowModifier = f89.c(f89.b(g2b.m(companion, surfaceColor, shape), 1.0F), 40.0F);
            jd0 centerVertically = zf4.J;
            an8 rowPolicy = zm8.a(hw.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            sg7 locals = composer.l();
            kn6 materialized = b9.F(composer, rowModifier);
            fp1 constructor = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            ul setMeasurePolicy = on1.f;
            n66.u(composer, setMeasurePolicy, rowPolicy);
            ul setLocals = on1.e;
            n66.u(composer, setLocals, locals);
            ul setKeyHash = on1.g;
            n66.p(composer, keyHash, setKeyHash);
            pf onReuse = on1.h;
            n66.t(composer, onReuse);
            ul setModifier = on1.d;
            n66.u(composer, setModifier, materialized);
            cn8 rowScope = cn8.a;

            // ソート順
            kn6 sortModifier = rowScope.a(companion, 1.0F);
            LinkedHashMap sortOrderLabels = ReviewLabels.sortOrderLabels;
            // The map is keyed by sort order and holds label resource ids. An order missing from
            // the map falls back to the fixed id given here. The value is cast to Number on the
            // next line, so a non-numeric map value would throw ClassCastException.
            Object sortLabel = sortOrderLabels.getOrDefault(sortOrder, 2132018037);
            int sortLabelId = ((Number) sortLabel).intValue();
            Object objRememberedValue = composer.L();
            sn1 empty = tn1.a;
            // The expanded flag for this dropdown is created once as Boolean.FALSE. A fresh
            // composition starts with the menu closed, and later passes reuse the stored holder
            // instead of resetting it.
            if (objRememberedValue == empty) {
                objRememberedValue = u76.x(Boolean.FALSE);
                composer.h0(objRememberedValue);
            }
            zr6 sortExpanded = (zr6) objRememberedValue;
            kd0 topStart = zf4.D;
            h76 sortBoxPolicy = gt0.d(topStart, false);
            int sortKeyHash = Long.hashCode(composer.T);
            sg7 sortLocals = composer.l();
            kn6 sortMaterialized = b9.F(composer, sortModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, sortBoxPolicy);
            n66.u(composer, setLocals, sortLocals);
            o61.u(sortKeyHash, composer, setKeyHash, composer, onReuse);
            n66.u(composer, setModifier, sortMaterialized);
            // The same expanded holder is wrapped twice. Variant 0 is passed as the label button's
            // action, and variant 1, built below, is passed to vi.a next to the shown flag. Both
            // wrappers are stored once, since they depend only on the holder, which is itself
            // stored once.
            Object sortOpen = composer.L();
            if (sortOpen == empty) {
                sortOpen = new StateValueLambda(sortExpanded, 0);
                composer.h0(sortOpen);
            }
            lg.o(g2b.K((u44) sortOpen, composer, 6), null, false, null, null, null, y96.L(-1457247644, new SortLabelText(sortLabelId), composer), composer, 805306368, 510);
            // The menu's visibility is read from the holder on every pass, so a change made by
            // either wrapper shows up on the next pass.
            boolean sortMenuShown = (Boolean) sortExpanded.getValue();
            Object sortDismiss = composer.L();
            if (sortDismiss == empty) {
                sortDismiss = new StateValueLambda(sortExpanded, 1);
                composer.h0(sortDismiss);
            }
            // The menu items come from SortOrderChangeLambda with the full label map, the expanded
            // holder and onSortOrderChange. Tag 2 marks the sort variant; the flag and score menus
            // below use tags 3 and 4.
            vi.a(sortMenuShown, (u44) sortDismiss, null, 0L, null, null, null, 0L, 0.0F, y96.L(-337021700, new SortOrderChangeLambda(sortOrderLabels, sortExpanded, onSortOrderChange, 2), composer), composer, 48);
            composer.p(true);

            // フラグ絞り込み
            kn6 flagModifier = rowScope.a(companion, 1.0F);
            LinkedHashMap flagLabels = ReviewLabels.flagLabels;
            // flagFilter is a nullable Boolean. LinkedHashMap allows a null key, so a null filter
            // returns whatever the label map stores under null, or the fixed fallback id if there
            // is no such entry.
            Object flagLabel = flagLabels.getOrDefault(flagFilter, 2132018035);
            int flagLabelId = ((Number) flagLabel).intValue();
            Object objRememberedValue2 = composer.L();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = u76.x(Boolean.FALSE);
                composer.h0(objRememberedValue2);
            }
            zr6 flagExpanded = (zr6) objRememberedValue2;
            h76 flagBoxPolicy = gt0.d(topStart, false);
            int flagKeyHash = Long.hashCode(composer.T);
            sg7 flagLocals = composer.l();
            kn6 flagMaterialized = b9.F(composer, flagModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, flagBoxPolicy);
            n66.u(composer, setLocals, flagLocals);
            o61.u(flagKeyHash, composer, setKeyHash, composer, onReuse);
            n66.u(composer, setModifier, flagMaterialized);
            Object flagOpen = composer.L();
            if (flagOpen == empty) {
                flagOpen = new StateValueLambda(flagExpanded, 0);
                composer.h0(flagOpen);
            }
            lg.o(g2b.K((u44) flagOpen, composer, 6), null, false, null, null, null, y96.L(-1457247644, new SortLabelText(flagLabelId), composer), composer, 805306368, 510);
            boolean flagMenuShown = (Boolean) flagExpanded.getValue();
            Object flagDismiss = composer.L();
            if (flagDismiss == empty) {
                flagDismiss = new StateValueLambda(flagExpanded, 1);
                composer.h0(flagDismiss);
            }
            vi.a(flagMenuShown, (u44) flagDismiss, null, 0L, null, null, null, 0L, 0.0F, y96.L(-337021700, new SortOrderChangeLambda(flagLabels, flagExpanded, onFlagFilterChange, 3), composer), composer, 48);
            composer.p(true);

            // スコア絞り込み
            kn6 scoreModifier = rowScope.a(companion, 1.0F);
            LinkedHashMap scoreLabels = ReviewLabels.scoreLabels;
            // scoreFilter is a nullable Integer and is looked up the same way. A score with no
            // entry in scoreLabels shows the fallback id.
            Object scoreLabel = scoreLabels.getOrDefault(scoreFilter, 2132018033);
            int scoreLabelId = ((Number) scoreLabel).intValue();
            Object objRememberedValue3 = composer.L();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = u76.x(Boolean.FALSE);
                composer.h0(objRememberedValue3);
            }
            zr6 scoreExpanded = (zr6) objRememberedValue3;
            h76 scoreBoxPolicy = gt0.d(topStart, false);
            int scoreKeyHash = Long.hashCode(composer.T);
            sg7 scoreLocals = composer.l();
            kn6 scoreMaterialized = b9.F(composer, scoreModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, scoreBoxPolicy);
            n66.u(composer, setLocals, scoreLocals);
            o61.u(scoreKeyHash, composer, setKeyHash, composer, onReuse);
            n66.u(composer, setModifier, scoreMaterialized);
            Object scoreOpen = composer.L();
            if (scoreOpen == empty) {
                scoreOpen = new StateValueLambda(scoreExpanded, 0);
                composer.h0(scoreOpen);
            }
            lg.o(g2b.K((u44) scoreOpen, composer, 6), null, false, null, null, null, y96.L(-1457247644, new SortLabelText(scoreLabelId), composer), composer, 805306368, 510);
            boolean scoreMenuShown = (Boolean) scoreExpanded.getValue();
            Object scoreDismiss = composer.L();
            if (scoreDismiss == empty) {
                scoreDismiss = new StateValueLambda(scoreExpanded, 1);
                composer.h0(scoreDismiss);
            }
            // Choosing an item in this menu goes to onScoreFilterChange through tag 4. The sort
            // and flag menus use their own callbacks, so one selector never changes another's
            // value.
            vi.a(scoreMenuShown, (u44) scoreDismiss, null, 0L, null, null, null, 0L, 0.0F, y96.L(-337021700, new SortOrderChangeLambda(scoreLabels, scoreExpanded, onScoreFilterChange, 4), composer), composer, 48);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        k88 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ReviewSelectorUpdater(sortOrder, scoreFilter, flagFilter, onSortOrderChange, onScoreFilterChange, onFlagFilterChange, changed);
        }
    }

    /**
     * スコア集計表示部分
     * ユーザーのスコア分布と評価人数を表示するコンポーネント
     *
     * @param score 表示する平均スコア
     * @param evaluationTotal 総評価人数
     * @param scoreCounts スコア別人数のリスト
     * @param onClickCount スコア人数クリック時のコールバック
     */
    public static final void ScoreSummary(float score, int evaluationTotal, ArrayList scoreCounts, w44 onClickCount, bo1 composer, int changed) {
        composer.Z(-1259899412);
        // The four slots are score (composer.c on the float), evaluationTotal (composer.d on the
        // int), scoreCounts and onClickCount. As in SortOrderSelector, all of them are ORed in
        // without regard to changed.
        int $dirty = changed | (composer.c(score) ? 4 : 2) | (composer.d(evaluationTotal) ? 32 : 16) | (composer.h(scoreCounts) ? 256 : 128) | (composer.h(onClickCount) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, the low values of the four slots. A single high slot, or bit 0,
        // makes the check pass.
        if (composer.O($dirty & 1, ($dirty & 1171) != 1170)) {
            hn6 companion = hn6.b;
            // The outer column is full width with padding 16 on three sides and 8 on the fourth.
            // It holds the title, the score display and the per-score list.
            kn6 columnModifier = fc5.A0(f89.b(companion, 1.0F), 16.0F, 16.0F, 16.0F, 8.0F);
            id0 start = zf4.L;
            dw top = hw.c;
            fh1 columnPolicy = eh1.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            sg7 locals = composer.l();
            kn6 materialized = b9.F(composer, columnModifier);
            fp1 constructor = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            ul setMeasurePolicy = on1.f;
            n66.u(composer, setMeasurePolicy, columnPolicy);
            ul setLocals = on1.e;
            n66.u(composer, setLocals, locals);
            ul setKeyHash = on1.g;
            n66.p(composer, keyHash, setKeyHash);
            pf onReuse = on1.h;
            n66.t(composer, onReuse);
            ul setModifier = on1.d;
            n66.u(composer, setModifier, materialized);
            composer.j(AppThemeLocals.typography);
            ww9 bodyStyle = AppTypography.body;
            String title = l66.v(2132018022, composer);
            ih9 colorsLocal = AppThemeLocals.colors;
            vv9.b(title, null, ((AppColors) composer.j(colorsLocal)).primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            // The flag word for l66.b is built from this function's own slots. The score slot
            // (bits 1–3) is copied as is. The evaluationTotal slot is shifted left three bits into
            // bits 7–9, because it is l66.b's third argument. 0x6030 adds fixed values for the
            // second and fifth slots. For example, score slot 4 and evaluationTotal slot 32 give 4
            // | 0x6030 | 256.
            l66.b(score, fc5.B0(f89.b(companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), evaluationTotal, 0L, true, composer,
                    $dirty & 0xe | 0x6030 | $dirty << 3 & 0x380, 8);
            // The list box is padded, takes the score background color with shape e61.m, and gets
            // pm8.b(16.0F) through wd7.n.
            kn6 listModifier = fc5.y0(g2b.m(f89.b(wd7.n(fc5.B0(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), pm8.b(16.0F)), 1.0F),
                    ((AppColors) composer.j(colorsLocal)).scoreBackground, e61.m), 16.0F, 12.0F);
            fh1 listPolicy = eh1.a(top, start, composer, 0);
            int listKeyHash = Long.hashCode(composer.T);
            sg7 listLocals = composer.l();
            kn6 listMaterialized = b9.F(composer, listModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, listPolicy);
            n66.u(composer, setLocals, listLocals);
            o61.u(listKeyHash, composer, setKeyHash, composer, onReuse);
            n66.u(composer, setModifier, listMaterialized);
            composer.X(53353558);
            // The rows come from ig1.R0(scoreCounts) and are cast to List<ScoreCount>. Each
            // element adds one row with a star icon, the score number, a progress bar and a
            // clickable count. An empty result produces no rows but still shows the box.
            for (ScoreCount count : (List<ScoreCount>) ig1.R0(scoreCounts)) {
                kn6 rowModifier = fc5.B0(f89.b(companion, 1.0F), 0.0F, 2.0F, 0.0F, 2.0F, 5);
                jd0 centerVertically = zf4.J;
                an8 rowPolicy = zm8.a(hw.a, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                sg7 rowLocals = composer.l();
                kn6 rowMaterialized = b9.F(composer, rowModifier);
                fp1 rowConstructor = on1.b;
                composer.b0();
                if (composer.S) {
                    composer.k(rowConstructor);
                } else {
                    composer.k0();
                }
                n66.u(composer, on1.f, rowPolicy);
                n66.u(composer, on1.e, rowLocals);
                n66.p(composer, rowKeyHash, on1.g);
                n66.t(composer, on1.h);
                n66.u(composer, on1.d, rowMaterialized);
                kn6 starModifier = f89.l(companion, 14.0F);
                g2b.g(c66.M(2131231114, 6, composer), null, starModifier, null, 0.0F, null, composer, 432, 120);
                kn6 scoreModifier = fc5.B0(companion, 8.0F, 0.0F, 8.0F, 0.0F, 10);
                ih9 typographyLocal = AppThemeLocals.typography;
                composer.j(typographyLocal);
                ww9 rowStyle = AppTypography.body;
                String scoreText = String.valueOf(count.getScore());
                ih9 rowColorsLocal = AppThemeLocals.colors;
                vv9.b(scoreText, scoreModifier, ((AppColors) composer.j(rowColorsLocal)).primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowStyle, composer, 48, 0,
                        131064);
                // The progress provider is rebuilt only when composer.h(scoreCounts) or
                // composer.f(count) is true, or when nothing is stored yet. It captures both the
                // whole list and this row's count, since the bar's amount is worked out from the
                // two together inside ActionDispatcher4 variant 6.
                boolean progressChanged = composer.h(scoreCounts) | composer.f(count);
                Object objRememberedValue = composer.L();
                sn1 empty = tn1.a;
                if (progressChanged || objRememberedValue == empty) {
                    objRememberedValue = new ActionDispatcher4(6, scoreCounts, count);
                    composer.h0(objRememberedValue);
                }
                u44 progress = (u44) objRememberedValue;
                float progressWeight = 2.0F;
                // Weights must be above zero; 2.0F passes, and any weight above Float.MAX_VALUE
                // would be clamped to it before being wrapped in ri5. Here the bar gets weight 2.0
                // and the count text later gets 0.7, so the bar is given more room than the count.
                if (!(progressWeight > 0.0)) {
                    iw4.a("invalid weight; must be greater than zero");
                }
                kn6 progressModifier = f89.c(fc5.B0(new ri5(progressWeight > Float.MAX_VALUE ? Float.MAX_VALUE : progressWeight, true), 0.0F, 0.0F,
                        8.0F, 0.0F, 11), 12.0F);
                long barColor = ((AppColors) composer.j(rowColorsLocal)).progressBar;
                long trackColor = ((AppColors) composer.j(rowColorsLocal)).progressTrack;
                Object objRememberedValue2 = composer.L();
                if (objRememberedValue2 == empty) {
                    // The draw lambda has no inputs that change, so it is built once and kept for
                    // every later pass.
                    objRememberedValue2 = new IndicatorDrawLambda(12);
                    composer.h0(objRememberedValue2);
                }
                ru7.b(progress, progressModifier, barColor, trackColor, 2, 0.0F, (w44) objRememberedValue2, composer, 1769472);
                kn6 countSize = f89.l(companion, 300.0F);
                float countWeight = 0.7F;
                if (!(countWeight > 0.0)) {
                    iw4.a("invalid weight; must be greater than zero");
                }
                kn6 countModifier = countSize.d(new ri5(countWeight > Float.MAX_VALUE ? Float.MAX_VALUE : countWeight, true));
                // 0x1c00 selects the onClickCount slot (bits 10–12), and 2048 is the value it
                // takes when composer.h(onClickCount) was true. The click handler for this row is
                // rebuilt when that holds or when composer.f(count) is true.
                boolean clickChanged = ($dirty & 0x1c00) == 2048 | composer.f(count);
                Object objRememberedValue3 = composer.L();
                if (clickChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new ActionDispatcher4(7, onClickCount, count);
                    composer.h0(objRememberedValue3);
                }
                // Only the count text is clickable. It sends this row's ScoreCount to onClickCount
                // through ActionDispatcher4 variant 7.
                kn6 clickableModifier = g2b.x((u44) objRememberedValue3, countModifier, false, 7);
                composer.j(typographyLocal);
                // The count text is formatted from a string resource with count.getCount() as its
                // single argument and is drawn in the accent text color.
                vv9.b(l66.w(2132018021, new Object[]{count.getCount()}, composer), clickableModifier, ((AppColors) composer.j(rowColorsLocal)).accentText, 0L, null, 0L,
                        null, new es9(6), 0L, 2, false, 1, 0, null, rowStyle, composer, 0, 24960, 109560);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        k88 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScoreSummaryLambda(score, evaluationTotal, scoreCounts, onClickCount, changed);
        }
    }

    /**
     * 口コミ個別項目の表示
     *
     * @param review 表示するレビューデータ
     * @param onLike いいねボタン押下時のコールバック
     * @param onReport 通報メニューで使うコールバック
     * @param onJump 通報メニューで使うコールバック
     * @param onExpand レビュー本文に渡すコールバック
     * @param onCollapse レビュー本文に渡すコールバック
     */
    public static final void ReviewItem(Review review, w44 onLike, u44 onReport, u44 onJump, u44 onExpand, u44 onCollapse, bo1 composer, int changed) {
        composer.Z(709369507);
        // The review slot is always ORed in, while each of the other five slots is filled only
        // when the caller left it empty (changed & mask == 0).
        int $dirty = (composer.f(review) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            $dirty |= composer.h(onLike) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.h(onReport) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.h(onJump) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer.h(onExpand) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            $dirty |= composer.h(onCollapse) ? 131072 : 65536;
        }
        // 74898 is the sum of the six low slot values, the same test as in SortOrderSelector.
        if (composer.O($dirty & 1, ($dirty & 74899) != 74898)) {
            Object[] likedKeys = {review};
            // The review slot equals 4 when composer.f(review) was true or the caller passed 4.
            // The liked and like-count initializers below are rebuilt only in that case.
            boolean reviewChanged = ($dirty & 0xe) == 4;
            Object objRememberedValue = composer.L();
            sn1 empty = tn1.a;
            if (reviewChanged || objRememberedValue == empty) {
                objRememberedValue = new ReviewLikeState(review, 0);
                composer.h0(objRememberedValue);
            }
            // liked and likeCount are each created through y46.w with {review} as the key, from
            // ReviewLikeState variants 0 and 1. They start from the review's data and then hold
            // local changes, so a tap can update the icon and count before any new review object
            // arrives.
            zr6 liked = (zr6) y46.w(likedKeys, (u44) objRememberedValue, composer, 0);
            Object[] countKeys = {review};
            Object objRememberedValue2 = composer.L();
            if (reviewChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ReviewLikeState(review, 1);
                composer.h0(objRememberedValue2);
            }
            yd7 likeCount = (yd7) y46.w(countKeys, (u44) objRememberedValue2, composer, 0);
            Object[] menuKeys = new Object[0];
            Object objRememberedValue3 = composer.L();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new StateFactoryLambda(5);
                composer.h0(objRememberedValue3);
            }
            // The report menu's expanded holder is keyed by an empty array. Unlike the like state,
            // it is not tied to the review.
            zr6 menuExpanded = (zr6) y46.w(menuKeys, (u44) objRememberedValue3, composer, 48);
            hn6 companion = hn6.b;
            // The column is full width, sized with rz0.E and w05.Min, and padded 16.
            kn6 columnModifier = fc5.x0(rz0.E(f89.b(companion, 1.0F), w05.Min), 16.0F);
            fh1 columnPolicy = eh1.a(hw.c, zf4.L, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            sg7 locals = composer.l();
            kn6 materialized = b9.F(composer, columnModifier);
            fp1 constructor = on1.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            ul setMeasurePolicy = on1.f;
            n66.u(composer, setMeasurePolicy, columnPolicy);
            ul setLocals = on1.e;
            n66.u(composer, setLocals, locals);
            ul setKeyHash = on1.g;
            n66.p(composer, keyHash, setKeyHash);
            pf onReuse = on1.h;
            n66.t(composer, onReuse);
            ul setModifier = on1.d;
            n66.u(composer, setModifier, materialized);

            // スコア・NEWアイコン・投稿日の行
            kn6 headerModifier = f89.b(companion, 1.0F);
            jd0 centerVertically = zf4.J;
            an8 headerPolicy = zm8.a(hw.a, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            sg7 headerLocals = composer.l();
            kn6 headerMaterialized = b9.F(composer, headerModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, headerPolicy);
            n66.u(composer, setLocals, headerLocals);
            o61.u(headerKeyHash, composer, setKeyHash, composer, onReuse);
            n66.u(composer, setModifier, headerMaterialized);
            // Only the score is passed to l66.b here. The constant flag word 0 and mask 30 let
            // l66.b use its own defaults for the other parameters.
            l66.b(review.getScore(), null, null, 0L, false, composer, 0, 30);
            // The NEW icon is drawn only for reviews where isNew() is true. Both branches call
            // composer.X with different keys, so the two shapes of this row are told apart.
            if (review.isNew()) {
                composer.X(-2069053155);
                kn6 newIconModifier = f89.l(companion, 40.0F);
                g2b.g(c66.M(2131231076, 6, composer), null, newIconModifier, null, 0.0F, null, composer, 432, 120);
                composer.p(false);
            } else {
                composer.X(-2068883771);
                composer.p(false);
            }
            // A ri5 with weight 1.0 is emitted between the optional icon and the post date.
            t86.b(composer, new ri5(1.0F, true));
            String postDate = review.getPostDate();
            u76.v(composer);
            ww9 captionStyle = AppTypography.caption;
            vv9.b(postDate, null, u76.u(composer).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            composer.p(true);
            kn6 nicknameModifier = fc5.B0(companion, 1.0F, 8.0F, 1.0F, 0.0F, 8);
            // The nickname goes through ik9.X together with the ASCII asterisk and U+FF0A
            // (fullwidth asterisk) before it is drawn in the secondary text color.
            vv9.b(ik9.X(review.getNickname(), "*", "\uff0a"), nicknameModifier, na7.k(composer, composer).secondaryText, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composer, 0, 0, 131064);
            // The title block runs only when c15.s(review.getTitle(), "") is false. Otherwise an
            // empty group is entered, so the nickname is followed directly by the description.
            if (!c15.s(review.getTitle(), "")) {
                composer.X(-1540321581);
                kn6 titleModifier = fc5.B0(companion, 1.0F, 8.0F, 1.0F, 0.0F, 8);
                String title = review.getTitle();
                u76.v(composer);
                ww9 titleStyle = AppTypography.title;
                vv9.b(title, titleModifier, u76.u(composer).primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
                composer.p(false);
            } else {
                composer.X(-1540109975);
                composer.p(false);
            }
            // Shifting $dirty right by three and keeping 0xfc00 moves the onExpand slot (bits
            // 13–15) to bits 10–12 and the onCollapse slot (bits 16–18) to bits 13–15. These are
            // ReviewDescription's fourth and fifth parameters. For example, an onExpand value of
            // 16384 arrives as 2048.
            ReviewLabels.ReviewDescription(review.getDescription(), review.isSecret(), l66.v(2132018025, composer), onExpand, onCollapse, composer, $dirty >> 3 & 0xfc00);

            // いいね・通報の行
            kn6 actionsModifier = fc5.B0(f89.b(companion, 1.0F), 1.0F, 8.0F, 1.0F, 0.0F, 8);
            // This row uses hw.b instead of hw.a, with flag word 54, so the like controls and the
            // report button are laid out differently from the header row.
            an8 actionsPolicy = zm8.a(hw.b, centerVertically, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.T);
            sg7 actionsLocals = composer.l();
            kn6 actionsMaterialized = b9.F(composer, actionsModifier);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            n66.u(composer, setMeasurePolicy, actionsPolicy);
            n66.u(composer, setLocals, actionsLocals);
            o61.u(actionsKeyHash, composer, setKeyHash, composer, onReuse);
            n66.u(composer, setModifier, actionsMaterialized);
            kn6 likeIconModifier = f89.l(companion, 23.0F);
            // 0x70 selects the onLike slot, where 32 is its high value. The click action is
            // rebuilt when that holds or when either state holder is reported changed.
            // ToggleStateAction receives onLike together with both holders, so one tap can update
            // the icon, the count and the callback.
            boolean likeChanged = ($dirty & 0x70) == 32 | composer.f(liked) | composer.f(likeCount);
            Object objRememberedValue4 = composer.L();
            if (likeChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new ToggleStateAction(onLike, liked, likeCount, 1);
                composer.h0(objRememberedValue4);
            }
            kn6 likeModifier = g2b.x((u44) objRememberedValue4, likeIconModifier, false, 7);
            xq4 likeIcon;
            // The icon is read from liked on each pass: id 2131231058 when liked is true,
            // 2131231057 otherwise.
            if ((Boolean) liked.getValue()) {
                composer.X(959510819);
                likeIcon = c66.M(2131231058, 6, composer);
                composer.p(false);
            } else {
                composer.X(959591202);
                likeIcon = c66.M(2131231057, 6, composer);
                composer.p(false);
            }
            g2b.g(likeIcon, null, likeModifier, null, 0.0F, null, composer, 48, 120);
            kn6 countModifier = fc5.B0(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            // The number shown is likeCount.g(), the local count, not a value read again from the
            // review.
            String countText = String.valueOf(likeCount.g());
            u76.v(composer);
            ww9 countStyle = AppTypography.count;
            vv9.b(countText, countModifier, u76.u(composer).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 48, 0, 131064);
            // The report button is hidden only when both isReviewReported() and
            // isReviewerReported() are true. A review that is reported while its reviewer is not
            // still shows the button.
            if (review.isReviewReported() && review.isReviewerReported()) {
                composer.X(961415118);
                composer.p(false);
            } else {
                composer.X(960019746);
                kn6 reportPadding = fc5.B0(companion, 36.0F, 0.0F, 0.0F, 0.0F, 14);
                kn6 reportBorder = ws0.v(0.5F, u76.u(composer).border, reportPadding, pm8.b(2.0F));
                // The open action is rebuilt when composer.f(menuExpanded) is true. Its dismiss
                // counterpart below follows the same rule, so both always wrap the current holder.
                boolean openChanged = composer.f(menuExpanded);
                Object objRememberedValue5 = composer.L();
                if (openChanged || objRememberedValue5 == empty) {
                    objRememberedValue5 = new MenuStateLambda(menuExpanded, 0);
                    composer.h0(objRememberedValue5);
                }
                kn6 reportModifier = g2b.x((u44) objRememberedValue5, reportBorder, false, 7);
                h76 reportBoxPolicy = gt0.d(zf4.b, false);
                int reportKeyHash = Long.hashCode(composer.T);
                sg7 reportLocals = composer.l();
                kn6 reportMaterialized = b9.F(composer, reportModifier);
                composer.b0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.k0();
                }
                n66.u(composer, setMeasurePolicy, reportBoxPolicy);
                n66.u(composer, setLocals, reportLocals);
                o61.u(reportKeyHash, composer, setKeyHash, composer, onReuse);
                n66.u(composer, setModifier, reportMaterialized);
                kn6 reportTextModifier = fc5.A0(companion, 6.0F, 1.0F, 6.0F, 2.0F);
                String reportText = l66.v(2132018024, composer);
                u76.v(composer);
                ww9 labelStyle = AppTypography.label;
                vv9.b(reportText, reportTextModifier, u76.u(composer).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
                boolean menuShown = (Boolean) menuExpanded.getValue();
                boolean dismissChanged = composer.f(menuExpanded);
                Object objRememberedValue6 = composer.L();
                if (dismissChanged || objRememberedValue6 == empty) {
                    objRememberedValue6 = new MenuStateLambda(menuExpanded, 1);
                    composer.h0(objRememberedValue6);
                }
                // The menu content gets the review, onReport, onJump and the expanded holder, so
                // it can call either callback and use the holder.
                vi.a(menuShown, (u44) objRememberedValue6, null, 0L, null, null, null, 0L, 0.0F,
                        y96.L(591404410, new ComposeContentLambda5(review, onReport, menuExpanded, onJump, 12), composer), composer, 0);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        k88 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ReviewItemLambda(review, onLike, onReport, onJump, onExpand, onCollapse, changed);
        }
    }

    /**
     * レビュー一覧画面
     */
    public static final void ReviewListScreen(Book book, u44 onBack, k54 onNavigate, w44 onAction, ReviewListViewModel model, bo1 composer, int changed) {
        composer.Z(464960743);
        // The fifth slot, for the model, is forced to 0x2000 (8192) without checking the model.
        // The four other slots come from the book and the three callbacks.
        int $dirty = changed | (composer.f(book) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onNavigate) ? 256 : 128) | (composer.h(onAction) ? 2048 : 1024)
                | 0x2000;
        ReviewListViewModel viewModel;
        // 9362 is the sum of the five low slot values, and the forced model slot is already low.
        // So the check turns only on the first four slots and bit 0.
        if (composer.O($dirty & 1, ($dirty & 0x2493) != 9362)) {
            composer.T();
            sn1 empty = tn1.a;
            int contentChanged;
            ReviewListViewModel resolvedModel;
            // When bit 0 of changed is set and composer.y() is false, the passed model is used as
            // given. Otherwise a model is looked up below. Both paths clear the model slot with
            // ~0xe000.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                contentChanged = $dirty & ~0xe000;
                resolvedModel = model;
            } else {
                // The creation callback captures the book. It is rebuilt only when the book slot
                // equals 4, so a model created later uses the current book.
                boolean bookChanged = ($dirty & 0xe) == 4;
                Object objRememberedValue = composer.L();
                if (bookChanged || objRememberedValue == empty) {
                    objRememberedValue = new ActionBlock(20, book);
                    composer.h0(objRememberedValue);
                }
                w44 creationCallback = (w44) objRememberedValue;
                // The model comes from the nearest ViewModelStoreOwner. When there is none, g10.l
                // is called with the message shown and the function returns before any UI is
                // emitted.
                cpa localViewModelStoreOwner = uu5.a(composer);
                if (localViewModelStoreOwner == null) {
                    g10.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                rg4 factory = jlb.y(localViewModelStoreOwner, composer);
                // When the owner is an lf4, its own extras from e() are combined with the book
                // callback; otherwise f42.b is used as the base. The class key, owner, factory and
                // extras then pick or create the ReviewListViewModel.
                uq6 creationExtras = localViewModelStoreOwner instanceof lf4
                        ? gjb.R(((lf4) localViewModelStoreOwner).e(), creationCallback)
                        : gjb.R(f42.b, creationCallback);
                resolvedModel = (ReviewListViewModel) m76.F(vb8.a.b(ReviewListViewModel.class), localViewModelStoreOwner, null, factory, creationExtras, composer);
                contentChanged = $dirty & ~0xe000;
            }
            composer.q();
            // The current ReviewListUiState is read from the model's uiState on every pass and
            // passed down as a plain value.
            ReviewListUiState value = (ReviewListUiState) u76.n(resolvedModel.uiState, composer).getValue();
            // Each of the four method references is rebuilt only when composer.h(resolvedModel) is
            // true or nothing is stored yet. Each reference names a model method (loadReviewList,
            // loadMoreReviewList, updateReviewLike, sendLog) together with its JVM signature.
            boolean changedModel = composer.h(resolvedModel);
            Object objRememberedValue2 = composer.L();
            if (changedModel || objRememberedValue2 == empty) {
                ReviewListFunctionRef loadReviewListRef = new ReviewListFunctionRef(3, resolvedModel, ReviewListViewModel.class, "loadReviewList",
                        "loadReviewList$review_prodRelease(Ljp/co/dorlatia/mechacomic/android/element/models/ReviewCommentSortOrder;Ljava/lang/Integer;Ljava/lang/Boolean;)V",
                        0, 2);
                composer.h0(loadReviewListRef);
                objRememberedValue2 = loadReviewListRef;
            }
            m54 loadReviewList = (m54) objRememberedValue2;
            boolean changedModel2 = composer.h(resolvedModel);
            Object objRememberedValue3 = composer.L();
            if (changedModel2 || objRememberedValue3 == empty) {
                LoadMoreFunctionRef loadMoreRef = new LoadMoreFunctionRef(0, resolvedModel, ReviewListViewModel.class, "loadMoreReviewList",
                        "loadMoreReviewList$review_prodRelease()V", 0, 2);
                composer.h0(loadMoreRef);
                objRememberedValue3 = loadMoreRef;
            }
            u44 loadMoreReviewList = (u44) objRememberedValue3;
            boolean changedModel3 = composer.h(resolvedModel);
            Object objRememberedValue4 = composer.L();
            if (changedModel3 || objRememberedValue4 == empty) {
                ViewModelCallback updateLikeRef = new ViewModelCallback(2, resolvedModel, ReviewListViewModel.class, "updateReviewLike",
                        "updateReviewLike$review_prodRelease(Ljp/co/dorlatia/mechacomic/android/element/models/Review;Z)V",
                        0, 15);
                composer.h0(updateLikeRef);
                objRememberedValue4 = updateLikeRef;
            }
            k54 updateReviewLike = (k54) objRememberedValue4;
            boolean changedModel4 = composer.h(resolvedModel);
            Object objRememberedValue5 = composer.L();
            // viewModel is captured here so the updater at the end gets the resolved model and not
            // the original argument.
            viewModel = resolvedModel;
            if (changedModel4 || objRememberedValue5 == empty) {
                SendLogFunctionRef sendLogRef = new SendLogFunctionRef(1, resolvedModel, ReviewListViewModel.class, "sendLog",
                        "sendLog(Ljp/co/dorlatia/mechacomic/android/logging/AppLog;)V", 0, 27);
                composer.h0(sendLogRef);
                objRememberedValue5 = sendLogRef;
            }
            // 0x1ff0 keeps bits 4–12, the onBack, onNavigate and onAction slots, which sit at the
            // same positions in ReviewListContent. The state slot is left at zero, so
            // ReviewListContent checks the state itself.
            ReviewListContent(value, onBack, onNavigate, onAction, loadReviewList, loadMoreReviewList, updateReviewLike, (w44) objRememberedValue5, composer, contentChanged & 0x1ff0);
        } else {
            composer.R();
            // When this pass is skipped, the updater gets the model that was passed in.
            viewModel = model;
        }
        k88 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ReviewListScreenLambda(book, onBack, onNavigate, onAction, viewModel, changed, 14);
        }
    }

}
