package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.AppSharedViewModelFactory
import unnamed.createView

@AndroidEntryPoint
class BookShelfComposeFragment : Hilt_BookShelfComposeFragment() {

    @Inject
    @JvmField
    var viewModelFactory: AppSharedViewModelFactory? = null

    /**
     * activityViewModels scopes this to the host activity, so the instance outlives this fragment
     * and is shared with other fragments of the same activity.
     */
    private val viewModel: AppSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView {
            BookShelfView(viewModel)
        }
    }
}
