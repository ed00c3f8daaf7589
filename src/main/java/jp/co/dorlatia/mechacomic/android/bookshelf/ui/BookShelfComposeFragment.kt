package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookShelfComposeFragment : Hilt_BookShelfComposeFragment() {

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
