/*
 * Immutable PasswordsState that carries one non-null Passwords value and compares, hashes and
 * prints by that value alone.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Passwords;

public final class LoadingPasswords implements PasswordsState {
    public final Passwords passwords;

    public LoadingPasswords(Passwords passwords) {
        // getClass() on a null argument throws NullPointerException, so the field is never null.
        passwords.getClass();
        this.passwords = passwords;
    }

    @Override
    public Passwords getPasswords() {
        return passwords;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingPasswords)) {
            return false;
        }
        LoadingPasswords other;
        other = (LoadingPasswords) o;
        if (!java.util.Objects.equals(this.passwords, other.passwords)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the field, so instances that are equal under equals always share a hash.
        return passwords.hashCode();
    }


    @Override
    public String toString() {
        return "Loading(passwords=" + this.passwords + ')';
    }
}
