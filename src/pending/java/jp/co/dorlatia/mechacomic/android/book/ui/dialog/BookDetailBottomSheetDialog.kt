package jp.co.dorlatia.mechacomic.android.book.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BookDetailBottomSheetDialogArgs
import unnamed.BookDetailScreenContent
import unnamed.BottomSheetRouter
import unnamed.BottomSheetState
import unnamed.ComposableLambda
import unnamed.ComposeViews
import unnamed.CoroutineBuilders
import unnamed.WebViewController

@AndroidEntryPoint
class BookDetailBottomSheetDialog : Hilt_BookDetailBottomSheetDialog() {

    private val args: BookDetailBottomSheetDialogArgs by navArgs()

    @Inject
    lateinit var webController: WebViewController

    @Inject
    lateinit var bottomSheetRouter: BottomSheetRouter

    @Inject
    lateinit var bottomSheetState: BottomSheetState

    /**
     * The Compose content goes into the dialog itself, not through onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val navController = CoroutineBuilders.findNavController(this)
        // This cast throws ClassCastException unless the superclass builds a BottomSheetDialog.
        // The behavior access below depends on it.
        val dialogRef = dialog as BottomSheetDialog
        dialog.setContentView(
            ComposeViews.create(
                this,
                ComposableLambda(BookDetailScreenContent(this, navController, dialogRef, 0), true, -45899174)
            )
        )
        // Show the sheet fully expanded right away
        dialogRef.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
}
