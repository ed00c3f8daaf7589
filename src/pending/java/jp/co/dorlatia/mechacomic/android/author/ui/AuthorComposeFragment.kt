package jp.co.dorlatia.mechacomic.android.author.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthorComposeContent
import unnamed.AuthorComposeFragmentArgs
import unnamed.ScreenNavigator
import unnamed.content

@AndroidEntryPoint
class AuthorComposeFragment : Hilt_AuthorComposeFragment() {
    @Inject
    lateinit var navigator: ScreenNavigator

    /**
     * navArgs reads the arguments lazily on first access, so args must not be used before the
     * arguments bundle is set.
     */
    private val args by navArgs<AuthorComposeFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        AuthorComposeContent(fragment = this)
    }
}
