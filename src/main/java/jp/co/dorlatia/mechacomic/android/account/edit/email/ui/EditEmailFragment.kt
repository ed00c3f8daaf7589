package jp.co.dorlatia.mechacomic.android.account.edit.email.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.element.models.EditEmailResult
import unnamed.ScreenCaptureBlocker

@AndroidEntryPoint
class EditEmailFragment : Hilt_EditEmailFragment() {

    @Inject
    lateinit var captureBlocker: ScreenCaptureBlocker

    private val viewModel: EditEmailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        EditEmailScreen(viewModel, onClose = { findNavController().navigateUp() })
    }

    override fun onResume() {
        super.onResume()
        captureBlocker.setSecureFlag()
    }

    override fun onPause() {
        super.onPause()
        captureBlocker.clearSecureFlag()
    }
}

/** The new address and its send button; once sent, where the mail went. */
@Composable
fun EditEmailScreen(viewModel: EditEmailViewModel, onClose: () -> Unit) {
    val email by viewModel.email.collectAsState()
    val result by viewModel.result.collectAsState()
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        when (val r = result) {
            is EditEmailResult.SentEmail -> {
                Text("${r.email} に確認メールを送信しました。メールのリンクから変更を完了してください")
                Button(onClick = onClose) { Text("閉じる") }
            }
            else -> {
                Text("新しいメールアドレスを入力してください")
                OutlinedTextField(email, viewModel::input, label = { Text("メールアドレス") }, modifier = Modifier.fillMaxWidth().testTag("email"))
                (r as? EditEmailResult.Error)?.let { Text(it.throwable.message ?: "", color = Color(0xFFC62828)) }
                Button(onClick = viewModel::send, enabled = email.isNotBlank(), modifier = Modifier.fillMaxWidth().testTag("submit")) { Text("送信する") }
            }
        }
    }
}
