package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import jp.co.dorlatia.mechacomic.android.mangaapp.R

/**
 * Opens the links a screen's pages show that the screen does not handle itself: the comment list
 * of a chapter of title [ItemFilter2.test]'s position, or an app link the navigation graph knows.
 * Returns false for a link it cannot open.
 */
class LinkNavigator(private val fragment: Fragment) : ItemFilter2 {
    override fun test(item: LinkAction, position: Int?): Boolean {
        val navController = NavHostFragment.findNavController(fragment)
        return when (item) {
            is CommentLinkAction -> {
                val chapterId = item.chapterId ?: return false
                navController.navigate(
                    R.id.action_global_comment_list,
                    bundleOf("bookId" to (position ?: 0), "chapterId" to chapterId),
                )
                true
            }
            is UriLinkAction -> {
                if (!navController.graph.hasDeepLink(item.uri)) return false
                navController.navigate(item.uri)
                true
            }
            else -> false
        }
    }
}
