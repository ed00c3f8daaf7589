/*
 * Shows the short-drama home as a Compose page and hands it the navigation arguments, a fixed page
 * size and three callbacks. The callbacks go back up the navigation stack, share a drama through
 * the system chooser, or open a book's detail screen.
 */
package jp.co.dorlatia.mechacomic.android.shortdrama.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.AppNavigator
import unnamed.BookDetailDestination
import unnamed.ShortDramaHomeArgs

@AndroidEntryPoint
class ShortDramaHomeViewFragment : Hilt_ShortDramaHomeViewFragment() {

    /**
     * Read through args.value inside composition, so the arguments must be present by the time the
     * view is created, or navArgs throws.
     */
    val args: Lazy<ShortDramaHomeArgs> = navArgs<ShortDramaHomeArgs>()

    /**
     * Passed unchanged to the page.
     */
    val pageSize = 300

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            // Each book tap builds a new AppNavigator bound to the host activity.
            ShortDramaHomeViewPage(
                args = args.value,
                pageSize = pageSize,
                onBack = { findNavController().navigateUp() },
                onShare = ::share,
                onOpenBook = { AppNavigator(requireActivity()).navigate(BookDetailDestination(it, null, null, null, null)) },
            )
        }
    }

    /** Shares a drama: its name, the hashtag and the address, a line each. */
    private fun share(dramaName: String) {
        // Three lines joined by \n: the message with dramaName filled in, then the hashtag, then
        // the address.
        val message = String.format(
            "%s\n%s\n%s",
            getString(R.string.drama_share_message, dramaName),
            getString(R.string.drama_share_hashtag),
            getString(R.string.drama_share_url),
        )
        // A null chooser title still shows the chooser every time, not a remembered default app.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message), null))
    }
}
