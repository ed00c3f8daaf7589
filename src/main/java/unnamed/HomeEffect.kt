package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Banner
import jp.co.dorlatia.mechacomic.android.element.models.destinations.BookGroupDestination
import jp.co.dorlatia.mechacomic.android.element.models.destinations.GiftGroupDestination

/** What a tap on the home opens; HomeEffectHandler routes each (a book is NavigateToBook2). */
interface HomeEffect

/** The promoted books' list (the promoted segment's "more"). */
data object NavigateToTopTabRoot : HomeEffect

/** A book group's "more": the list its destination names. */
data class NavigateToBookGroup(val content: BookGroupDestination) : HomeEffect

/** A gift group's "more": the list its destination names. */
data class NavigateToGiftGroup(val content: GiftGroupDestination) : HomeEffect

/** A tab's page (its path), opened as the web page. */
data class NavigateToTab(val tab: String) : HomeEffect

/** An address: an app link opens its screen, another the web page. */
data class NavigateToUrlPath(val url: String) : HomeEffect

/** A banner: where its destination leads. */
data class NavigateToBanner(val content: Banner) : HomeEffect
