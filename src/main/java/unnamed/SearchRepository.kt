package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.TagCase
import jp.co.dorlatia.mechacomic.android.element.models.WebRequestInfo

/**
 * Where the store's web pages of books are: the search, a tag's, a genre's, a
 * label's or a series' books, an author's books; and the headers to request them with. The
 * addresses go through [BackendUrls], so a set backend serves them.
 */
class SearchRepository(private val requestInfoSource: WebRequestInfoSource) {

    fun searchUrl(): String = BackendUrls.resolve("https://comics.example/search")

    fun taggedBooksUrl(tagId: Int, tagCase: TagCase): String {
        val kind = when (tagCase) {
            TagCase.TAG -> "tags"
            TagCase.GENRE -> "genres"
            TagCase.LABEL -> "labels"
            TagCase.SERIES -> "series"
        }
        return BackendUrls.resolve("https://comics.example/$kind/$tagId")
    }

    fun authorUrl(authorId: Int): String = BackendUrls.resolve("https://books.example/authors/$authorId")

    fun requestInfo(): WebRequestInfo = requestInfoSource.current()
}
