package jp.co.dorlatia.mechacomic.android.debugging

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * The debug menu. The first commit names it with its nav controller but holds none of its items,
 * so it shows none.
 */
@Composable
fun DebuggingScreen(navController: NavController) {
    Box(Modifier.fillMaxSize())
}
