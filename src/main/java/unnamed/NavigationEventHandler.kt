/*
 * Turns each book-page request into one navigation step. handleEvent tests the event's type in a
 * fixed order, and the first match navigates through navigation and returns, so later branches
 * never see that event. Banner taps branch again on the banner's destination, and only the
 * external-link banner goes through externalLinks. Offer-wall taps are the only events that send
 * an analytics event, which is sent before navigating. Unmatched events and unknown banner
 * destinations are logged with Timber and otherwise dropped, while openCoupon is a separate entry
 * point that shares only navigation.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.FreeBargainContextList
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import jp.co.dorlatia.mechacomic.android.tag.ui.TaggedBooksFragment
import timber.log.Timber

/**
 * The book page's router: each request of the page ([ContentRequest]) opens its screen in
 * [navigation]; an external link opens outside the app, from [externalLinks]; the offer-wall taps
 * are logged to [analytics]. Skyflag's page, the web pages and the tagged books open the screen
 * the settings pick ([skyflagLauncher], [internalLinkMapper], [featureFlags]'s legacy screens).
 */
class NavigationEventHandler(
    val navigation: NavController,
    val externalLinks: Context,
    val analytics: AppLogger,
    val skyflagLauncher: SkyflagDirections,
    val internalLinkMapper: WebViewFragmentFactory,
    val featureFlags: RemoteConfigStore,
) {

    /**
     * Dispatches on the event's runtime type with a chain of is checks. Each branch navigates at
     * most once and then returns, so no event leads to two navigations.
     */
    public fun handleEvent(event: ContentRequest) {
        val navigator = this.navigation
        if (event is AuthorTapEvent) {
            val id = event.id
            // The author screen gets the id under the key authorId, and that key has to match the
            // argument name the destination declares.
            navigator.navigate(R.id.action_global_author, bundleOf("authorId" to id))
            return
        }
        if (event is BannerTapEvent) {
            val destination = event.banner.destination
            if (destination is BannerDestination.ToBook) {
                // The banner carries only a book id, so a Book is built from it with
                // Book.withBookId before the book screen opens.
                navigator.navigate(ActionBookToBook(Book.withBookId(destination.bookId)))
                return
            }
            if (destination is BannerDestination.ToExternalLink) {
                val url = destination.url
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when externalLinks is not an
                // Activity context, because Android requires a new task in that case.
                this.externalLinks.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return
            }
            if (destination is BannerDestination.ToInternalLink) {
                // Internal paths open through the same factory call that InternalLinkTapEvent uses
                // below, with internalLinkMapper passed as the factory.
                navigator.navigate(WebViewFragmentFactory.newDetailPage(this.internalLinkMapper, destination.path, null, null, 6))
                return
            }
            if (destination is BannerDestination.ToPickup) {
                val pickupId = destination.pickupId
                navigator.navigate(ActionGlobalPickup(pickupId))
                return
            }
            if (destination is BannerDestination.ToShortDramaEpisode) {
                // The episode travels as a Bundle argument, so its type must be one that bundleOf
                // accepts, such as Parcelable or Serializable, or bundleOf throws.
                navigator.navigate(R.id.action_global_drama_home, bundleOf("episode" to destination.shortDramaEpisode))
                return
            }
            // This uses == rather than is because ToShortDramaHome is a single instance with no
            // data, and the same holds for ToTopJoy and NoLink below.
            if (destination == BannerDestination.ToShortDramaHome) {
                navigator.navigate(ActionGlobalDramaHome())
                return
            }
            // These five destinations are known but have no action on the book page, so they fall
            // through silently. Any other destination is unexpected and gets logged.
            if (destination !is BannerDestination.ToAppDriver &&
                destination !is BannerDestination.ToSkyflag &&
                destination !is BannerDestination.ToFeature &&
                destination != BannerDestination.ToTopJoy &&
                destination != BannerDestination.NoLink
            ) {
                Timber.w("Unexpected banner destination $destination")
                return
            }
            return
        }
        if (event is BillingFlashTapEvent) {
            navigator.navigate(BillingFlashAction(event.billingFlash))
            return
        }
        if (event is BookDetailViewTapEvent) {
            navigator.navigate(R.id.bookDetailBottomSheetDialog, bundleOf("bookDetailView" to event.bookDetailView))
            return
        }
        if (event is BulkPurchaseNavigation) {
            navigator.navigate(ActionBookToBulkOrder(event.id, event.title, event.count))
            return
        }
        if (event is ChaptersKey) {
            val label = event.attributionToken
            navigator.navigate(R.id.chapterListFragment, bundleOf("bookId" to event.bookId, "sort" to event.sortOrder, "attributionToken" to label, "displayedPoint" to event.displayedPoint))
            return
        }
        if (event is VolumesParams) {
            // The volume list always opens on page 1, whatever the book page showed. The chapter
            // list above gets no page argument at all.
            navigator.navigate(R.id.volumeListFragment, bundleOf("bookId" to event.bookId, "page" to 1, "sort" to event.sortOrder, "attributionToken" to event.attributionToken))
            return
        }
        if (event is ChapterTapEvent) {
            val chapter = event.chapter
            val eventId = event.id
            val comicId = chapter.id
            // A chapter counts as free only when its price is exactly 0.
            val isFree = chapter.price == 0
            val needPurchase = chapter.needPurchase
            val label = event.label
            val commentSummary = chapter.commentSummary
            // -1 marks a chapter with no comment summary, which keeps it distinct from a summary
            // whose totalCount is 0. For example, totalCount 12 passes 12, and a null summary
            // passes -1.
            val commentCount = if (commentSummary != null) commentSummary.totalCount else -1
            val number = chapter.number
            val enabled = event.enabled
            val position = event.position
            navigator.navigate(ActionBookToChapterVerifyDialog(eventId, comicId, isFree, needPurchase, label, commentCount, number, enabled, position))
            return
        }
        // OfferwallTapEvent is handled after this block, and every other event type is tested
        // inside it. An event that matches none of them is logged at the block's end.
        if (event !is OfferwallTapEvent) {
            if (event is CoinsNavigation) {
                navigator.navigate(ActionBookToRewardDestination())
                return
            }
            if (event is FreeBargainTapEvent) {
                navigator.navigate(ActionBookToFreeBargain(event.id, FreeBargainContextList(event.contextList)))
                return
            }
            if (event is TagTapEvent) {
                // The older tagged-books page when the settings list it as a legacy screen.
                val legacy = this.featureFlags.isLegacyScreen(TaggedBooksFragment::class.java.name)
                navigator.navigate(if (legacy) TaggedBooksNavAction(event.id, event.tagCase) else TaggedBooksNavArgs(event.id, event.tagCase))
                return
            }
            if (event is InternalLinkTapEvent) {
                navigator.navigate(WebViewFragmentFactory.newDetailPage(this.internalLinkMapper, event.path, null, null, 6))
                return
            }
            if (event is AdditionalTypeTapEvent) {
                navigator.navigate(ActionTopToMyAdditionalCompose(event.additionalType))
                return
            }
            if (event is BookTapEvent) {
                navigator.navigate(ActionBookToBook(event.book))
                return
            }
            if (event is StandardQuestTapEvent) {
                // The quest dialog gets exactly one of standard or quests, and the other is null.
                navigator.navigate(ActionBookToQuestArgs(event.standard, null))
                return
            }
            if (event is QuestsTapEvent) {
                navigator.navigate(ActionBookToQuestArgs(null, event.quests))
                return
            }
            if (event is BookActionTapEvent) {
                navigator.navigate(R.id.reviewListFragment, bundleOf("book" to event.book))
                return
            }
            if (event is CommentTapEvent) {
                navigator.navigate(R.id.action_global_comment_list, bundleOf("bookId" to event.bookId, "chapterId" to event.chapterId))
                return
            }
            if (event is ServiceTapEvent) {
                // The viewer's arguments are book, chapter, volume and sample volume; the unused
                // ones are null or 0.
                navigator.navigate(ActionBookToViewer(event.id, event.extra, 0, 0, BookViewModel.REQUEST_KEY))
                return
            }
            if (event is ServiceCountTapEvent) {
                // This is like ServiceTapEvent but with no extra, so the count goes in the fourth
                // position and the third stays 0. Every viewer launch passes
                // BookViewModel.REQUEST_KEY last.
                navigator.navigate(ActionBookToViewer(event.id, null, 0, event.count, BookViewModel.REQUEST_KEY))
                return
            }
            if (event is ServiceIndexTapEvent) {
                navigator.navigate(ActionBookToViewer(event.id, null, event.index, 0, BookViewModel.REQUEST_KEY))
                return
            }
            if (event is SelectionTapEvent) {
                // First and second are each wrapped in a one-element array because the volume
                // verify dialog takes arrays.
                val firstValues = IntArray(1)
                val secondValues = IntArray(1)
                firstValues[0] = event.first
                secondValues[0] = event.second
                navigator.navigate(BookToVolumeVerifyAction(event.id, firstValues, secondValues, event.enabled))
                return
            }
            // This is reached only when none of the types above match, and the event is dropped
            // after the warning.
            Timber.w("Unexpected book page request $event")
            return
        }
        val skyflag = event.value
        // SKYFLAG opens skyflag and OFFER_WALL_PORTAL opens the offerwall portal. Any other type
        // does nothing and is not tracked.
        val ordinal = event.type.ordinal
        // Ordinal 1 takes the forSkyflag path below, and ordinal 2 takes the portal path. The
        // check depends on the declaration order of the type's enum constants, so reordering them
        // changes the routing.
        if (ordinal != 1) {
            if (ordinal != 2) {
                return
            }
            // The analytics event is sent before navigating, so the tap is recorded even if
            // navigate throws.
            this.analytics.sendEvent("bookdetail_tap_offerwallportal", emptyMap())
            navigator.navigate(ActionGlobalOfferWallPortal(skyflag))
            return
        }
        this.analytics.sendEvent("bookdetail_tap_skyflag", emptyMap())
        // The direction comes from SkyflagDirections.forSkyflag, given skyflagLauncher and the
        // event's value.
        navigator.navigate(SkyflagDirections.forSkyflag(this.skyflagLauncher, skyflag))
    }

    /**
     * The coupon popup's link: the coupon's detail, or the coupon list when its detail can't be
     * opened.
     */
    fun openCoupon(popup: CouponPopup) {
        if (popup.isDetailAccessible) {
            navigation.navigate(R.id.couponDetailFragment, bundleOf("couponId" to popup.coupon.id))
        } else {
            navigation.navigate(R.id.action_global_presentList)
        }
    }
}
