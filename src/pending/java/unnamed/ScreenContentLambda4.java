/*
 * Packs six captured objects and an integer selector into one ResultHandler whose invoke runs one
 * of five unrelated behaviours chosen by switchKind. Every branch first casts the captured fields
 * and the argument to the types that branch expects, so the selector and the captured objects must
 * be passed together consistently. Kinds 0 to 3 give a layout placement pass, a player seek, an
 * episode list build and a web view back action; any other value builds a review list. Each branch
 * returns UnitResult.instance when it completes normally.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary;
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;
import jp.co.dorlatia.mechacomic.android.element.models.Review;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaPlayerView;

public final class ScreenContentLambda4 implements ResultHandler {
    /**
     * Selects the branch of invoke; values 0 to 3 have their own branch, and every other value
     * falls through to the review-list branch.
     */
    public final int switchKind;

    public ScreenContentLambda4(Object capturedA, Object capturedB, Object capturedC, Object capturedD, Object capturedE, Object capturedF, int switchKind) {
        this.switchKind = switchKind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
    }

    /**
     * Captured values whose meaning depends on switchKind; a mismatched kind makes the casts in
     * invoke throw ClassCastException.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    public final Object capturedF;

    /**
     * Copies the fields into locals and then dispatches; the type p0 must have also depends on the
     * branch, for example a Long for kind 1 and a LazyListBuilder for kind 2 and the default
     * branch.
     */
    @Override
    public final Object invoke(Object p0) {
        UnitResult unit = UnitResult.instance;
        Object f = this.capturedF;
        Object e = this.capturedE;
        Object d = this.capturedD;
        Object c = this.capturedC;
        Object b = this.capturedB;
        Object a = this.capturedA;
        int switchKind = this.switchKind;
        switch (switchKind) {
            // Places each placeable with the measurable at the same index, the current layout
            // direction, the two held values and the alignment; measurables must have at least as
            // many entries as placeables, or get throws.
            case 0 -> {
                LayoutParam[] placeables = (LayoutParam[]) a;
                List measurables = (List) b;
                LayoutDirectionOwner measureScope = (MeasureContext) c;
                CoinHolder rawA = (CoinHolder) d;
                CoinHolder rawB = (CoinHolder) e;
                AlignmentHolder alignmentHolder = (AlignmentHolder) f;
                OffsetPlacer offsetPlacer = (OffsetPlacer) p0;
                int i = 0;
                for (LayoutParam placeable : placeables) {
                    ModifierDefaults.drawWithFallback(offsetPlacer, placeable, (MeasuredChild) measurables.get(i), measureScope.getLayoutDirection(), rawA.value, rawB.value, alignmentHolder.alignment);
                    i++;
                }
                return unit;
            }

            // Handles a new position from p0: it raises the playing flag, snapshots the old
            // position once, stamps the wall-clock time, stores the new position and seeks the
            // player to it.
            case 1 -> {
                LongState trackPositionHolder = (LongState) a;
                ExoPlayer player = (ExoPlayer) b;
                ProviderArgs lastWasPlayingHolder = (ProviderArgs) c;
                ProviderArgs wasAdHolder = (ProviderArgs) d;
                LongState lastPosHolder = (LongState) e;
                LongState lastTimeHolder = (LongState) f;
                long progressMs = (Long) p0;

                lastWasPlayingHolder.setValue(Boolean.TRUE);
                // Only a call made while this flag is false copies the previous position into
                // lastPosHolder, and later calls keep that first snapshot. For example, position
                // 5000 and p0 12000 set lastPos to 5000 and seek to 12000; a following p0 of 15000
                // leaves lastPos at 5000.
                if (!((Boolean) wasAdHolder.getValue())) {
                    wasAdHolder.setValue(Boolean.TRUE);
                    lastPosHolder.setLong(trackPositionHolder.getLong());
                }

                lastTimeHolder.setLong(System.currentTimeMillis());
                trackPositionHolder.setLong(progressMs);
                long position = trackPositionHolder.getLong();
                ((SeekablePlayer) player).seekTo(position);
                return unit;
            }

            case 2 -> {
                ShortDramaPlayerView state = (ShortDramaPlayerView) a;
                PlayerQueue playerItems = (PlayerQueue) b;
                ResultHandler sendIntent = (ResultHandler) c;
                Context context = (Context) d;
                ResultHandler onEpisodeArrowTap = (ResultHandler) e;
                BiCallback onPlayerInputsChanged = (BiCallback) f;
                LazyListBuilder lazyColumn = (LazyListBuilder) p0;

                // Adds one leading item built from the player state before the episode rows.
                ComposeViewFactory composeFactory = new ComposeViewFactory(10, state);
                LazyListBuilder.addItem(lazyColumn, null, new ComposableBlock(
                        composeFactory,
                        true,
                        779528482
                ), 3);
                List<EpisodeSummary> episodes = state.getEpisodes();
                // The row count is taken from the episode list at this moment, and no key lookup
                // is supplied for these rows.
                int episodeCount = episodes.size();
                ListLookupLambda rawSizes = new ListLookupLambda(8, episodes);
                ListItemContentLambda itemContent = new ListItemContentLambda(
                        episodes,
                        playerItems,
                        sendIntent,
                        context,
                        onEpisodeArrowTap,
                        onPlayerInputsChanged
                );
                lazyColumn.addItems(
                        episodeCount,
                        null,
                        rawSizes,
                        new ComposableBlock(
                                itemContent,
                                true,
                                802480018
                        )
                );
                return unit;
            }

            // Back handling has a fixed precedence: the multi-window flag wins, then web history,
            // and loginFrom decides which callback runs only when neither applies.
            case 3 -> {
                Callback onBack = (Callback) a;
                MyPageComposeUiState uiState = (MyPageComposeUiState) b;
                Callback onRetry = (Callback) c;
                Callback onExit = (Callback) d;
                ValueState isMultiWindowHolder = (ProviderArgs) e;
                ValueState canGoBackHolder = (ProviderArgs) f;
                WebView webView = (AppWebView) p0;
                if ((Boolean) isMultiWindowHolder.getValue()) {
                    onBack.run();
                } else if ((Boolean) canGoBackHolder.getValue()) {
                    webView.goBack();
                } else {
                    LoginFrom loginFrom = uiState.loginFrom;
                    // The enum ordinal is translated through a lookup array. A null loginFrom
                    // becomes -1 and shares the onBack branch with mapped value 1, while mapped
                    // values 2 and 3 call onRetry and onExit.
                    switch (loginFrom == null ? -1 : CoinPurchaseItemKt.$SwitchMap$jp$co$dorlatia$mechacomic$android$element$models$LoginFrom[loginFrom.ordinal()]) {
                        case 1, -1:
                            onBack.run();
                            break;
                        case 2:
                            onRetry.run();
                            break;
                        case 3:
                            onExit.run();
                            break;
                        default:
                            MultiFunctionHelper.throwNotSupported();
                            return null;
                    }
                }
                return unit;
            }

            // Review screen: adds a detail item, then a header content block, then one row per
            // review; state must be a SuccessState for the reviews cast below to succeed.
            default -> {
                ReviewScreenState state = (ReviewScreenState) a;
                SubscriptionHandler showSubscription = (SubscriptionHandler) b;
                ResultHandler sendIntent = (ResultHandler) c;
                BiCallback onSubItemTap = (BiCallback) d;
                BiCallback onFavoriteTap = (BiCallback) e;
                ResultHandler onPurchaseSuccess = (ResultHandler) f;
                LazyListBuilder lazyColumn = (LazyListBuilder) p0;

                BookDetailLambda detailLambda = new BookDetailLambda(
                        state,
                        showSubscription,
                        sendIntent,
                        13
                );
                LazyListBuilder.addItem(lazyColumn, null, new ComposableBlock(
                        detailLambda,
                        true,
                        -234054518
                ), 3);
                ScreenHeaderLambda screenContentLambda1 = new ScreenHeaderLambda(
                        state,
                        showSubscription,
                        sendIntent
                );
                LazyListBuilder.addContent(lazyColumn, new ComposableBlock(
                        screenContentLambda1,
                        true,
                        -1434547714
                ));
                List<Review> reviews = ((SuccessState) state).reviewListView.getReviews();
                ErrorAction onAction = new ErrorAction(11);
                int itemCount = reviews.size();
                // Unlike the episode list, these rows get a key lookup built from onAction and the
                // reviews, alongside a per-index lookup over the same list.
                KeyLookupLambda keys = new KeyLookupLambda(7, onAction, reviews);
                ListLookupLambda rawSizes2 = new ListLookupLambda(27, reviews);
                ListItemContentLambda itemContent = new ListItemContentLambda(
                        reviews,
                        onSubItemTap,
                        onFavoriteTap,
                        state,
                        onPurchaseSuccess,
                        sendIntent
                );
                lazyColumn.addItems(
                        itemCount,
                        keys,
                        rawSizes2,
                        new ComposableBlock(
                                itemContent,
                                true,
                                802480018
                        )
                );
                return unit;
            }
        }
    }
}
