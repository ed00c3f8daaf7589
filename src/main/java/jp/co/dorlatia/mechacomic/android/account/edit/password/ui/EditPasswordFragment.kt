/*
 * Hosts the password-change screen as Compose content. onCreateView builds EditPasswordRoute from
 * the fragment-scoped EditPasswordViewModel, the injected ScreenCaptureBlocker and a back action
 * that pops the navigation stack, and onViewCreated calls showSharedEffects once the view exists.
 */
package jp.co.dorlatia.mechacomic.android.account.edit.password.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dorlatia.mechacomic.android.account.showSharedEffects
import javax.inject.Inject
import unnamed.ScreenCaptureBlocker

@AndroidEntryPoint
class EditPasswordFragment : Hilt_EditPasswordFragment() {

    /**
     * Hilt fills this when the fragment is attached, so it is set before onCreateView passes it to
     * the route.
     */
    @Inject
    lateinit var captureBlocker: ScreenCaptureBlocker

    private val viewModel: EditPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSharedEffects()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        EditPasswordRoute(viewModel, captureBlocker, onBack = {
            findNavController().navigateUp()
        })
    }
}
