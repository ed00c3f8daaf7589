package jp.co.dorlatia.mechacomic.android.mangaapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.target.ImageViewTarget
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.launch
import unnamed.ActionLauncherToBeginner
import unnamed.AppNavigator
import unnamed.ContentPreferences
import unnamed.LauncherBinding
import unnamed.LauncherUiState
import unnamed.OutdatedVersionException
import unnamed.ServiceUnavailableError
import unnamed.screenViewLog

/**
 * Launcher fragment: shows a random character image and starts the token check.
 */
@AndroidEntryPoint
class LauncherFragment : Hilt_LauncherFragment() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var preferences: ContentPreferences

    val viewModel: LauncherViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 18 images; one is picked at random each time the view is created, so a recreated view
        // may show a different one.
        val charaImages = listOf(
            R.drawable.char01,
            R.drawable.char02,
            R.drawable.char03,
            R.drawable.char04,
            R.drawable.char05,
            R.drawable.char06,
            R.drawable.char07,
            R.drawable.char08,
            R.drawable.char09,
            R.drawable.char10,
            R.drawable.char11,
            R.drawable.char12,
            R.drawable.char13,
            R.drawable.char14,
            R.drawable.char15,
            R.drawable.char16,
            R.drawable.char17,
            R.drawable.char18
        )

        // A locked account closes the activity. Both listeners are bound to viewLifecycleOwner and
        // are removed when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("REQUEST_KEY_TO_LOCKED_ACCOUNT", viewLifecycleOwner) { _, _ ->
            requireActivity().finish()
        }

        // Passing null resets the retry count, so this starts a fresh fetch rather than counting
        // as a retry.
        requireActivity().supportFragmentManager.setFragmentResultListener("REQUEST_KEY_TO_INVALID_ACCOUNT", viewLifecycleOwner) { _, _ ->
            viewModel.retry(null)
        }

        val binding = LauncherBinding.inflate(inflater, container, false)
        val imageView = binding.imageIv

        // Load one randomly chosen character image
        val imageLoader = SingletonImageLoader.get(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(charaImages.random())
            .target(ImageViewTarget(imageView))
            .build()
        imageLoader.enqueue(request)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val model = viewModel
        // Replaces the listener on every resume, not only on the first.
        model.webViewController.sendLog(screenViewLog(screenName = "splash", eventToken = "dsh0a4"))

        val launcherModel = viewModel
        // Runs in viewModelScope, so the refresh outlives the view; it runs on each resume, in
        // addition to the fetch started when the view model was created.
        launcherModel.viewModelScope.launch {
            launcherModel.refreshToken()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Ready opens the first-run guide (the launcher's one direction), whose home button
            // leads on to the top tabs. A 503 opens the maintenance screen and an outdated app the
            // update dialog; other errors are retried until the view model gives up, which shows
            // the device error. A token got once a gate dialog is up (the view model's fetch and
            // the refresh of onResume race, and each resume refreshes) closes the dialog first, as
            // only the launcher has the guide's direction.
            viewModel.uiState.collect { state ->
                when (state) {
                    LauncherUiState.Loading -> Unit
                    LauncherUiState.Ready -> {
                        findNavController().popBackStack(R.id.launcherFragment, false)
                        navigator.navigate(ActionLauncherToBeginner())
                    }
                    is LauncherUiState.Error -> when (state.error) {
                        is ServiceUnavailableError -> navigator.toMaintenance()
                        is OutdatedVersionException -> navigator.toForceUpdate()
                        else -> viewModel.retry(state.error)
                    }
                    is LauncherUiState.Failed -> navigator.toDeviceError()
                }
            }
        }
    }
}
