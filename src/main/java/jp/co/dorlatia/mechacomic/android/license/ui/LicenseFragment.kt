/*
 * Shows the licence list as a Compose screen hosted by a fragment. onCreateView hosts
 * LicenseScreen, which collects the view model's state and asks it to load on each ON_START.
 * LicenseScaffold then shows a spinner until the state reports loaded, and after that LicenseList
 * draws one LicenseEntryContent per entry. Tapping a licence name or page link starts an
 * ACTION_VIEW intent for the entry's url, and the back button navigates up through the fragment's
 * nav controller.
 */
package jp.co.dorlatia.mechacomic.android.license.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.AccountTopBar
import jp.co.dorlatia.mechacomic.android.element.models.LoadingState
import unnamed.LicenseEntry

@AndroidEntryPoint
class LicenseFragment : Hilt_LicenseFragment() {

    val licenseViewModel: LicenseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The controller is looked up once here and captured by the back lambda, so each back tap
        // calls navigateUp on it.
        val navController = findNavController()
        return content { LicenseScreen(onBack = { navController.navigateUp() }) }
    }

    @Composable
    fun LicenseScreen(onBack: () -> Unit) {
        // Each new LicenseState from the view model recomposes the screen with its data and
        // loading state.
        val uiState by licenseViewModel.licenseState.collectAsState()
        // The list is loaded on ON_START with the current state.
        LifecycleEventEffect(Lifecycle.Event.ON_START) { licenseViewModel.load() }
        LicenseScaffold(onBack, uiState.data, uiState.loadingState)
    }

    /** The top bar with its back button, and the list once loaded (a loading indicator before). */
    @Composable
    fun LicenseScaffold(onBack: () -> Unit, licenses: List<LicenseEntry>, state: LoadingState) {
        Column(Modifier.fillMaxSize()) {
            AccountTopBar(stringResource(R.string.my_page_menu_license), onBack)
            // Only a loaded state shows the list; any other LoadingState shows the centred spinner
            // instead.
            if (state.isLoaded()) {
                LicenseList(licenses, Modifier.fillMaxSize())
            } else {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }

    @Composable
    fun LicenseList(licenses: List<LicenseEntry>, modifier: Modifier) {
        LazyColumn(modifier, contentPadding = PaddingValues(vertical = 20.dp)) {
            // One item per entry; an entry that fails the link check in LicenseEntryContent emits
            // nothing, so it takes no room in the list.
            items(licenses) { LicenseEntryContent(it) }
        }
    }

    /** A library: its licence's link, its name and licence text, then the link to its page. */
    @Composable
    fun LicenseEntryContent(entry: LicenseEntry) {
        // Copied to a local so the null check below smart-casts it to String for both link calls.
        val url = entry.url
        // Entries without a link are not shown
        if (url == null || url.isBlank() || entry.license == null) return
        val color = MaterialTheme.colorScheme.primary
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 20.dp)) {
            // The licence name is the link's text, but it opens the same url as the page link at
            // the end of the entry.
            LicenseLinkContent(entry.license, url, color)
            Text(entry.libraryName, style = MaterialTheme.typography.bodyMedium)
            Text(entry.licenseText, style = MaterialTheme.typography.bodyMedium)
            LicenseLinkContent(url, url, color)
        }
    }

    @Composable
    fun LicenseLinkContent(text: String, url: String, color: Color) {
        // A tap hands the parsed url to whichever app handles ACTION_VIEW, through the fragment's
        // startActivity.
        Text(text, color = color, modifier = Modifier.clickable { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) })
    }
}
