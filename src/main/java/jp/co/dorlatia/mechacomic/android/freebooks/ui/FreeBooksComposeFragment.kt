/*
 * Hosts the free-books screen as Compose content and gives the fragment-scoped view model its
 * starting book type from the arguments. The type is read only on first creation; after recreation
 * null is passed, which the view model ignores while a type is already selected and loaded.
 */
package jp.co.dorlatia.mechacomic.android.freebooks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.FreeBookType
import unnamed.AppNavigator
import unnamed.FreeBooksContent

@AndroidEntryPoint
class FreeBooksComposeFragment : Hilt_FreeBooksComposeFragment() {
    val viewModel: FreeBooksViewModel by viewModels()
    val sharedViewModel: AppSharedViewModel by activityViewModels()

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * The fragment's Hilt factory, which builds each free-books page's view model with a creation
     * callback.
     */
    @Inject
    lateinit var pageFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes the fragment itself, whose view models, navigator and page factory are public.
        return content { FreeBooksContent(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initialType: FreeBookType? = if (savedInstanceState == null) {
            // Missing arguments or key give null, which still starts a load when no type is
            // selected yet or the last load failed.
            arguments?.let { BundleCompat.getSerializable(it, "key_free_type", FreeBookType::class.java) }
        } else {
            null
        }
        viewModel.selectType(initialType)
    }
}
