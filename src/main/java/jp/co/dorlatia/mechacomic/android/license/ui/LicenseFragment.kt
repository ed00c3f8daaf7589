package jp.co.dorlatia.mechacomic.android.license.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LicenseEntry

@AndroidEntryPoint
class LicenseFragment : Hilt_LicenseFragment() {

    val licenseViewModel: LicenseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val navController = findNavController()
        return content { LicenseScreen(onBack = { navController.navigateUp() }) }
    }

    @Composable
    fun LicenseScreen(onBack: () -> Unit) {
        val uiState by licenseViewModel.licenseState.collectAsState()
        // The list is loaded on ON_START with the current state.
        LifecycleEventEffect(Lifecycle.Event.ON_START) { licenseViewModel.load() }
        Column(Modifier.fillMaxSize()) {
            Text("< ライセンス", Modifier.clickable(onClick = onBack).padding(16.dp))
            LazyColumn(contentPadding = PaddingValues(vertical = 20.dp)) {
                items(uiState.data) { LicenseEntryContent(it) }
            }
        }
    }

    @Composable
    fun LicenseEntryContent(entry: LicenseEntry) {
        val url = entry.url
        // Entries without a link are not shown
        if (url == null || url.isBlank() || entry.license == null) return
        val color = MaterialTheme.colorScheme.primary
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 20.dp)) {
            Text(entry.libraryName, style = MaterialTheme.typography.bodyMedium)
            Text(entry.licenseText, style = MaterialTheme.typography.bodyMedium)
            Text(url, color = color, modifier = Modifier.clickable { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) })
        }
    }
}
