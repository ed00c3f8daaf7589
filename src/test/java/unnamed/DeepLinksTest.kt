/*
 * Checks the rules by which DeepLinks.resolveString maps a link string to a destination, without
 * starting the app.
 */
package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.BookTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules by which DeepLinks reads a link. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {
    @Test fun theSameLinkTwiceWithinTheWindowOpensOnce() {
        val link = "mechacomic://book-detail?book_id=101&initial_tab=volume"
        assertEquals(BookDetailDestination(101, null, null, null, BookTab.VOLUME), DeepLinks.resolveString(link))
        // A repeat of the same link right away gives NoDeepLinkDestination instead of a second
        // destination.
        assertEquals(NoDeepLinkDestination, DeepLinks.resolveString(link))
    }

    @Test fun webViewCommandsAreReachableOnlyThroughNative() {
        assertNull(DeepLinks.resolveString("mechacomic://close"))
        // The mechacomic scheme gives null for close, while the native scheme gives a CloseState.
        assertEquals(CloseState(null, null, null, null, 31), DeepLinks.resolveString("native://close"))
    }

    @Test fun portabilityTokenOpensItsTransferPageAndAMissingTokenNothing() {
        val transfer = DeepLinks.resolveString("mechacomic://transfer?type=2&token=abc") as PortabilityTransfer
        assertEquals("https://comics.example/portability_out/edit?token=abc", transfer.url)
        // Without a token the transfer link resolves to NoDeepLinkDestination.
        assertEquals(NoDeepLinkDestination, DeepLinks.resolveString("mechacomic://transfer?type=2"))
    }

    @Test fun redirectHostCarriesTheRealLink() {
        val link = "https://reader.links.example/x?adj_deep_link=mechacomic%3A%2F%2Fbook-detail-adjust%3Fbook_id%3D102"
        // The adj_deep_link value is decoded and resolved, and the book-detail-adjust host sets
        // route BOOK_DETAIL_ADJUST.
        assertEquals(BookDetailDestination(102, null, ScreenRoute.BOOK_DETAIL_ADJUST, null, null), DeepLinks.resolveString(link))
    }

    @Test fun aBrowseLinkOpensItsUrlAsEscaped() {
        val link = "native://browse?url=https%3A%2F%2Fshop.example%2Fsearch%3Fq%3Da%252Bb"
        // The url value is decoded once, so %252B becomes %2B and stays escaped in the page URL.
        assertEquals(WebPageDestination("https://shop.example/search?q=a%2Bb", false), DeepLinks.resolveString(link))
    }
}
