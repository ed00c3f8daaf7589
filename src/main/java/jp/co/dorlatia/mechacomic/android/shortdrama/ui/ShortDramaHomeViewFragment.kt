package jp.co.dorlatia.mechacomic.android.shortdrama.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ShortDramaHomeArgs

@AndroidEntryPoint
class ShortDramaHomeViewFragment : Hilt_ShortDramaHomeViewFragment() {

    /**
     * Arguments are read on the first access of args.value, which happens during composition and
     * not at construction.
     */
    val args: Lazy<ShortDramaHomeArgs> = navArgs<ShortDramaHomeArgs>()

    /**
     * This is fixed at 300 for every instance rather than taken from args, and is passed unchanged
     * to the page.
     */
    val pageSize = 300

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val navController = findNavController()
        return content {
            ShortDramaHomeViewPage(
                navController = navController,
                args = args.value,
                pageSize = pageSize
            )
        }
    }
}
