package jp.co.dorlatia.mechacomic.android.account.aboutid.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.R
import jp.co.dorlatia.mechacomic.android.account.AccountTopBar

/**
 * What the account ID is: the e-mail address and password that keep the user's books and coins
 * across devices.
 */
@AndroidEntryPoint
class AboutIdFragment : Hilt_AboutIdFragment() {
    /**
     * The page is static Compose content: the shared top bar over two paragraphs of text. There is
     * no view model or state, and nothing here reads inflater or container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        // This lookup runs inside the composition, which only runs after the fragment's view
        // exists. It needs the fragment to be hosted by a navigation host.
        val navController = findNavController()
        Column(Modifier.fillMaxSize()) {
            // Back pops one entry off the navigation stack instead of going to a fixed
            // destination.
            AccountTopBar(stringResource(R.string.account_login_about_id)) { navController.navigateUp() }
            // The 20 dp padding and 12 dp gaps are the same values used by the e-mail and password
            // screens.
            Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.account_about_id_keep))
                Text(stringResource(R.string.account_about_id_login))
            }
        }
    }
}
