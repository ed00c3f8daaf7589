package unnamed

import io.repro.android.Repro
import jp.co.dorlatia.mechacomic.android.element.models.LoginState

/**
 * Tells Repro, at start-up, whether this install is logged in ("web_login_status").
 */
class ViewModelInitializer(private val loginState: LoginState) {

    fun onBroadcastLoginEvent() {
        if (loginState.isLoggedIn().value) {
            Repro.setStringUserProfile("web_login_status", "login")
        }
    }

    fun onBroadcastLogoutEvent() {
        if (!loginState.isLoggedIn().value) {
            Repro.setStringUserProfile("web_login_status", "logout")
        }
    }
}
