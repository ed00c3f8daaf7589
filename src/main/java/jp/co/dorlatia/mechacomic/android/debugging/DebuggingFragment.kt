/*
 * Shows the debugging Compose screen and gives it this fragment's NavController.
 */
package jp.co.dorlatia.mechacomic.android.debugging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebuggingFragment : Hilt_DebuggingFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Looked up once in onCreateView and captured by the content lambda, so the screen
        // navigates through this controller.
        val navController = findNavController()
        return content { DebuggingScreen(navController) }
    }
}
