/*
 * Turns the top tabs' protobuf responses into element models. A message's one filled-in payload or
 * destination is found by testing nullable fields in a fixed order, and the first non-null field
 * picks the model case. Enum valueOf throws IllegalArgumentException when a proto constant's name
 * has no model constant, and that fails the whole mapping. The free-books helpers at the end wrap
 * these mappers for CompositeRepository.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.CurrentQuestType
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooks
import jp.co.dorlatia.mechacomic.android.element.models.FreeBooksView
import jp.co.dorlatia.mechacomic.android.element.models.NoticePriority
import jp.co.dorlatia.mechacomic.android.element.models.NoticeType
import jp.co.dorlatia.mechacomic.android.element.models.Page
import jp.co.dorlatia.mechacomic.android.element.models.Ranking
import jp.co.dorlatia.mechacomic.android.element.models.SegmentType
import jp.co.dorlatia.mechacomic.android.element.models.ShortDramaEpisode
import jp.co.dorlatia.mechacomic.android.element.models.Source
import jp.co.dorlatia.mechacomic.android.element.models.Tab
import jp.co.dorlatia.mechacomic.android.element.models.TabType
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination
import jp.co.dorlatia.mechacomic.android.element.models.destinations.GiftGroupDestination
import jp.co.dorlatia.mechacomic.android.element.models.BookGroupLayout
import jp.co.dorlatia.mechacomic.android.element.models.GiftGroup
import jp.co.dorlatia.mechacomic.android.proto.GiftGroup as GiftGroupProto
import jp.co.dorlatia.mechacomic.android.proto.Banner as BannerProto
import jp.co.dorlatia.mechacomic.android.proto.HomeView as HomeViewProto
import jp.co.dorlatia.mechacomic.android.proto.Segment as SegmentProto
import jp.co.dorlatia.mechacomic.android.proto.Tab as TabProto
import jp.co.dorlatia.mechacomic.android.element.models.Banner
import jp.co.dorlatia.mechacomic.android.element.models.HomeView
import jp.co.dorlatia.mechacomic.android.element.models.Segment

// The top tabs' proto messages (home, rankings, free books) to the element models; the store's
// banner goes through BannerProto.toModel too. Books go through Book.toModel (ProtoMappers.kt).
// The proto enums and the model enums share their constant names, so they are matched by name.

fun TabProto.toModel(): Tab = Tab(id, name, TabType.valueOf(type.name), Source.valueOf(source.name))

/** The first destination the banner carries decides; one with none links nowhere. */
fun BannerProto.toModel(): Banner = Banner(
    id = id,
    imageUrl = image_url,
    destination = when {
        // The order of these checks sets the priority: a banner that carries both a book id and a
        // browser URL becomes ToBook, and its URL is dropped.
        book_id != null -> BannerDestination.ToBook(book_id)
        pickup_id != null -> BannerDestination.ToPickup(pickup_id)
        in_app_web_view_url != null -> BannerDestination.ToInternalLink(in_app_web_view_url)
        browser_url != null -> BannerDestination.ToExternalLink(browser_url)
        special_id != null -> BannerDestination.ToFeature(special_id)
        skyflag_url != null -> BannerDestination.ToSkyflag(skyflag_url)
        app_driver_url != null -> BannerDestination.ToAppDriver(app_driver_url)
        // The short-drama home field carries no data of its own, so only its presence is tested
        // and the destination is the singleton object.
        short_drama_home != null -> BannerDestination.ToShortDramaHome
        short_drama_episode != null -> BannerDestination.ToShortDramaEpisode(
            ShortDramaEpisode(short_drama_episode.drama_id, short_drama_episode.episode_id)
        )
        else -> BannerDestination.NoLink
    },
    imageWidth = image_width,
    imageHeight = image_height,
)

/** The segment's one payload decides its type; a payload the app doesn't show is UnknownSegment. */
fun SegmentProto.toModel(): Segment = Segment(
    id = id,
    segmentType = when {
        // Book groups go through BookGroupMapper rather than a toModel extension. A payload that
        // matches none of these branches does not fail the mapping; the segment still maps, with
        // no payload kept.
        book_group != null -> SegmentType.BookSegment(BookGroupMapper.toBookGroup(book_group))
        banner != null -> SegmentType.BannerSegment(banner.toModel())
        banners != null -> SegmentType.BannersSegment(banners.banners.map { it.toModel() })
        // Each ranking keeps its books in the order the proto lists them. A ranking without a tab
        // gets a null tab instead of failing.
        rankings != null -> SegmentType.RankingSegment(rankings.rankings.map { ranking ->
            Ranking(ranking.tab?.toModel(), ranking.books.map { it.toModel() })
        })
        gift_group != null -> SegmentType.GiftSegment(gift_group.let { group ->
            // An empty more-button text reads "もっと見る"; a group without a URL links nowhere.
            GiftGroup(
                group.name,
                if (group.layout == GiftGroupProto.Layout.GRID) BookGroupLayout.GRID else BookGroupLayout.CAROUSEL,
                group.more_button_text.ifEmpty { "もっと見る" },
                group.gifts.map { it.toGiftModel() },
                group.gb_color_code,
                group.url?.let { GiftGroupDestination.ToInternalLink(it) } ?: GiftGroupDestination.NoDestination,
            )
        })
        promoted_book_group != null -> SegmentType.PromotedBookSegment(promoted_book_group.promoted_books.map { it.toModel() })
        else -> SegmentType.UnknownSegment
    },
    frameLabel = frame_label,
    // Only a book group carries a background colour.
    bgColor = book_group?.gb_color_code,
    isGenderTargeting = is_gender_targeting,
    isRecommendSegment = is_recommend_api_called,
    isRecommendBooks = is_recommend_api_book_recommended,
    additionalImpressionAttributes = additional_impression_attributes,
)

/**
 * A missing main_banners becomes an empty list through orEmpty, and a missing current_quest_type
 * becomes a null quest type rather than an error.
 */
fun HomeViewProto.toModel(): HomeView = HomeView(
    mainBanners = main_banners?.banners.orEmpty().map { it.toModel() },
    segments = segments.map { it.toModel() },
    noticeType = when {
        // A full notice wins over the uid-only form when both are present. NoticePriority.valueOf
        // throws if the proto type's name has no matching constant.
        notice != null -> notice.let {
            NoticeType.Notice(it.id, it.title, it.date, it.description, NoticePriority.valueOf(it.type.name), it.in_app_web_view_url)
        }
        notice_uid != null -> notice_uid.let { NoticeType.NoticeUid(it.id, it.title, it.date, it.in_app_web_view_url) }
        else -> NoticeType.NoNotice
    },
    maxCoin = max_coin,
    coin = coin,
    currentQuestType = current_quest_type?.let { CurrentQuestType.valueOf(it.quest_type.name) },
    hasExpiringPointThisMonth = has_expiring_point_this_month,
    offerWallUrl = offer_wall_url,
    offerWallBadgeText = offer_wall_badge_text,
    offerWallPortalUrl = offer_wall_portal_url,
)

/** A page without a tab fails the whole view (IllegalStateException); pages are never skipped. */
fun freeBooksView(pages: List<Pair<TabProto?, BannerProto?>>, refreshDate: String, banners: List<BannerProto>) =
    FreeBooksView(
        pages.map { (tab, banner) -> Page(checkNotNull(tab).toModel(), banner?.toModel()) },
        refreshDate,
        banners.map { it.toModel() },
    )

/**
 * Keeps the server's book order and passes has_next_page through unchanged; CompositeUseCase
 * copies it into the page state as hasNextPage.
 */
fun freeBooks(hasNextPage: Boolean, books: List<jp.co.dorlatia.mechacomic.android.proto.Book>) =
    FreeBooks(hasNextPage, books.map { it.toModel() })
