/*
 * Shows a plain alert titled with the no-quests string, with one OK button that dismisses it; it
 * takes no arguments and keeps no state.
 */
package jp.co.dorlatia.mechacomic.android.quest.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.dorlatia.mechacomic.android.R

class NoQuestDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.no_quests))
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
    }
}
