/*
 * Shows a dialog that back presses and outside taps cannot close; its single button asks the
 * injected Updater to open the download page.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.Updater

/**
 * 強制アップデートのダイアログ
 */
@AndroidEntryPoint
class ForceUpdateDialogFragment : Hilt_ForceUpdateDialogFragment() {

    @Inject
    internal lateinit var updater: Updater

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The dialog has no other button, so the update action is the only way for the user to
        // leave it.
        isCancelable = false

        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.force_update_title))
            .setMessage(getString(R.string.force_update_message))
            .setPositiveButton(R.string.go_to_download_page) { _, _ ->
                updater.goToDownload()
            }
            .create()
    }
}
