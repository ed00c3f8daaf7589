/*
 * Lists the bargains from the navigation arguments as tappable rows and shades the chosen one. The
 * chosen index is held in two places: a remembered Compose state that drives the shading, and the
 * activity-scoped shared view model, where it outlives this screen. Each tap writes both. The
 * remembered state is seeded from the view model once, when the composition starts.
 */
package jp.co.dorlatia.mechacomic.android.book.ui.bargain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.book.ui.BookFreeBargainSharedViewModel
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.AppLogger
import unnamed.BookFreeBargainFragmentArgs
import unnamed.composeView

/**
 * The book's free bargains (badge, label and deadline of each); the one tapped is marked, and the
 * choice is kept in the activity's shared view model.
 * Hilt injects webController when the fragment attaches, so it is not set before then.
 */
@AndroidEntryPoint
class BookFreeBargainFragment : Hilt_BookFreeBargainFragment() {

    private val args: BookFreeBargainFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so this instance and the index stored in it remain after this
     * fragment is popped.
     */
    private val sharedViewModel: BookFreeBargainSharedViewModel by activityViewModels()

    @Inject
    lateinit var webController: AppLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // Read from the view model only when first remembered, so a later change to
            // selectedIndex made elsewhere does not move the shading while this composition lives.
            var selected by remember { mutableIntStateOf(sharedViewModel.selectedIndex) }
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { findNavController().popBackStack() }) { Text(stringResource(R.string.book_back)) }
                Text(stringResource(R.string.book_free_bargain), style = MaterialTheme.typography.titleLarge)
                // A row is shaded only when its position equals selected. An index of -1 or one
                // past the list's end shades no row, and with three bargains and selected 1 only
                // the second row is shaded.
                args.bargainList.list.forEachIndexed { index, bargain ->
                    val marked = if (index == selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent
                    // The background and the click handler come before the padding, so both the
                    // shading and the touch area include the 8dp inset.
                    Column(Modifier.fillMaxWidth().background(marked).clickable {
                        // Setting this state recomposes the rows so the shading moves. The view
                        // model write below is what the rest of the activity reads.
                        selected = index
                        sharedViewModel.selectedIndex = index
                    }.padding(8.dp)) {
                        Text(bargain.badge, color = MaterialTheme.colorScheme.primary)
                        Text(bargain.label, style = MaterialTheme.typography.titleMedium)
                        Text(bargain.deadline, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
