/*
 * Shows gift information as a full-screen dialog with a transparent backdrop. onCreateDialog
 * builds HTML text from the limit string and day count in the arguments and wraps it in an
 * AlertDialog. onCreateView then stretches that dialog's window and clears its background.
 * Cancelling tells BookViewModel to hide the gift information, while the close button only
 * dismisses the dialog.
 */
package jp.co.dorlatia.mechacomic.android.book.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import databinding.DialogBookGiftInfoBinding
import jp.co.dorlatia.mechacomic.android.book.ui.BookViewModel
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import ui.onClick

class BookGiftInfoDialogFragment : DialogFragment() {

    /**
     * requireParentFragment() throws unless this dialog was added through another fragment's child
     * fragment manager, so it must be shown that way.
     */
    private val bookViewModel: BookViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs after onCreateDialog, so the window exists. MATCH_PARENT on both sides and a
        // transparent background let the layout draw its own backdrop across the whole screen.
        dialog?.apply {
            window?.apply {
                // 画面全体に表示し、背景を透過する
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater
        val binding: DialogBookGiftInfoBinding =
            DialogBookGiftInfoBinding.inflate(inflater, null, false)

        // A missing limit becomes an empty string. The day count is read as an Int, and is 0 when
        // the arguments exist but lack the key.
        val startDate = arguments?.getString("key_limit") ?: ""
        val days = arguments?.getInt("key_days")
        val html = resources.getString(R.string.book_gift_info, startDate, days)
        // The resource string is formatted with both values and then parsed as HTML, so its markup
        // renders; compact mode separates block elements with single line breaks.
        binding.text.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, null, null)

        // Button
        val closeButton = binding.bookGiftInfoClose
        closeButton.onClick {
            dismiss()
        }

        val dialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()

        return dialog
    }

    /**
     * Called on back press or outside touch only; dismiss() from the close button does not reach
     * here. This view model is shared with the book screen that shows this dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        bookViewModel.setGiftInfoVisible(false)
    }
}
