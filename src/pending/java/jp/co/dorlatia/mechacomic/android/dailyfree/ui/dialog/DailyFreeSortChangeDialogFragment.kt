/*
 * Shows a small sort-choice dialog with two options placed near the top end of the screen. The
 * dialog's view is built in onCreateDialog, its window is positioned in onCreateView, and it is
 * sized in P(). Cancelling sends a result under the caller's request key with a null sort field.
 */
package jp.co.dorlatia.mechacomic.android.dailyfree.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import clickhandlers.ClickHandler

import com.google.android.gms.internal.play_billing.B_2

import databinding.DialogDailyFreeSortChangeBinding

import dialogbuilder.DialogBuilder

import dialogparams.DialogParams

import results.ResultSender

import sortdialog.DailyFreeSortChangeDialogFragmentArgs
import sortdialog.SortOptionSelection

class DailyFreeSortChangeDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_SORT_FIELD = "DAILY_FREE_SORT_CHANGE_DIALOG_SORT_FIELD"
    }

    /**
     * Despite its name, this holds lazily read navigation arguments; the value is read only when
     * the dialog is cancelled, to get requestKey.
     */
    private val viewModel = navArgs<DailyFreeSortChangeDialogFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The content comes from onCreateDialog, so this method only adjusts the window attributes
        // and returns null.
        dialog?.apply {
            window?.apply {
                attributes?.apply {
                    // Top | End
                    gravity = 8388661
                    // WindowManager treats this as a fraction of the container height, so the
                    // dialog sits 16% of the way down from the top.
                    verticalMargin = .16f
                }
            }
        }
        return null
    }

    override fun P() {
        super.P()
        // The width comes from a dimension resource and the height wraps the content; setting the
        // layout here overrides the size the dialog would otherwise use.
        val dialogWidth = resources.getDimensionPixelSize(2131100493)
        dialog?.window?.setLayout(
            dialogWidth,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogDailyFreeSortChangeBinding.inflate(layoutInflater)
        // The latest option passes index 0 to SortOptionSelection and the popular option passes
        // index 1.
        binding.dailyFreeSortChangeLatest.setOnClickListener(ClickHandler(0, SortOptionSelection(this, 0)))
        binding.dailyFreeSortChangePopular.setOnClickListener(ClickHandler(0, SortOptionSelection(this, 1)))
        return DialogBuilder(V()).also {
            (it.params as DialogParams).view = binding.root
        }.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Null under KEY_SORT_FIELD marks a cancellation, which a listener can tell apart from a
        // chosen sort.
        val args = viewModel.value
        ResultSender.send(
            this,
            args.requestKey,
            B_2.r(KEY_SORT_FIELD to null)
        )
    }
}
