package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Layout
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeView
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel

/**
 * Gathers one float per drama listed in any History-layout segment of the home view, in segment
 * order. Segments without drama summaries are skipped.
 */
private suspend fun historyDurations(
    view: ShortDramaHomeView,
    model: ShortDramaHomeViewModel,
): List<Float> =
    view.segments
        .mapNotNull { it.dramaSummaries }
        .filter { it.layout == Layout.History }
        .flatMap { it.dramas }
        .map { summary ->
            val history = (model.analytics.service as DramaHistoryRepository).store.b()
            (g2b.A(EpisodeProgressFlow(history, summary.dramaId, summary.currentEpisodeId)) as Number).toFloat()
        }
