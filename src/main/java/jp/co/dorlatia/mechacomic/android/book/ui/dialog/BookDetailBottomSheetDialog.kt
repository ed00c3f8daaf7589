package jp.co.dorlatia.mechacomic.android.book.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.book.ui.BookDetailSheet
import unnamed.AppLogger
import unnamed.BookDetailBottomSheetDialogArgs
import unnamed.TaggedBooksNavArgs

/**
 * The book's detail sheet (its data and synopsis), logged as seen; a genre or tag opens the books
 * that carry it.
 */
@AndroidEntryPoint
class BookDetailBottomSheetDialog : Hilt_BookDetailBottomSheetDialog() {

    private val args: BookDetailBottomSheetDialogArgs by navArgs()

    @Inject
    lateinit var webController: AppLogger

    /**
     * The Compose content goes into the dialog itself, not through onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val navController = findNavController()
        // This cast throws ClassCastException unless the superclass builds a BottomSheetDialog.
        // The behavior access below depends on it.
        val dialogRef = dialog as BottomSheetDialog
        dialog.setContentView(
            ComposeView(requireContext()).apply {
                setContent {
                    BookDetailSheet(args.bookDetailView) { id, tagCase ->
                        dialogRef.dismiss()
                        navController.navigate(TaggedBooksNavArgs(id, tagCase))
                    }
                }
            }
        )
        // The sheet's view is logged once, not again when it is recreated.
        if (savedInstanceState == null) {
            webController.sendEvent("bookdetail_detail", mapOf("book_id" to args.bookDetailView.book.id.toLong()))
        }
        // Show the sheet fully expanded right away
        dialogRef.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
}
