package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.AdditionalType
import jp.co.dorlatia.mechacomic.android.element.models.Banner
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.BookDetailView
import jp.co.dorlatia.mechacomic.android.element.models.Chapter
import jp.co.dorlatia.mechacomic.android.element.models.FreeBargainContext
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.element.models.TagCase

/**
 * A request of the book page (a tap, or a quest to show) that [NavigationEventHandler] turns into
 * the screen it opens. [ChaptersKey] is the chapter list's, [VolumesParams] the volume list's.
 */
interface ContentRequest

/** An author's books. */
data class AuthorTapEvent(val id: Int) : ContentRequest

/** The banner, to its destination. */
data class BannerTapEvent(val banner: Banner) : ContentRequest

/** The billing-flash campaign that is waiting to be shown. */
data class BillingFlashTapEvent(val billingFlash: QuestView.BillingFlash) : ContentRequest

/** The detail sheet of the book (its synopsis and data). */
data class BookDetailViewTapEvent(val bookDetailView: BookDetailView) : ContentRequest

/** The bulk purchase of the book's chapters. */
data class BulkPurchaseNavigation(val id: Int, val title: String?, val count: Int) : ContentRequest

/** A chapter to buy: its verify dialog, with the coins shown on the page. */
data class ChapterTapEvent(val chapter: Chapter, val id: Int, val label: String?, val enabled: Boolean, val position: Int) : ContentRequest

/** The coin icon: the coin store. */
data class CoinsNavigation(val bookId: Int) : ContentRequest

/** The free-bargain screen of the book. */
data class FreeBargainTapEvent(val id: Int, val contextList: List<FreeBargainContext>) : ContentRequest

/** A genre, tag or label: the books that carry it. */
data class TagTapEvent(val id: Int, val tagCase: TagCase) : ContentRequest

/** A page of the app's web site, by its path. */
data class InternalLinkTapEvent(val path: String) : ContentRequest

/** The books or volumes the user added lately. */
data class AdditionalTypeTapEvent(val additionalType: AdditionalType) : ContentRequest

/** Another book (a related one). */
data class BookTapEvent(val book: Book) : ContentRequest

/** The quest dialog, with one quest or a list of them. */
data class StandardQuestTapEvent(val standard: QuestView.Standard) : ContentRequest

data class QuestsTapEvent(val quests: QuestView.Quests) : ContentRequest

/** The book's reviews. */
data class BookActionTapEvent(val book: Book) : ContentRequest

/** The comments on a chapter of the book. */
data class CommentTapEvent(val bookId: Int, val chapterId: Int) : ContentRequest

/** The viewer: a chapter the user may read ([extra]), a volume by [index], or a sample volume by [count]. */
data class ServiceTapEvent(val id: Int, val extra: Chapter) : ContentRequest

data class ServiceIndexTapEvent(val id: Int, val index: Int) : ContentRequest

data class ServiceCountTapEvent(val id: Int, val count: Int) : ContentRequest

/** A volume to buy: its verify dialog with the price. */
data class SelectionTapEvent(val id: Int, val first: Int, val second: Int, val enabled: Boolean) : ContentRequest

/** An offer wall: skyflag's, or the offer-wall portal. */
data class OfferwallTapEvent(val type: SkyflagType, val value: String) : ContentRequest

enum class SkyflagType { NONE, SKYFLAG, OFFER_WALL_PORTAL }
