/*
 * Hosts the chips screen in a fragment. The navigation arguments are read lazily from the
 * fragment's arguments and passed to the composable MyChipsScreen, which the returned view draws.
 */
package jp.co.dorlatia.mechacomic.android.mychips.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MyChipsArgs
import unnamed.MyChipsScreen
import unnamed.composeView

@AndroidEntryPoint
class MyChipsComposeFragment : Hilt_MyChipsComposeFragment() {

    private val args: MyChipsArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        MyChipsScreen(args = args)
    }
}
