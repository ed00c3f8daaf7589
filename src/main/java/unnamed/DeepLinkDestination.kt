package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BookTab

/**
 * Where a link of the app (native:// or mechacomic://, see [DeepLinks]) leads.
 */
interface DeepLinkDestination

/**
 * The link was the app's but opens nothing: a repeat within the time window, or a parameter that
 * is missing or not a number.
 */
object NoDeepLinkDestination : DeepLinkDestination

/**
 * A screen named by its route, with the one id or text (label, url or token) the route takes.
 */
data class ScreenDestination(val route: ScreenRoute, val id: Int? = null, val text: String? = null) : DeepLinkDestination

/**
 * A book, by id or master code; [from] is set for the links of the ad network and of the
 * media-home launcher.
 */
data class BookDetailDestination(
    val bookId: Int?,
    val masterCode: Int?,
    val from: ScreenRoute?,
    val attributionToken: String?,
    val initialTab: BookTab?,
) : DeepLinkDestination

/** A chapter of a book (its comments). */
data class ChapterDestination(val chapterId: Int, val bookId: Int?, val ref: String?) : DeepLinkDestination

/** A mail to write. */
data class MessageComposeDestination(val address: String, val message: String) : DeepLinkDestination

/** A web page the app shows. */
interface WebDestination : DeepLinkDestination {
    val url: String
}

data class WebPageDestination(override val url: String, val external: Boolean) : WebDestination

/** The web screen that showed the link is to close. */
interface CloseEvent : DeepLinkDestination
