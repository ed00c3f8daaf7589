package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel

@AndroidEntryPoint
class BookShelfComposeFragment : Hilt_BookShelfComposeFragment() {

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
        return content {
            // The pages are child fragments, in step with this fragment's view.
            BookShelfView(childFragmentManager, viewLifecycleOwner.lifecycle)
        }
    }
}
