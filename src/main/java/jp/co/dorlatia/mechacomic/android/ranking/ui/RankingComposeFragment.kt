package jp.co.dorlatia.mechacomic.android.ranking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import unnamed.AppNavigator
import unnamed.RankingScreenContent

class RankingComposeFragment : Hilt_RankingComposeFragment() {

    lateinit var navigator: AppNavigator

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
