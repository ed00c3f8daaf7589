/*
 * Three-valued secure setting with no data or behavior: Inherit, SecureOn or SecureOff.
 */
package unnamed;

public enum SecureSetting {

    Inherit,
    SecureOn,
    SecureOff
}
