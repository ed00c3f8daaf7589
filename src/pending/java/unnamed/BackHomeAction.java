/*
 * Sends a back-home tap analytics event and then calls onFinish. When the episode is a free serial
 * or purchased, it logs "watchconfirm_tap_backhome" from episodeInfo, but only if that is a
 * PlayerUiState whose queue has a current episode. Otherwise it logs "player_tap_backhome" from
 * episodeState's queue, falling back to the stored id and index when no episode is current.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary;
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseType;
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaFreeSerialContext;

public final class BackHomeAction implements u44 {
    public final boolean isFreeSerial;
    public final boolean isPurchased;
    public final pm7 episodeInfo;
    public final w44 eventSink;
    public final PlayerUiState episodeState;
    public final u44 onFinish;
    public final int bookId;
    public final int fallbackEpisodeId;
    public final int fallbackIndex;

    public BackHomeAction(boolean isFreeSerial, boolean isPurchased, pm7 episodeInfo, w44 eventSink, int bookId, PlayerUiState episodeState, int fallbackEpisodeId, int fallbackIndex, u44 onFinish) {
        this.isFreeSerial = isFreeSerial;
        this.isPurchased = isPurchased;
        this.episodeInfo = episodeInfo;
        this.eventSink = eventSink;
        this.bookId = bookId;
        this.episodeState = episodeState;
        this.fallbackEpisodeId = fallbackEpisodeId;
        this.fallbackIndex = fallbackIndex;
        this.onFinish = onFinish;
    }

    @Override
    public final Object a() {
        int index;
        boolean isFreeSerial = this.isFreeSerial;
        boolean isPurchased = this.isPurchased;
        w44 eventSink = this.eventSink;
        int bookId = this.bookId;
        // Either flag selects the confirmation event; a missing state, queue or episode skips the
        // event without error.
        if (isFreeSerial || isPurchased) {
            pm7 info = this.episodeInfo;
            PlayerUiState uiState = info instanceof PlayerUiState ? (PlayerUiState) info : null;
            if (uiState != null) {
                PlayerQueue playerQueue = uiState.b;
                if (playerQueue != null) {
                    EpisodeSummary episode = playerQueue.a;
                    if (episode != null) {
                        int episodeId = episode.getEpisodeId();
                        int index2 = episode.getIndex();
                        PurchaseType purchaseType = episode.getPurchaseType();
                        ShortDramaFreeSerialContext freeSerialContext = episode.getFreeSerialContext();
                        // Charge information is null when the episode has no free-serial context;
                        // isPurchased goes into the same call.
                        eventSink.invoke(AnalyticsEventFactory.l(24, new rv5(bookId, episodeId, index2, CoroutineLauncher.p(purchaseType, freeSerialContext != null ? freeSerialContext.getChargeInformation() : null, isPurchased), 7), "watchconfirm_tap_backhome"));
                    }
                }
            }
        } else {
            // Here episodeState and its queue must not be null; only the current episode may be
            // absent.
            PlayerQueue playerQueue2 = this.episodeState.b;
            EpisodeSummary currentEpisode = playerQueue2.a;
            // Example: no current episode with fallbackEpisodeId 12 and fallbackIndex 3 gives an
            // event with id 12 and index 3, plus the queue's position c.
            int episodeId2 = currentEpisode != null ? currentEpisode.getEpisodeId() : this.fallbackEpisodeId;
            EpisodeSummary indexEpisode = playerQueue2.a;
            if (indexEpisode != null) {
                index = indexEpisode.getIndex();
            } else {
                index = this.fallbackIndex;
            }
            int position = playerQueue2.c;
            eventSink.invoke(AnalyticsEventFactory.l(24, new ChapterAnalyticsProperties(bookId, episodeId2, index, position, 1), "player_tap_backhome"));
        }
        // Runs on every path, after the event if one was sent.
        this.onFinish.a();
        return dea.a;
    }
}
