/*
 * Shows charge information as a fixed-width dialog with tabbed pages. onCreateDialog inflates the
 * layout, links a BookChargeInfoPagerAdapter to the tab row and wraps everything in an
 * AlertDialog. onCreateView only styles that dialog's window, and onStart sizes it once it is
 * shown.
 */
package jp.co.dorlatia.mechacomic.android.book.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import databinding.DialogBookChargeInfoBinding
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import pager.BookChargeInfoPagerAdapter
import ui.onClick

class BookChargeInfoDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment builds the dialog before this view step, so the window exists here;
        // returning null keeps the content set on the AlertDialog.
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.bg_corner_radius_8dp)
        }
        return null
    }

    override fun onStart() {
        super.onStart()
        // ダイアログの幅を設定
        val width = resources.getDimensionPixelSize(R.dimen.book_charge_info_dialog_width)
        // Runs after super.onStart() has shown the dialog, so the resource width replaces the
        // default window width; height follows the content.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater
        val binding: DialogBookChargeInfoBinding =
            DialogBookChargeInfoBinding.inflate(inflater, null, false)

        // View Pager
        val viewPager = binding.viewPager
        val pagerAdapter = BookChargeInfoPagerAdapter()
        viewPager.adapter = pagerAdapter

        // Tab
        val tabLayout = binding.tabLayout
        // Creates one tab per pager page, so the margin loop below runs over existing tabs.
        tabLayout.setupWithViewPager(viewPager)
        for (i in 0..tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.view?.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // Margins are in raw pixels, giving each tab 24 px of space on its right.
                params.setMargins(0, 0, 24, 0)
                layoutParams = params
            }
        }

        // Button
        val closeButton = binding.bookChargeInfoCloseButton
        closeButton.onClick {
            dismiss()
        }

        val dialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()

        return dialog
    }
}
