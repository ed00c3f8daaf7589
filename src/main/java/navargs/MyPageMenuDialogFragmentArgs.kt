package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The my page menu's argument: the key its taps are answered under. */
data class MyPageMenuDialogFragmentArgs(val requestKey: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MyPageMenuDialogFragmentArgs(bundle.getString("requestKey") ?: "MY_PAGE_REQUEST_KEY_MENU")
    }
}
