package jp.co.dorlatia.mechacomic.android.chapter.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ChapterVerifyDialogContent
import unnamed.ChapterVerifyDialogFragmentArgs
import unnamed.CoroutineDispatcherProvider
import unnamed.DialogBuilder
import unnamed.SkyflagDirections
import unnamed.TrackedComposableLambda
import unnamed.composeView

@AndroidEntryPoint
class ChapterVerifyDialogFragment : Hilt_ChapterVerifyDialogFragment() {

    @Inject
    lateinit var navigation: SkyflagDirections

    @Inject
    lateinit var dispatcher: CoroutineDispatcherProvider

    val args by navArgs<ChapterVerifyDialogFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The controller is looked up once and passed into the dialog content.
        val navController = findNavController()
        val content = composeView(
            TrackedComposableLambda(ChapterVerifyDialogContent(this, navController, 0), true, 2090101815)
        )
        val builder = DialogBuilder(requireContext(), 0)
        builder.setContentView(content)
        return builder.create().apply {
            // A transparent window background keeps the default dialog frame from showing behind
            // the composed content. The safe call skips this while there is no window.
            window?.setBackgroundDrawable(requireContext().getDrawable(android.R.color.transparent))
        }
    }

}
