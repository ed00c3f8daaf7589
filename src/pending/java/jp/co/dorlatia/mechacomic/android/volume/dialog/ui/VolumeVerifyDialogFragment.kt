package jp.co.dorlatia.mechacomic.android.volume.dialog.ui

import android.app.Dialog
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentsLazy
import unnamed.ComposableLambda
import unnamed.ComposeFragments
import unnamed.DialogBuilder
import unnamed.FragmentArgumentsProvider
import unnamed.ViewModelFactory
import unnamed.VolumeVerifyDialogContent
import unnamed.VolumeVerifyDialogFragmentArgs

@AndroidEntryPoint
class VolumeVerifyDialogFragment : Hilt_VolumeVerifyDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val args = ArgumentsLazy(
        VolumeVerifyDialogFragmentArgs::class,
        FragmentArgumentsProvider(23, this)
    )

    /**
     * Builds a new compose view and dialog on every call; the framework calls this again when the
     * dialog is recreated, so nothing built here outlives one dialog instance.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val content = VolumeVerifyDialogContent(this, 0)
        val composeView = ComposeFragments.createComposeView(this, ComposableLambda(content, true, 1197330236))

        // requireContext() throws when detached, but onCreateDialog only runs on an attached
        // fragment.
        val builder = DialogBuilder(requireContext(), 0)
        builder.setView(composeView)
        return builder.create()
            .apply {
                // Let the composed content draw its own background.
                window?.setBackgroundDrawable(requireContext().getDrawable(android.R.color.transparent))
            }
    }
}
