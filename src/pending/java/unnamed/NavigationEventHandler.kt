package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Book
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BannerDestination

class NavigationEventHandler(
    val navigation: NavigationHost,
    val externalLinks: SystemActionHandler,
    val pickupRouter: PickupRouter,
    val skyflagLauncher: SkyflagDirections,
    val bookRepository: ServiceContext,
    val offerwallRouter: OfferwallRouter,
    val internalLinkMapper: WebViewDirections,
    val bargainRouter: SubscriptionOffer,
    val logger: ItemFilter2,
    val analytics: WebViewController,
    val featureFlags: FeatureToggle
) {

    /**
     * Each matching branch navigates and returns at once. Events that match nothing, other than
     * offerwall events, are reported as unexpected.
     */
    public fun handleEvent(event: BookDetailEvent) {
        val navigator = CoroutineBuilders.navigatorFor(this.navigation)
        if (event is FlaggedScreenEvent) {
            val id = event.id
            val toggle = this.featureFlags
            // The feature flag picks between the new and legacy direction for the same id.
            NavigationUtils.navigate(navigator, if (toggle.flags.isEnabled(toggle.key)) FlaggedScreenDirection(id) else LegacyFlaggedScreenDirection(id))
            return
        }
        if (event is BannerTapEvent) {
            val destination = event.banner.destination
            if (destination is BannerDestination.ToBook) {
                // Only the book id is known here, so a Book is built from it.
                NavigationUtils.navigate(navigator, BookDirection(Book.withBookId(destination.bookId)))
                return
            }
            if (destination is BannerDestination.ToExternalLink) {
                val url = destination.url
                this.externalLinks.openUrl(url)
                return
            }
            if (destination is BannerDestination.ToInternalLink) {
                NavigationUtils.navigate(navigator, WebViewDirections.fromPath(this.internalLinkMapper, destination.path))
                return
            }
            if (destination is BannerDestination.ToPickup) {
                val pickupId = destination.pickupId
                NavigationUtils.navigate(navigator, PickupDirection(pickupId))
                return
            }
            if (destination is BannerDestination.ToShortDramaEpisode) {
                NavigationUtils.navigate(navigator, ShortDramaDirection(destination.shortDramaEpisode))
                return
            }
            // ToShortDramaHome is compared by equality, and a null episode opens the short drama
            // home.
            if (destination == BannerDestination.ToShortDramaHome) {
                NavigationUtils.navigate(navigator, ShortDramaDirection(null))
                return
            }
            // These destinations end with no navigation. Any destination not matched above or
            // listed here is reported as unexpected.
            if (destination !is BannerDestination.ToAppDriver &&
                destination !is BannerDestination.ToSkyflag &&
                destination !is BannerDestination.ToFeature &&
                destination != BannerDestination.ToTopJoy &&
                destination != BannerDestination.NoLink
            ) {
                ErrorReporter.unexpected()
                return
            }
            return
        }
        if (event is BillingFlashTapEvent) {
            NavigationUtils.navigate(navigator, BillingFlashDirection(event.billingFlash))
            return
        }
        if (event is BookDetailViewTapEvent) {
            NavigationUtils.navigate(navigator, BookDetailViewDirection(event.bookDetailView))
            return
        }
        // The three subscription events differ only in the trailing argument passed to
        // defaultDirection.
        if (event == SubscriptionTapEvent) {
            NavigationUtils.navigate(navigator, SubscriptionOffer.defaultDirection(this.bargainRouter, 31))
            return
        }
        if (event is TitledItemTapEvent) {
            NavigationUtils.navigate(navigator, TitledItemDirection(event.id, event.title, event.count))
            return
        }
        if (event is LabeledItemTapEvent) {
            val label = event.label
            NavigationUtils.navigate(navigator, LabeledItemDirection(event.id, label, event.count))
            return
        }
        if (event is ChapterTapEvent) {
            val chapter = event.chapter
            val eventId = event.id
            val comicId = chapter.id
            // A price of 0 marks the chapter as free.
            val isFree = chapter.price == 0
            val needPurchase = chapter.needPurchase
            val label = event.label
            val commentSummary = chapter.commentSummary
            // -1 is passed when the chapter has no comment summary, keeping it apart from zero
            // comments.
            val commentCount = if (commentSummary != null) commentSummary.totalCount else -1
            val number = chapter.number
            val enabled = event.enabled
            val position = event.position
            NavigationUtils.navigate(navigator, ChapterDirection(eventId, comicId, isFree, needPurchase, label, commentCount, number, enabled, position))
            return
        }
        // Offerwall events skip this block and reach the skyflag handling at the end. Every other
        // event either matches a branch here or is reported.
        if (event !is OfferwallTapEvent) {
            if (event is PlainScreenEvent) {
                NavigationUtils.navigate(navigator, PlainScreenDirection())
                return
            }
            if (event is FreeBargainTapEvent) {
                NavigationUtils.navigate(navigator, FreeBargainDirection(event.id, event.contextList))
                return
            }
            if (event == SubscriptionPlanTapEvent) {
                NavigationUtils.navigate(navigator, SubscriptionOffer.defaultDirection(this.bargainRouter, 55))
                return
            }
            if (event is NumberedScreenEvent) {
                NavigationUtils.navigate(navigator, NumberedScreenDirection(event.id))
                return
            }
            if (event is InternalLinkTapEvent) {
                NavigationUtils.navigate(navigator, WebViewDirections.fromPath(this.internalLinkMapper, event.path))
                return
            }
            if (event is AdditionalTypeTapEvent) {
                NavigationUtils.navigate(navigator, AdditionalTypeDirection(event.additionalType))
                return
            }
            if (event is BookTapEvent) {
                NavigationUtils.navigate(navigator, BookDirection(event.book))
                return
            }
            if (event is CountedScreenEvent) {
                NavigationUtils.navigate(navigator, CountedScreenDirection(event.id))
                return
            }
            if (event is StandardQuestTapEvent) {
                // QuestDirection gets exactly one of standard or quests, and the other is null.
                NavigationUtils.navigate(navigator, QuestDirection(event.standard, null))
                return
            }
            if (event is QuestsTapEvent) {
                NavigationUtils.navigate(navigator, QuestDirection(null, event.quests))
                return
            }
            if (event is BookActionTapEvent) {
                NavigationUtils.navigate(navigator, BookActionDirection(event.book))
                return
            }
            if (event == SubscriptionOfferTapEvent) {
                NavigationUtils.navigate(navigator, SubscriptionOffer.defaultDirection(this.bargainRouter, 63))
                return
            }
            if (event is ServiceTapEvent) {
                // The argument order is extra, index, count, and the unused ones are null or 0.
                NavigationUtils.navigate(navigator, ServiceContext.direction(this.bookRepository, event.id, event.extra, 0, 0, 44))
                return
            }
            if (event is ServiceCountTapEvent) {
                NavigationUtils.navigate(navigator, ServiceContext.direction(this.bookRepository, event.id, null, 0, event.count, 38))
                return
            }
            if (event is ServiceIndexTapEvent) {
                NavigationUtils.navigate(navigator, ServiceContext.direction(this.bookRepository, event.id, null, event.index, 0, 42))
                return
            }
            if (event is KeyedScreenEvent) {
                NavigationUtils.navigate(navigator, KeyedScreenDirection(event.id))
                return
            }
            if (event is SelectionTapEvent) {
                // First and second are each wrapped in a one-element array because
                // SelectionDirection takes arrays.
                val firstValues = IntArray(1)
                val secondValues = IntArray(1)
                firstValues[0] = event.first
                secondValues[0] = event.second
                NavigationUtils.navigate(navigator, SelectionDirection(event.id, firstValues, secondValues, event.enabled))
                return
            }
            ErrorReporter.unexpected()
            return
        }
        val skyflag = event.value
        // Type ordinal 1 opens skyflag and 2 opens the offerwall portal. Any other type does
        // nothing and is not tracked.
        val ordinal = SkyflagType.fromValue(skyflag).ordinal
        if (ordinal != 1) {
            if (ordinal != 2) {
                return
            }
            // The tap is tracked before navigation starts.
            this.analytics.track(AnalyticsEventFactory.create(56, null, "bookdetail_tap_offerwallportal"))
            NavigationUtils.navigate(navigator, OfferwallPortalDirection(skyflag))
            return
        }
        this.analytics.track(AnalyticsEventFactory.create(56, null, "bookdetail_tap_skyflag"))
        NavigationUtils.navigate(navigator, SkyflagDirections.forSkyflag(this.skyflagLauncher, skyflag))
    }
}
