package unnamed

import jp.co.dorlatia.mechacomic.android.element.models.PasswordsValidation

/**
 * The password rules of the account screens: 8 to 40 characters, only letters, digits and
 * -/.@:_!? , and the confirmation equal to the password.
 */
class PasswordValidator {
    private val pattern = Regex("[-/.@:_!?A-Za-z0-9]+")

    fun validatePasswords(oldPasswd: String?, newPasswd: String?): PasswordsValidation {
        // A null or empty password yields a default validation. Otherwise the result checks a
        // length of 8 to 40 inclusive, a match against the pattern, and equality with the
        // confirmation.
        if (oldPasswd == null || oldPasswd.isEmpty())
            return PasswordsValidation()
        return PasswordsValidation(oldPasswd.length in 8..40, pattern.matches(oldPasswd), oldPasswd == newPasswd)
    }
}
