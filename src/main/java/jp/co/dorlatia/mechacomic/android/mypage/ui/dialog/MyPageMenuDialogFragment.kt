/*
 * Shows a menu dialog pinned to the window's top-end corner. Tapping its license entry sends an
 * empty fragment result under the request key from the navigation arguments, then closes the
 * dialog. onCreateDialog builds the dialog, onCreateView only positions its window and returns no
 * view, and onResume sets the width each time the fragment resumes.
 */
package jp.co.dorlatia.mechacomic.android.mypage.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.DialogMyPageMenuBinding
import jp.co.dorlatia.mechacomic.android.R
import navargs.MyPageMenuDialogFragmentArgs

class MyPageMenuDialogFragment : DialogFragment() {
    private val args by navArgs<MyPageMenuDialogFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = null.apply {
        dialog?.window?.attributes?.apply {
            gravity = Gravity.TOP or Gravity.END
            // The margin is a fraction of the screen height, so 0.04 on a 2000-pixel-tall screen
            // moves the dialog about 80 pixels down from the top.
            verticalMargin = 0.04f
        }
    }

    override fun onResume() {
        super.onResume()
        resources.getDimensionPixelSize(R.dimen.my_page_menu_dialog_width).also {
            dialog?.window?.setLayout(
                it,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogMyPageMenuBinding.inflate(layoutInflater).apply {
            dialogMyPageMenuLicense.setOnClickListener {
                setFragmentResult(args.requestKey, Bundle.EMPTY)
                dismiss()
            }
        }

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }
}
