package jp.co.dorlatia.mechacomic.android.bookshelf.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import unnamed.TabTitle

@Composable
fun BookShelfView() = TabTitle(stringResource(R.string.tab_bookshelf))
