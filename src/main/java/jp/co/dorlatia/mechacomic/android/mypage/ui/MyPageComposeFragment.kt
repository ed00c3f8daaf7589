/*
 * Shows my page as Compose content and turns the screen's callbacks into navigation. The view
 * model is built through its assisted factory from the navigation arguments. Links tapped in the
 * page are resolved into destinations. Some open from my page, and the rest go through the
 * activity's navigator. On resume, registration and email-change tokens from the arguments are
 * verified once per saved state. While the view exists, the fragment listens for dialog results,
 * unregister events and unconsumed purchases, and each of these pops back to my page before
 * navigating.
 */
package jp.co.dorlatia.mechacomic.android.mypage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedState
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom
import jp.co.dorlatia.mechacomic.android.element.models.QuestView
import jp.co.dorlatia.mechacomic.android.mangaapp.ui.MainActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionGlobalLoginAccount
import unnamed.ActionGlobalTop
import unnamed.ActionMyPageToBillingFlash
import unnamed.ActionMyPageToQuest
import unnamed.ActionMyPageToUnregisterDialog
import unnamed.DeepLinks
import unnamed.MyPageArgs
import unnamed.MyPageComposeUiState
import unnamed.MyPageToStoreAction
import unnamed.PurchaseDestination
import unnamed.ScreenDestination
import unnamed.ScreenRoute

@AndroidEntryPoint
class MyPageComposeFragment : Hilt_MyPageComposeFragment() {
    private val args: MyPageArgs by navArgs()

    /**
     * Built with a creation callback so that doUnregister and loginFrom from the navigation
     * arguments reach the factory. The view model receives them as showConfirm and loginFrom, and
     * showConfirm picks which account URL the page opens.
     */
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
        // The menu dialog gets MENU_REQUEST_KEY so that its result reaches the listener set in
        // onViewCreated. onBack finishes the activity when there is nothing to pop, and onRetry
        // goes to the top screen with every flag false.
        MyPageScreen(
            viewModel = viewModel,
            onLink = ::openLink,
            onMenu = { findNavController().navigate(R.id.action_myPage_to_menuDialog, bundleOf("requestKey" to MENU_REQUEST_KEY)) },
            onEmptyQuest = { findNavController().navigate(R.id.action_myPage_to_noQuestDialog) },
            onNoticeLoggedInAccount = ::noticeLoggedInAccount,
            onBack = { if (!findNavController().popBackStack()) requireActivity().finish() },
            onRetry = { findNavController().navigate(ActionGlobalTop(false, false, false, false)) },
            onExit = { requireActivity().finish() },
        )
    }

    /**
     * A link of the app tapped on the page: the store, the quest, unregistering and the account's
     * screens open from my page; other links open what the app's navigator opens for them. Any
     * other address stays in the page (false).
     */
    private fun openLink(url: String): Boolean {
        val destination = DeepLinks.resolveString(url) ?: return false
        val navController = findNavController()
        // Null for any destination that is not a ScreenDestination, so such destinations match no
        // route branch and fall to the navigator unless the purchase branch takes them.
        val route = (destination as? ScreenDestination)?.route
        when {
            // Checked first. A purchase destination with no book ID opens the store from my page,
            // and one with a book ID goes on to the later branches.
            destination is PurchaseDestination && destination.bookId == null -> navController.navigate(MyPageToStoreAction())
            route == ScreenRoute.QUEST -> openQuest()
            // The dialog is told whether the account is web-linked, as the UI state holds it at
            // tap time.
            route == ScreenRoute.UNREGISTER ->
                navController.navigate(ActionMyPageToUnregisterDialog(viewModel.uiState.value.isWebLinked))
            route == ScreenRoute.MECHA_ACCOUNT_MANAGEMENT -> navController.navigate(R.id.action_myPage_to_settingsAccount)
            route == ScreenRoute.REGISTER_MECHA_ACCOUNT -> navController.navigate(R.id.action_myPage_to_registerAccount)
            route == ScreenRoute.LOGIN_MECHA_ACCOUNT -> navController.navigate(ActionGlobalLoginAccount(LoginFrom.VIA_HOME))
            else -> (requireActivity() as MainActivity).navigator.navigate(destination)
        }
        return true
    }

    /** The login's notice (the logged-in dialog), once: shown, the app's notice is consumed. */
    private fun noticeLoggedInAccount() {
        // The flag lives in the view model's SavedStateHandle, so the dialog shows at most once
        // for this view model, even after recreation. It is set before navigating, so a repeated
        // call returns early.
        if (viewModel.savedStateHandle.get<Boolean>("noticed_logged_in_account") == true) return
        viewModel.savedStateHandle["noticed_logged_in_account"] = true
        findNavController().navigate(R.id.loginAccountLoggedInDialogFragment)
        viewModel.sharedStateStore.consume(AppSharedState.NoticeLoggedInAccount)
    }

    /** The quest the app holds in its dialog; with none, the no-quest dialog. */
    private fun openQuest() {
        // The quest is read from the UI state at call time. The Empty case only sets the view
        // model's flag and does not navigate.
        when (val quest = viewModel.uiState.value.questView) {
            is QuestView.Standard -> findNavController().navigate(ActionMyPageToQuest(quest, null, false))
            is QuestView.Quests -> findNavController().navigate(ActionMyPageToQuest(null, quest, false))
            is QuestView.BillingFlash -> findNavController().navigate(ActionMyPageToBillingFlash(quest))
            QuestView.Empty -> viewModel.setShowEmptyQuest(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // A null token skips this block. The saved flag counts as unverified when it is absent or
        // false. The view model sets it to true when verification starts, so a later resume with
        // the same arguments does not verify again.
        args.registerToken?.let { registerSuccessToken ->
            val model = viewModel
            val state = model.mutableUiState
            // Skip tokens that were already verified in this saved state.
            if (model.savedStateHandle.get<Boolean>("verified_register_account")?.not() ?: true) {
                // Only a finished page is put back to LOADING here; a page that is still loading
                // keeps its state.
                if (state.value.loadingState == LoadingState.LOADED) {
                    state.update { MyPageComposeUiState.copy(it, null, null, null, LoadingState.LOADING, null, false, false, false, null, 503) }
                }
                // Launched in the view model's scope, so the check outlives a pause or a destroyed
                // view and stops only when the view model is cleared.
                model.viewModelScope.launch { model.verifyRegisterToken(registerSuccessToken) }
            }
        }

        // Same steps as the registration token but with its own saved flag, so the two tokens are
        // verified independently, and each verification ends by loading the page again.
        args.editEmailToken?.let { changeEmailSuccessToken ->
            val model = viewModel
            val state = model.mutableUiState
            if (model.savedStateHandle.get<Boolean>("verified_edit_email")?.not() ?: true) {
                if (state.value.loadingState == LoadingState.LOADED) {
                    state.update { MyPageComposeUiState.copy(it, null, null, null, LoadingState.LOADING, null, false, false, false, null, 503) }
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
            // With no fragment manager, no result listeners are set, and dialog results are not
            // handled for this view.
            null
        }
        fragmentManager?.run {
            // Tied to viewLifecycleOwner, so these listeners are removed with the view and set
            // again on the next onViewCreated. The unregister runs in the view's scope, so it is
            // cancelled if the view is destroyed first.
            setFragmentResultListener(
                "MY_PAGE_REQUEST_KEY_UNREGISTER",
                viewLifecycleOwner
            ) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch { viewModel.unregisterAccount() }
            }

            // The alert's OK: the store takes up the purchases again (from my page, the alert gone).
            setFragmentResultListener(
                "MY_PAGE_REQUEST_KEY_UNCONSUMED",
                viewLifecycleOwner,
            ) { _, _ ->
                findNavController().run {
                    popBackStack(R.id.myPageComposeFragment, false)
                    navigate(MyPageToStoreAction())
                }
            }

            // The menu's only item, the licences (from my page, the menu gone).
            setFragmentResultListener(MENU_REQUEST_KEY, viewLifecycleOwner) { _, _ ->
                findNavController().run {
                    popBackStack(R.id.myPageComposeFragment, false)
                    navigate(R.id.action_myPage_to_license)
                }
            }
        }

        // Collected only while the view exists. eventFlow is a shared flow with no replay, so an
        // event emitted while nothing collects is lost.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every unregister event shows the completed dialog (from my page, the asking dialog
            // gone if its dismissal is still pending); the event value is ignored.
            viewModel.eventFlow.collect {
                findNavController().run {
                    popBackStack(R.id.myPageComposeFragment, false)
                    navigate(R.id.action_myPage_to_unregisterCompletedDialog)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow emits only on change. The alert is asked for when the value turns true, and
            // if my page is not the current destination at that moment, it is not asked for again
            // until the value changes.
            viewModel.hasUnconsumedPurchase.collect { unconsumed ->
                // Asked from my page only, not over one of its dialogs.
                val navController = findNavController()
                if (unconsumed && navController.currentDestination?.id == R.id.myPageComposeFragment) {
                    navController.navigate(
                        R.id.action_myPage_to_alertUnconsumedPurchaseDialog,
                        bundleOf("request_key" to "MY_PAGE_REQUEST_KEY_UNCONSUMED"),
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Both the menu navigation and its result listener use this key, so they must stay equal.
         */
        const val MENU_REQUEST_KEY = "MY_PAGE_REQUEST_KEY_MENU"
    }
}
