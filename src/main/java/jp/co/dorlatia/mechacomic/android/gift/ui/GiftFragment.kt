/*
 * Hosts the gift list screen in a compose view and provides the injected GiftActions through
 * LocalItemFilterFactory to everything inside it. The screen reads the ViewModel state as Compose
 * state, calls refreshGifts on refresh and navigates to a book or to the gift description page
 * from its callbacks.
 */
package jp.co.dorlatia.mechacomic.android.gift.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import unnamed.ActionTopToBook
import unnamed.GiftActions
import unnamed.GiftDescriptionAction
import unnamed.composeView

/**
 * プレゼント一覧画面のフラグメント。
 */
@AndroidEntryPoint
class GiftFragment : Hilt_GiftFragment() {

    private val viewModel by viewModels<GiftViewModel>()

    /**
     * Hilt injects this when the fragment attaches, so it is set before onCreateView reads it.
     */
    @Inject
    lateinit var giftFactory: GiftActions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return composeView {
            CompositionLocalProvider(
                LocalItemFilterFactory provides giftFactory
            ) {

                // onBookClick does nothing for a gift whose book is null. onAboutClick passes the
                // clicked url on to the description destination.
                GiftScreen(
                    uiState = viewModel.stateFlow.collectAsState(),
                    onClickRefresh = viewModel::refreshGifts,
                    onBookClick = { gift -> gift.book?.let { findNavController().navigate(ActionTopToBook(it)) } },
                    onAboutClick = { url -> findNavController().navigate(GiftDescriptionAction(url)) },
                )
            }
        }
    }
}
