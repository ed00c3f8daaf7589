package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.co.dorlatia.mechacomic.android.element.models.LoginFrom;
import jp.co.dorlatia.mechacomic.android.element.models.MechaAccountRegisterStatus;

public final class LoginAccountConfirmFragmentArgs implements jv6 {
	public final MechaAccountRegisterStatus loginStatus;
	public final String mechacomicId;
	public final String password;
	public final LoginFrom loginFrom;

	public LoginAccountConfirmFragmentArgs(MechaAccountRegisterStatus loginStatus, String mechacomicId, String password, LoginFrom loginFrom) {
		loginFrom.getClass();
		this.loginStatus = loginStatus;
		this.mechacomicId = mechacomicId;
		this.password = password;
		this.loginFrom = loginFrom;
	}

	/**
	 * loginStatus, mechacomicId and password are required and must be non-null. loginFrom is
	 * optional and defaults to VIA_HOME. Every failure calls a fail method and then returns null.
	 */
	public static final LoginAccountConfirmFragmentArgs fromBundle(Bundle bundle) {
		if(HashUtil.hasArgument(bundle, LoginAccountConfirmFragmentArgs.class, "loginStatus")) {
			// The type check runs before the cast below. A type that is neither Parcelable nor
			// Serializable fails here.
			if(!Parcelable.class.isAssignableFrom(MechaAccountRegisterStatus.class)
					&& !Serializable.class.isAssignableFrom(MechaAccountRegisterStatus.class)) {
				ArgumentTypeChecks.fail(MechaAccountRegisterStatus.class.getName()
						.concat(" must implement Parcelable or Serializable or must be an Enum."));
				return null;
			}
			// A stored value of another type throws ClassCastException.
			MechaAccountRegisterStatus status = (MechaAccountRegisterStatus)bundle.get("loginStatus");
			if(status != null) {
				// Checking containsKey first separates a missing key from a null value, so each
				// case gets its own message.
				if(bundle.containsKey("mechacomicId")) {
					String mechacomicId = bundle.getString("mechacomicId");
					if(mechacomicId != null) {
						if(bundle.containsKey("password")) {
							String password = bundle.getString("password");
							if(password != null) {
								LoginFrom from;
								// Unlike the other keys, a missing loginFrom is not an error, but
								// an explicit null is.
								if(bundle.containsKey("loginFrom")) {
									if(!Parcelable.class.isAssignableFrom(LoginFrom.class)
											&& !Serializable.class.isAssignableFrom(LoginFrom.class)) {
										ArgumentTypeChecks.fail(LoginFrom.class.getName()
												.concat(" must implement Parcelable or Serializable or must be an Enum."));
										return null;
									}
									from = (LoginFrom)bundle.get("loginFrom");
									if(from == null) {
										ArgumentChecks.fail("Argument \"loginFrom\" is marked as non-null but was passed a null value.");
										return null;
									}
								} else {
									from = LoginFrom.VIA_HOME;
								}
								return new LoginAccountConfirmFragmentArgs(status, mechacomicId, password, from);
							}
							ArgumentChecks.fail("Argument \"password\" is marked as non-null but was passed a null value.");
							return null;
						}
						ArgumentChecks.fail("Required argument \"password\" is missing and does not have an android:defaultValue");
						return null;
					}
					ArgumentChecks.fail("Argument \"mechacomicId\" is marked as non-null but was passed a null value.");
					return null;
				}
				ArgumentChecks.fail("Required argument \"mechacomicId\" is missing and does not have an android:defaultValue");
				return null;
			}
			ArgumentChecks.fail("Argument \"loginStatus\" is marked as non-null but was passed a null value.");
			return null;
		}
		ArgumentChecks.fail("Required argument \"loginStatus\" is missing and does not have an android:defaultValue");
		return null;
	}

	public final boolean equals(Object other) {
		boolean result = true;
		if(this != other) {
			check: {
				if(other instanceof LoginAccountConfirmFragmentArgs) {
					LoginAccountConfirmFragmentArgs that = (LoginAccountConfirmFragmentArgs)other;
					// loginFrom is compared by identity; the other fields use equals and must be
					// non-null.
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
		// Relies on every field being non-null, as fromBundle ensures.
		return this.loginFrom.hashCode() + HashUtil.mixString(HashUtil.mixString(this.loginStatus.hashCode() * 31, 31, this.mechacomicId), 31, this.password);
	}

	public final String toString() {
		return "LoginAccountConfirmFragmentArgs(loginStatus=" + this.loginStatus + ", mechacomicId=" + this.mechacomicId + ", password=" + this.password + ", loginFrom=" + this.loginFrom + ")";
	}
}
