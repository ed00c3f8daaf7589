package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.Passwords

/** A password screen's state: the passwords it holds (typed, being sent, or none once done). */
interface PasswordsState {
    val passwords: Passwords
}
