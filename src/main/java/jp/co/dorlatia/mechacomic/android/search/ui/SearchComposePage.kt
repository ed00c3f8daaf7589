package jp.co.dorlatia.mechacomic.android.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.BookWebPage
import unnamed.ListHeader

/**
 * The search tab: a word to search for over the store's search page, which lists the titles that
 * match it.
 */
@Composable
fun SearchComposePage(viewModel: SearchComposeViewModel) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    var word by rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize()) {
        ListHeader {
            OutlinedTextField(
                value = word,
                onValueChange = { word = it },
                placeholder = { Text(stringResource(R.string.search_hint)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.search(word) }),
                modifier = Modifier.weight(1f),
            )
            Button(onClick = { viewModel.search(word) }) { Text(stringResource(R.string.search_button)) }
        }
        BookWebPage(state.startUrl, state.requestInfo, Modifier.fillMaxSize())
    }
}
