package jp.co.dorlatia.mechacomic.android.mypage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionMyPageToUnregisterDialog
import unnamed.MyPageArgs

@AndroidEntryPoint
class MyPageComposeFragment : Hilt_MyPageComposeFragment() {
    private val args: MyPageArgs by navArgs()

    private val viewModel: MyPageComposeViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MyPageComposeViewModel.Factory> {
                it.create(args.doUnregister, args.loginFrom)
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        MyPageScreen(
            viewModel = viewModel,
            onNavigate = { findNavController().navigate(it) },
            onUnregister = { findNavController().navigate(ActionMyPageToUnregisterDialog(it)) },
        )
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the screen, so only the saved-state check below decides
        // whether a token is verified again.
        args.registerToken?.let { registerSuccessToken ->
            val model = viewModel
            val state = model.mutableUiState
            // Skip tokens that were already verified in this saved state.
            if (model.savedStateHandle.get<Boolean>("verified_register_account")?.not() ?: true) {
                // Only a LOADED screen is switched to LOADING; any other state is left as it is.
                if (state.value.loadingState == LoadingState.LOADED) {
                    state.update { it.copy(loadingState = LoadingState.LOADING) }
                }
                // This is launched in the view model scope, so verification is not cancelled when
                // the fragment's view goes away.
                model.viewModelScope.launch { model.verifyRegisterToken(registerSuccessToken) }
            }
        }

        args.editEmailToken?.let { changeEmailSuccessToken ->
            val model = viewModel
            val state = model.mutableUiState
            // Same rules as the register token, with its own key. Both tokens can be handled on
            // the same resume.
            if (model.savedStateHandle.get<Boolean>("verified_edit_email")?.not() ?: true) {
                if (state.value.loadingState == LoadingState.LOADED) {
                    state.update { it.copy(loadingState = LoadingState.LOADING) }
                }
                model.viewModelScope.launch { model.verifyEditEmailToken(changeEmailSuccessToken) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment manager is unavailable while the fragment is not attached.
        val fragmentManager = try {
            parentFragmentManager
        } catch (e: IllegalStateException) {
            null
        }
        // Without a fragment manager, no result listeners are registered and unregister requests
        // from dialogs are not received.
        fragmentManager?.run {
            // Bound to viewLifecycleOwner, so the listener is removed when the view is destroyed
            // and added again when the view is recreated.
            setFragmentResultListener(
                "MY_PAGE_REQUEST_KEY_UNREGISTER",
                viewLifecycleOwner
            ) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch { viewModel.unregisterAccount() }
            }

            setFragmentResultListener(
                "MY_PAGE_REQUEST_KEY_UNCONSUMED",
                viewLifecycleOwner,
            ) { _, _ ->
                // The unconsumed purchase alert only informs; its answer changes nothing here.
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every unregister event shows the completed dialog; the event value is ignored.
            viewModel.eventFlow.collect { findNavController().navigate(R.id.action_myPage_to_unregisterCompletedDialog) }
        }
    }
}
