package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * The screen's @AssistedInject view model, from the Hilt factory of the composition's owner (the
 * fragment); [create] calls the assisted factory [F] with the screen's arguments.
 */
@Composable
inline fun <reified VM : ViewModel, F> assistedViewModel(noinline create: (F) -> VM): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val extras = (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras.withCreationCallback(create)
    return viewModel(viewModelStoreOwner = owner, extras = extras)
}
