package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom

/**
 * My page's arguments, as ActionGlobalMyPage writes them: the token a registration or an address
 * change returns with, if any, whether to open the unregister confirmation, and where the screen
 * was opened from.
 */
data class MyPageArgs(val registerToken: String?, val editEmailToken: String?, val doUnregister: Boolean, val loginFrom: LoginFrom) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MyPageArgs(
            bundle.getString("registerAccountToken"),
            bundle.getString("editEmailToken"),
            bundle.getBoolean("doUnregister"),
            bundle.getSerializable("loginFrom") as LoginFrom? ?: LoginFrom.VIA_HOME,
        )
    }
}

/**
 * The unregister dialog's arguments: the key its answer goes back under, and the flag that
 * ActionMyPageToUnregisterDialog passes (is_web_linked), which picks its wording.
 */
data class UnregisterDialogFragmentArgs(val requestKey: String, val isPurchased: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = UnregisterDialogFragmentArgs(
            bundle.getString("request_key") ?: "MY_PAGE_REQUEST_KEY_UNREGISTER",
            bundle.getBoolean("is_web_linked"),
        )
    }
}

/** The unconsumed purchase alert's argument: the key its answer goes back under. */
data class AlertUnconsumedPurchaseDialogFragmentArgs(val requestKey: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AlertUnconsumedPurchaseDialogFragmentArgs(bundle.getString("request_key") ?: "MY_PAGE_REQUEST_KEY_UNCONSUMED")
    }
}
