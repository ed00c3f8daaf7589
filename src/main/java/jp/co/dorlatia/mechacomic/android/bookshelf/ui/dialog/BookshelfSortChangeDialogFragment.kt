/*
 * Shows an undimmed popup of sort orders near the top-end corner and reports the chosen one to the
 * screen that opened it. The requestKey navigation argument decides both where the result goes and
 * which variant is built. The bought-books key gets bought-book labels and hides the two kana
 * options, while any other key gets favorite labels and all five options. Each option posts a
 * bundle whose "sort" entry names the order, then dismisses the popup. The window position is set
 * in onCreateView and the width in onStart, both after onCreateDialog has built the dialog.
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
import unnamed.DialogBookshelfSortChangeBinding
import jp.co.dorlatia.mechacomic.android.mangaapp.R

class BookshelfSortChangeDialogFragment : DialogFragment() {
    val args: BookshelfSortChangeDialogFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This uses the same margin as the filter popup, so both sit at 16% of the screen height
        // and differ only in the horizontal side.
        dialog?.window?.attributes?.apply {
            // Anchor the dialog near the top-end corner
            gravity = Gravity.END or Gravity.TOP
            verticalMargin = 0.16f
        }

        return null
    }

    override fun onStart() {
        super.onStart()

        // This shares the width dimension with the filter popup. It is applied after
        // super.onStart() shows the dialog so the default layout does not override it.
        val width = resources.getDimensionPixelSize(R.dimen.sort_filter_change_dialog_width)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogBookshelfSortChangeBinding.inflate(layoutInflater)

        // All three labels use the same key test. A key such as BOOKSHELF_REQUEST_KEY_FAVORITE
        // gets favorite_sort_latest, favorite_sort_oldest and favorite_sort_updated.
        binding.bookshelfSortChangeLatest.text = requireContext().getString(
            if (args.requestKey == "BOOKSHELF_REQUEST_KEY_BOUGHT_BOOKS") R.string.bought_book_sort_latest
            else R.string.favorite_sort_latest
        )

        binding.bookshelfSortChangeOldest.text = requireContext().getString(
            if (args.requestKey == "BOOKSHELF_REQUEST_KEY_BOUGHT_BOOKS") R.string.bought_book_sort_oldest
            else R.string.favorite_sort_oldest
        )

        binding.bookshelfSortChangeUpdated.text = requireContext().getString(
            if (args.requestKey == "BOOKSHELF_REQUEST_KEY_BOUGHT_BOOKS") R.string.bookshelf_sort_updated
            else R.string.favorite_sort_updated
        )

        // The kana sort options are only offered for favorites
        if (args.requestKey == "BOOKSHELF_REQUEST_KEY_BOUGHT_BOOKS") {
            // Both branches set visibility explicitly, so the result never depends on the layout's
            // default.
            binding.bookshelfSortChangeKanaFromFirst.visibility = View.GONE
            binding.bookshelfSortChangeKanaFromLast.visibility = View.GONE
        } else {
            binding.bookshelfSortChangeKanaFromFirst.visibility = View.VISIBLE
            binding.bookshelfSortChangeKanaFromLast.visibility = View.VISIBLE
        }

        with(binding.bookshelfSortChangeLatest) {
            setOnClickListener {
                // The result is sent through the parent fragment manager under requestKey. A
                // listener on that key would read the order name from the "sort" entry.
                setFragmentResult(args.requestKey, bundleOf("sort" to "LATEST"))
                dismiss()
            }
        }

        with(binding.bookshelfSortChangeOldest) {
            setOnClickListener {
                setFragmentResult(args.requestKey, bundleOf("sort" to "OLDEST"))
                dismiss()
            }
        }

        with(binding.bookshelfSortChangeUpdated) {
            setOnClickListener {
                setFragmentResult(args.requestKey, bundleOf("sort" to "UPDATED"))
                dismiss()
            }
        }

        with(binding.bookshelfSortChangeKanaFromFirst) {
            setOnClickListener {
                setFragmentResult(args.requestKey, bundleOf("sort" to "KANA_FROM_FIRST"))
                dismiss()
            }
        }

        with(binding.bookshelfSortChangeKanaFromLast) {
            setOnClickListener {
                setFragmentResult(args.requestKey, bundleOf("sort" to "KANA_FROM_LAST"))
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
