/*
 * Shows the chapter verify dialog as an AlertDialog that holds Compose content, handing the
 * content this fragment and its nav controller. The second-dialog flag is read from the current
 * destination before the content is built, and the window background is cleared.
 */
package jp.co.dorlatia.mechacomic.android.chapter.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.ChapterVerifyDialogFragmentArgs
import unnamed.composeView

@AndroidEntryPoint
class ChapterVerifyDialogFragment : Hilt_ChapterVerifyDialogFragment() {

    val args by navArgs<ChapterVerifyDialogFragmentArgs>()

    /** Opened as the graph's second chapter verify dialog, which leaves for the Compose viewer. */
    var fromSecondDialog = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val navController = findNavController()
        // The destination id tells which of the graph's two chapter verify dialog entries opened
        // this fragment.
        fromSecondDialog = navController.currentDestination?.id == R.id.chapterVerifyDialogFragment2
        val content = composeView {
            ChapterVerifyDialogContent(this, navController)
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(content)
        return builder.create().apply {
            // Cleared so that only the Compose content's own background shows.
            window?.setBackgroundDrawable(requireContext().getDrawable(android.R.color.transparent))
        }
    }

}
