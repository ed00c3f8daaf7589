/*
 * Loads the short-drama home and a drama's player view from the API, fetches an episode's playback
 * token and buys an episode, mapping the wire protos into the app's models. The load and token
 * calls pass any failure straight to the caller, while purchase folds a failure into an Error
 * result. The two toModel extensions do the mapping field by field and turn wire enums into model
 * enums by their numeric value.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.ChargeInformation
import jp.co.dorlatia.mechacomic.android.element.models.DramaSummariesSegment
import jp.co.dorlatia.mechacomic.android.element.models.DramaSummary
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary
import jp.co.dorlatia.mechacomic.android.element.models.Layout
import jp.co.dorlatia.mechacomic.android.element.models.OriginalBookSummary
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseStatus
import jp.co.dorlatia.mechacomic.android.element.models.PurchaseType
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisodePurchaseResult
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisodeToken
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaFreeSerialContext
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeView
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeViewHeader
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaHomeViewSegment
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaPlayerView
import jp.co.dorlatia.mechacomic.android.element.models.extentions.suspendRunCatching
import jp.co.dorlatia.mechacomic.android.proto.ShortDramaHomeView as ShortDramaHomeViewProto
import jp.co.dorlatia.mechacomic.android.proto.ShortDramaPlayerView as ShortDramaPlayerViewProto

/**
 * Short dramas: GET short_drama_home, dramas/{id}, episodes/{id}/token and POST
 * episodes/{id}/purchase (paid with coins) through the short-drama calls of the API ([api] is the
 * short-drama wrapper, ordinal 4).
 */
class ShortDramaRepository(private val api: PasswordApi) {

    /**
     * Takes the response's data and maps it with the home proto's toModel below.
     */
    suspend fun loadHome(): ShortDramaHomeView = api.getShortDramaHome().data.toModel()

    suspend fun loadView(dramaId: Int): ShortDramaPlayerView = api.getShortDramaPlayer(dramaId).data.toModel()

    /**
     * Only the video id and the token of the response are kept.
     */
    suspend fun getToken(episodeId: Int): ShortDramaEpisodeToken =
        api.getEpisodeToken(episodeId).data.let { ShortDramaEpisodeToken(it.bc_video_id, it.token) }

    /**
     * Any exception from the call becomes an Error carrying it. The call's return value is
     * dropped, so Success means only that the call did not throw.
     */
    suspend fun purchase(episodeId: Int): ShortDramaEpisodePurchaseResult =
        suspendRunCatching { api.markEpisodeViewed(episodeId) }.fold(
            onSuccess = { ShortDramaEpisodePurchaseResult.Success },
            onFailure = { ShortDramaEpisodePurchaseResult.Error(it) },
        )
}

/** A missing header maps to a null model header rather than an empty one. */
fun ShortDramaHomeViewProto.toModel(): ShortDramaHomeView = ShortDramaHomeView(
    header = header_?.let { ShortDramaHomeViewHeader(it.image_urls) },
    segments = segments.map { segment ->
        ShortDramaHomeViewSegment(
            id = segment.id,
            frameLabel = segment.frame_label,
            name = segment.name,
            description = segment.description,
            dramaSummaries = segment.drama_summaries?.let { summaries ->
                DramaSummariesSegment(
                    Layout.fromValue(summaries.layout.value),
                    summaries.dramas.map {
                        // The arguments are positional, so they must follow DramaSummary's
                        // parameter order. Reordering either side mismaps fields of the same type
                        // without a compile error. A segment with no drama summaries keeps null.
                        DramaSummary(it.drama_id, it.thumbnail_url, it.name, it.available_episode_count, it.is_concluded,
                            it.free_episodes_info, it.current_episode_id, it.current_episode_index, it.current_episode_duration)
                    },
                )
            },
        )
    },
)

/**
 * A free-serial context without charge information gets an empty one, so the model always has
 * charge information whenever a context is present.
 */
fun ShortDramaPlayerViewProto.toModel(): ShortDramaPlayerView = ShortDramaPlayerView(
    dramaName = drama_name,
    dramaSynposis = drama_synposis,
    isConcluded = is_concluded,
    freeSerialInfoFlag = free_serial_info_flag,
    offSaleNotice = off_sale_notice,
    episodes = episodes.map { item ->
        EpisodeSummary(
            episodeId = item.episode_id,
            thumbnailUrl = item.thumbnail_url,
            index = item.index,
            duration = item.duration,
            purchaseType = PurchaseType.fromValue(item.purchase_type.value),
            isWatched = item.is_watched,
            purchaseStatus = PurchaseStatus.fromValue(item.purchase_status.value),
            rentalPeriod = item.rental_period,
            freeSerialContext = item.free_serial_context?.let { context ->
                val charge = context.charge_information
                // Each missing piece falls back on its own. With no charge information at all,
                // both counts are 0 and the time until the next charge is an empty string. An
                // episode with no free-serial context keeps null.
                ShortDramaFreeSerialContext(
                    ChargeInformation(charge?.charged_count ?: 0, charge?.max_charge_count ?: 0, charge?.time_until_next_charge ?: ""),
                )
            },
        )
    },
    originalBookSummary = original_book_summary?.let { OriginalBookSummary(it.book_id, it.thumbnail_url, it.name, it.author) },
)
