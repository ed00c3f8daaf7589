/*
 * Shows the bought-books edit screen as Compose content, passing the navigation arguments to
 * BoughtBooksEditView and making its back action navigate up.
 */
package jp.co.dorlatia.mechacomic.android.boughtbooksedit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BoughtBooksEditComposeFragmentArgs

@AndroidEntryPoint
class BoughtBooksEditComposeFragment : Hilt_BoughtBooksEditComposeFragment() {
    private val args: BoughtBooksEditComposeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            // findNavController is called only when back is triggered, not while composing.
            BoughtBooksEditView(args, onBack = { findNavController().navigateUp() })
        }
    }
}
