/*
 * Shows the caption of the store view passed in as a navigation argument, under a toolbar whose
 * navigation button goes back up, with the root padded by the system bar height.
 */
package jp.co.dorlatia.mechacomic.android.store.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.StoreNoticeBinding
import unnamed.StoreNoticeFragmentArgs

class StoreNoticeFragment : Fragment() {

    var binding: StoreNoticeBinding? = null
    val args: StoreNoticeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = StoreNoticeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; the binding!! reads would throw
        // after this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }
        binding!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // The caption is read from the navigation arguments each time a view is created.
        binding!!.captionText.text = args.storeView.caption
    }
}
