package jp.co.dorlatia.mechacomic.android.ranking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import unnamed.AppNavigator
import unnamed.RankingScreenContent

class RankingComposeFragment : Hilt_RankingComposeFragment() {

    /**
     * The fragment's Hilt factory: it builds the ranking's view model and, with a creation
     * callback, each ranking page's.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var navigator: AppNavigator

    /**
     * Shared by every fragment of the hosting activity.
     */
    val sharedViewModel: AppSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is drawn with Compose, and no layout is inflated. The content is built on
        // every call to onCreateView, so a recreated view gets new content bound to this fragment.
        return content { RankingScreenContent(this) }
    }
}
