/*
 * Immutable member id and password pair with value equality, where both fields may be null. Empty
 * is the shared instance in which both are null.
 */
package unnamed;

public final class LoginAccount {
    public static final LoginAccount Empty = new LoginAccount(null, null);

    public final String memberId;
    public final String password;

    public LoginAccount(String memberId, String password) {
        this.memberId = memberId;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        boolean typeOk = other instanceof LoginAccount;
        if (!typeOk) {
            return false;
        }

        LoginAccount otherAccount = (LoginAccount) other;
        // Objects.equals treats two nulls as equal, so Empty equals any other account whose fields
        // are both null.
        if (!java.util.Objects.equals(memberId, otherAccount.memberId)) {
            return false;
        }
        if (!java.util.Objects.equals(password, otherAccount.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0; for example, a null memberId with password "x" hashes to 0 * 31 +
        // 120 = 120.
        int result = memberId == null ? 0 : memberId.hashCode();
        result = result * 31;
        return password != null ? result + password.hashCode() : result;
    }

    @Override
    public final String toString() {
        return "LoginAccount(memberId=" + memberId + ", password=" + password + ")";
    }
}
