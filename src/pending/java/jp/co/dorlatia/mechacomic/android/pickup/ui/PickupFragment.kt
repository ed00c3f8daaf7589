/*
 * Shows a pickup list screen. The view binding exists only from onCreateView to onDestroyView.
 * onViewCreated wires up the list, the toolbar, retry and result handling, and two lifecycle-bound
 * collectors apply the view model's state and navigation. Every load uses the navigation argument
 * filterIndex, and a load runs on view creation, on a received result and on retry. onResume sends
 * a screen log each time the screen returns to the foreground.
 */
package jp.co.dorlatia.mechacomic.android.pickup.ui

import databinding.FragmentPickupBinding

import fragmentresult.ResultListener

import injection.ViewModelFactory

import itemactions.ItemActions

import listadapter.PickupAdapter

import navargs.PickupArgs

import screenlog.ScreenLogs

import scrolling.ListScrollListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import javax.inject.Inject

import kotlinx.coroutines.launch

class PickupFragment : Hilt_PickupFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Non-null only between onCreateView and onDestroyView, which is what the !! calls in
     * onViewCreated rely on.
     */
    private var binding: FragmentPickupBinding? = null

    private val pickupViewModel: PickupViewModel by viewModels()
    private val args: PickupArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val newBinding = FragmentPickupBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, for example on the back stack, and
        // must not keep the destroyed view tree.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val model = pickupViewModel
        val filterIndex = args.filterIndex
        model.sendScreenLog(
            ScreenLogs.create(24, { filterIndex }, "pickup", null),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // A result delivered to this view reloads the list with the same filter index.
        ResultListener.observe(view) {
            pickupViewModel.load(args.filterIndex)
        }

        val actions =
            ItemActions { action ->
                pickupViewModel.onItemAction(action)
            }

        val adapter = PickupAdapter()

        // State
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes on restart, so the
            // adapter is not fed while the screen is in the background. The collector ends with
            // the view, not with the fragment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pickupViewModel.state.collect { state ->
                    adapter.submit(state, actions)
                }
            }
        }

        // Navigation runs in its own coroutine because the state collector never returns, and a
        // second collect in the same block would never be reached.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pickupViewModel.navigation.collect { directions ->
                    findNavController().navigate(directions)
                }
            }
        }

        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val pickupContentsView = binding!!.recyclerView
        pickupContentsView.adapter = adapter
        pickupContentsView.h(
            ListScrollListener(pickupContentsView, this, 1),
        )

        // This is the initial load. The result listener and the retry button repeat it with the
        // same argument.
        pickupViewModel.load(args.filterIndex)

        binding!!.errorView.setOnRetryListener {
            pickupViewModel.load(args.filterIndex)
        }
    }
}
