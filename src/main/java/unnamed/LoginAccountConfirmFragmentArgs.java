/*
 * Holds a destination's four arguments: a MechaAccountRegisterStatus, an id string, a password
 * string and a LoginFrom. fromBundle rebuilds them from a Bundle, checking the keys in a fixed
 * order and throwing at the first key that is missing or null. equals and hashCode use all four
 * fields, and toString prints all four of them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus;

public final class LoginAccountConfirmFragmentArgs implements NavArgs {
	public final MechaAccountRegisterStatus loginStatus;
	public final String mechacomicId;
	public final String password;
	public final LoginFrom loginFrom;

	public LoginAccountConfirmFragmentArgs(MechaAccountRegisterStatus loginStatus, String mechacomicId, String password, LoginFrom loginFrom) {
		// Only loginFrom is null-checked here; equals and hashCode call methods on loginStatus,
		// mechacomicId and password, so those three must also be non-null for those methods to
		// work.
		loginFrom.getClass();
		this.loginStatus = loginStatus;
		this.mechacomicId = mechacomicId;
		this.password = password;
		this.loginFrom = loginFrom;
	}

	/**
	 * loginStatus, mechacomicId and password are required and must be non-null. loginFrom is
	 * optional and defaults to VIA_HOME. Every failure throws IllegalArgumentException.
	 */
	public static final LoginAccountConfirmFragmentArgs fromBundle(Bundle bundle) {
		// hasArgument sets the class loader on the bundle itself, so it is still set when
		// bundle.get reads the status and loginFrom values below.
		if(hasArgument(bundle, "loginStatus")) {
			// This tests the class, not the value, and runs before anything is read; an enum
			// passes because every Java enum is Serializable.
			if(!Parcelable.class.isAssignableFrom(MechaAccountRegisterStatus.class)
					&& !Serializable.class.isAssignableFrom(MechaAccountRegisterStatus.class)) {
				throw new IllegalArgumentException(MechaAccountRegisterStatus.class.getName()
						.concat(" must implement Parcelable or Serializable or must be an Enum."));
			}
			// A key that is present but mapped to null is reported with a different message from a
			// key that is missing.
			MechaAccountRegisterStatus status = (MechaAccountRegisterStatus)bundle.get("loginStatus");
			if(status != null) {
				if(bundle.containsKey("mechacomicId")) {
					String mechacomicId = bundle.getString("mechacomicId");
					if(mechacomicId != null) {
						if(bundle.containsKey("password")) {
							String password = bundle.getString("password");
							if(password != null) {
								LoginFrom from;
								// The checks run in order: loginStatus, mechacomicId, password,
								// loginFrom. A bundle with a status and a password but no
								// mechacomicId fails on mechacomicId, so the password is never
								// examined.
								if(bundle.containsKey("loginFrom")) {
									if(!Parcelable.class.isAssignableFrom(LoginFrom.class)
											&& !Serializable.class.isAssignableFrom(LoginFrom.class)) {
										throw new IllegalArgumentException(LoginFrom.class.getName()
												.concat(" must implement Parcelable or Serializable or must be an Enum."));
									}
									from = (LoginFrom)bundle.get("loginFrom");
									if(from == null) {
										throw new IllegalArgumentException("Argument \"loginFrom\" is marked as non-null but was passed a null value.");
									}
								} else {
									// An absent key is not an error here: it falls back to
									// VIA_HOME, but a key present with null still throws.
									from = LoginFrom.VIA_HOME;
								}
								return new LoginAccountConfirmFragmentArgs(status, mechacomicId, password, from);
							}
							throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
						}
						throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
					}
					throw new IllegalArgumentException("Argument \"mechacomicId\" is marked as non-null but was passed a null value.");
				}
				throw new IllegalArgumentException("Required argument \"mechacomicId\" is missing and does not have an android:defaultValue");
			}
			throw new IllegalArgumentException("Argument \"loginStatus\" is marked as non-null but was passed a null value.");
		}
		throw new IllegalArgumentException("Required argument \"loginStatus\" is missing and does not have an android:defaultValue");
	}

	// Sets the bundle's class loader to this class's before the key is looked up.
	private static boolean hasArgument(Bundle bundle, String key) {
		bundle.setClassLoader(LoginAccountConfirmFragmentArgs.class.getClassLoader());
		return bundle.containsKey(key);
	}

	public final boolean equals(Object other) {
		boolean result = true;
		if(this != other) {
			check: {
				if(other instanceof LoginAccountConfirmFragmentArgs) {
					LoginAccountConfirmFragmentArgs that = (LoginAccountConfirmFragmentArgs)other;
					// The first three fields are compared with equals, and loginFrom is compared
					// by identity.
					if(this.loginStatus.equals(that.loginStatus) && this.mechacomicId.equals(that.mechacomicId) && this.password.equals(that.password) && this.loginFrom == that.loginFrom) {
						break check;
					}
				}

				result = false;
			}
		}

		return result;
	}

	public final int hashCode() {
		// The result is ((status * 31 + id) * 31 + password) * 31 + loginFrom, each term being
		// that field's hashCode.
		return this.loginFrom.hashCode() + ((this.loginStatus.hashCode() * 31 + this.mechacomicId.hashCode()) * 31 + this.password.hashCode()) * 31;
	}

	public final String toString() {
		return "LoginAccountConfirmFragmentArgs(loginStatus=" + this.loginStatus + ", mechacomicId=" + this.mechacomicId + ", password=" + this.password + ", loginFrom=" + this.loginFrom + ")";
	}
}
