package unnamed

import android.net.Uri

/**
 * A link that a page of the viewer opens (native://...), as the viewer's router handles it:
 * purchase ([PurchaseInfo]), back to the title, the comment list, or any other app link.
 */
interface LinkAction {
    companion object {
        /**
         * The action a URL stands for; null for an ordinary web address, which the WebView loads
         * itself.
         */
        @JvmStatic
        fun of(uri: Uri): LinkAction? {
            if (uri.scheme != "native") return null
            return when (uri.authority) {
                "purchase" -> PurchaseInfo(
                    uri.getQueryParameter("book_id")?.toIntOrNull(),
                    uri.getQueryParameter("chapter_ids"),
                    uri.getBooleanQueryParameter("show_chapter_purchase", false),
                    uri.getQueryParameter("volume_ids"),
                    uri.getBooleanQueryParameter("show_volume_purchase", false),
                )
                "back" -> BackLinkAction(uri.getQueryParameter("title_id")?.toIntOrNull())
                "comment_list" -> CommentLinkAction(
                    uri.getQueryParameter("source"),
                    uri.getQueryParameter("chapter_id")?.toIntOrNull(),
                )
                else -> UriLinkAction(uri)
            }
        }
    }
}

/** Back to the title [titleId]; null means the title the viewer shows. */
data class BackLinkAction(@JvmField val titleId: Int?) : LinkAction

/** The comments of a chapter; [source] tells where the link was (viewer or colophon). */
data class CommentLinkAction(@JvmField val source: String?, @JvmField val chapterId: Int?) : LinkAction

/** Any other app link, opened through the navigation graph's deep links. */
data class UriLinkAction(@JvmField val uri: Uri) : LinkAction
