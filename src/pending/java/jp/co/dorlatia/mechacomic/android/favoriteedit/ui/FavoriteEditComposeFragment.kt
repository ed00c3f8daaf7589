package jp.co.dorlatia.mechacomic.android.favoriteedit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ComposableContent
import unnamed.ComposeViewFactory
import unnamed.FavoriteEditContent
import unnamed.FavoriteEditFragmentArgs

@AndroidEntryPoint
class FavoriteEditComposeFragment : Hilt_FavoriteEditComposeFragment() {
    /**
     * Read from the navigation arguments on first access; the navArgs delegate throws if the
     * fragment has no arguments.
     */
    val args: FavoriteEditFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on every onCreateView call.
        val content = FavoriteEditContent(this, 0)
        return ComposeViewFactory.create(this, ComposableContent(content, true, 92991105))
    }
}
