/*
 * Shows the account's coin balances on each platform. The fragment hosts AccountCoinScreen as
 * Compose content and, once its view exists, starts showSharedEffects so shared effects such as
 * error dialogs are shown. The screen collects the view model's stateFlow and keeps the chosen
 * platform as an index into AccountCoinPattern.entries. That index picks which PlatformInfo
 * supplies the expiring points listed at the bottom. Counts are grouped in thousands using the
 * device locale.
 */
package jp.co.dorlatia.mechacomic.android.account.coin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.AccountTopBar
import jp.co.dorlatia.mechacomic.android.account.showSharedEffects
import jp.co.dorlatia.mechacomic.android.element.models.AccountCoinPattern
import jp.co.dorlatia.mechacomic.android.element.models.AccountCoinView
import jp.co.dorlatia.mechacomic.android.element.models.PlatformInfo

@AndroidEntryPoint
class AccountCoinFragment : Hilt_AccountCoinFragment() {
    private val viewModel: AccountCoinViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        val navController = findNavController()
        AccountCoinScreen(viewModel, onBack = { navController.navigateUp() })
    }

    /**
     * showSharedEffects collects on viewLifecycleOwner, which exists only from onViewCreated on,
     * so this call cannot move to onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSharedEffects()
    }
}

/**
 * The when has no else branch, so it must name every enum entry. Adding a pattern will not compile
 * until it gets a branch here and in the label when below.
 */
private fun AccountCoinView.platform(pattern: AccountCoinPattern): PlatformInfo? = when (pattern) {
    AccountCoinPattern.Web -> web
    AccountCoinPattern.IOS -> ios
    AccountCoinPattern.Android -> android
}

/**
 * The %,d format groups thousands by the default locale. For example, 12345 becomes "12,345" in an
 * English locale and "12.345" in a German one.
 */
private fun formatCount(count: Int) = String.format(Locale.getDefault(), "%,d", count)

/**
 * A selectable card per platform (web, iOS, Android) with the coins the account holds there; the
 * selected platform's expiring points are listed below. A loading indicator shows while loading.
 */
@Composable
fun AccountCoinScreen(viewModel: AccountCoinViewModel, onBack: () -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    // The selection is held only by remember, so it goes back to index 0 (the first entry)
    // whenever the fragment's view is rebuilt, for example on rotation.
    var selected by remember { mutableIntStateOf(0) }
    // Because the key is Unit, the screen event is tracked once each time this content enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) { viewModel.trackScreen() }
    Column(Modifier.fillMaxSize()) {
        AccountTopBar(stringResource(R.string.account_coin_title), onBack)
        // The spinner is drawn above the cards instead of in their place, so balances that are
        // already loaded stay visible while a load runs.
        if (state.loadingState.isLoading()) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(20.dp))
        }
        Row(Modifier.fillMaxWidth().padding(4.dp)) {
            AccountCoinPattern.entries.forEachIndexed { index, pattern ->
                val label = stringResource(
                    when (pattern) {
                        AccountCoinPattern.Web -> R.string.account_coin_web
                        AccountCoinPattern.IOS -> R.string.account_coin_ios
                        AccountCoinPattern.Android -> R.string.account_coin_android
                    },
                )
                // Selection is by position in entries; a selected card is raised.
                Card(
                    onClick = {
                        selected = index
                        viewModel.trackTab()
                    },
                    modifier = Modifier.weight(1f).padding(4.dp),
                    elevation = CardDefaults.cardElevation(if (selected == index) 4.dp else 0.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if (selected == index) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    ),
                ) {
                    Column(Modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(label, style = MaterialTheme.typography.bodyMedium)
                        // When that platform has no info, an empty string is shown instead of a count.
                        Text(state.accountCoinView?.platform(pattern)?.let { formatCount(it.totalPoint) } ?: "", style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        // This is null before anything loads or when the selected platform has no info. In both
        // cases the list below stays empty.
        val info = state.accountCoinView?.platform(AccountCoinPattern.entries[selected])
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each expiring entry gets one row: its expiration text fills the free width on the
            // left, and the formatted point count sits on the right.
            info?.expiringPoint?.forEach {
                Row(Modifier.fillMaxWidth()) {
                    Text(it.expiration, Modifier.weight(1f))
                    Text(stringResource(R.string.account_coin_expiring, formatCount(it.point)))
                }
            }
        }
    }
}
