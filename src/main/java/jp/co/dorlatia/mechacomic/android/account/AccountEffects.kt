package jp.co.dorlatia.mechacomic.android.account

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.AppSharedEffects
import kotlinx.coroutines.launch

/**
 * While this account screen's view is up, acts on the shared effects (AppSharedViewModel.effectFlow)
 * its view models send: an error shows as a dialog with its title, message and buttons, a warning
 * as a toast, a link opens outside the app, and a restart starts the app again from its first screen.
 */
internal fun Fragment.showSharedEffects() {
    val effects = ViewModelProvider(requireActivity())[AppSharedViewModel::class.java].effectFlow
    viewLifecycleOwner.lifecycleScope.launch {
        effects.collect { effect ->
            val activity = requireActivity()
            when (effect) {
                is AppSharedEffects.Error -> {
                    val actions = effect.messageActions
                    val dialog = AlertDialog.Builder(activity)
                        .setTitle(actions.getTitle(activity))
                        .setMessage(actions.getMessage(activity))
                        .setCancelable(actions.isCancelable)
                        .setOnCancelListener { actions.cancelAction?.invoke() }
                    actions.getPrimaryLabel(activity)?.let { dialog.setPositiveButton(it) { _, _ -> actions.primaryAction?.invoke() } }
                    actions.getSecondaryLabel(activity)?.let { dialog.setNeutralButton(it) { _, _ -> actions.secondaryAction?.invoke() } }
                    actions.getCloseLabel(activity)?.let { dialog.setNegativeButton(it) { _, _ -> actions.closeAction?.invoke() } }
                    dialog.show()
                }
                is AppSharedEffects.Warn -> Toast.makeText(activity, effect.message, Toast.LENGTH_LONG).show()
                is AppSharedEffects.Navigate -> effect.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                AppSharedEffects.Restart -> {
                    startActivity(Intent.makeRestartActivityTask(activity.componentName))
                    activity.finish()
                }
                else -> Unit
            }
        }
    }
}
