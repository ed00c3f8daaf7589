package jp.co.dorlatia.mechacomic.android.freebooks.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.compose.content
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FreeBooksContent

@AndroidEntryPoint
class FreeBooksComposeFragment : Hilt_FreeBooksComposeFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content { FreeBooksContent(this) }
    }
}
