/*
 * Shows a small undimmed popup with three filter choices and sends the chosen one back to the
 * screen that opened it. The navigation argument requestKey is both the result key and the switch
 * for the wording of the unread label. Each choice posts a bundle whose "filter" entry is ALL,
 * UNREAD or DAILY_FREE, then dismisses the popup. onCreateDialog builds the content, onCreateView
 * (called after it) positions the window, and onStart sizes it once the dialog is shown.
 */
package jp.co.dorlatia.mechacomic.android.bookshelf.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import unnamed.DialogBookshelfFilterChangeBinding
import jp.co.dorlatia.mechacomic.android.mangaapp.R

class BookshelfFilterChangeDialogFragment : DialogFragment() {
    val args: BookshelfFilterChangeDialogFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment calls onCreateDialog before this method, so dialog is already set here.
        // verticalMargin is a fraction of the screen height, so on a 2000 px tall window the popup
        // sits about 320 px below the top.
        dialog?.window?.attributes?.apply {
            // Anchor the dialog near the top-start corner
            gravity = Gravity.START or Gravity.TOP
            verticalMargin = 0.16f
        }

        // Returning null keeps the content passed to setView in onCreateDialog as the dialog's
        // only view.
        return null
    }

    override fun onStart() {
        super.onStart()

        val width = resources.getDimensionPixelSize(R.dimen.sort_filter_change_dialog_width)
        // This runs after super.onStart() has shown the dialog, so the fixed width replaces the
        // window's default layout while the height follows the content.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogBookshelfFilterChangeBinding.inflate(layoutInflater)

        // Any requestKey other than the bought-books key gets the favorite wording. For example,
        // BOOKSHELF_REQUEST_KEY_FAVORITE selects favorite_filter_unread.
        binding.bookshelfFilterUnread.text = requireContext().getString(
            if (args.requestKey == "BOOKSHELF_REQUEST_KEY_BOUGHT_BOOKS") R.string.bought_book_filter_unread
            else R.string.favorite_filter_unread
        )

        with(binding.bookshelfFilterAll) {
            setOnClickListener {
                // The result goes through the parent fragment manager under requestKey, so it
                // reaches a listener registered on that manager with the same key.
                setFragmentResult(args.requestKey, bundleOf("filter" to "ALL"))
                dismiss()
            }
        }

        with(binding.bookshelfFilterUnread) {
            setOnClickListener {
                setFragmentResult(args.requestKey, bundleOf("filter" to "UNREAD"))
                dismiss()
            }
        }

        with(binding.bookshelfFilterChangeDailyFree) {
            setOnClickListener {
                setFragmentResult(args.requestKey, bundleOf("filter" to "DAILY_FREE"))
                dismiss()
            }
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create().apply {
                // No background dimming
                window?.setDimAmount(0f)
            }
    }
}
