/*
 * One test checks PasswordValidator.validatePasswords on five password pairs, comparing isValid or
 * the three flags of PasswordsValidation.
 */
package jp.co.dorlatia.mechacomic.android.account

import jp.co.dorlatia.mechacomic.android.element.models.PasswordsValidation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.PasswordValidator

/** The password rules the registration and password screens rest on. */
class AccountRulesTest {
    @Test fun passwordRules() {
        val rules = PasswordValidator()
        assertTrue(rules.validatePasswords("abc-1234", "abc-1234").isValid)
        // Each expected value has exactly one false flag: the six-character pair clears the first,
        // the pair with a space the second, the mismatched pair the third.
        assertEquals(PasswordsValidation(false, true, true), rules.validatePasswords("abc123", "abc123"))
        assertEquals(PasswordsValidation(true, false, true), rules.validatePasswords("abc 12345", "abc 12345"))
        assertEquals(PasswordsValidation(true, true, false), rules.validatePasswords("abc12345", "abc12346"))
        assertFalse(rules.validatePasswords("", "").isValid)
    }
}
