/*
 * Navigation action from a book page to its free-bargain screen. It carries a book id and a
 * bargain list, packs both into a Bundle under the keys the destination reads, and reports the
 * action id for the navigation controller to resolve. Equality and hashing use both fields, so two
 * actions with the same book and an equal list compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import jp.co.dorlatia.mechacomic.android.element.models.FreeBargainContextList;

/** The book page's way to its free-bargain screen, with the bargains it lists. */
public final class ActionBookToFreeBargain implements NavDirections {

	public final int bookId;
	public final FreeBargainContextList bargainList;

	public ActionBookToFreeBargain(int bookId, FreeBargainContextList bargainList) {
		this.bookId = bookId;
		this.bargainList = bargainList;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle;
		bundle = new Bundle();
		bundle.putInt("bookId", this.bookId);
		// Parcelable is tested before Serializable, so a list type that is both goes in as a
		// Parcelable. The test is on the class, not the instance, so every call takes the same
		// branch.
		if (Parcelable.class.isAssignableFrom(FreeBargainContextList.class)) {
			bundle.putParcelable("bargainList", this.bargainList);
			return bundle;
		} else if (Serializable.class.isAssignableFrom(FreeBargainContextList.class)) {
			bundle.putSerializable("bargainList", (Serializable) (Object) this.bargainList);
			return bundle;
		} else {
			throw new UnsupportedOperationException(FreeBargainContextList.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
		}
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode returns the int itself, so bookId 7 with a list hash of 100 gives
		// 7*31+100 = 317. bargainList must be non-null here.
		int bookIdHash = Integer.hashCode(this.bookId) * 31;
		return this.bargainList.hashCode() + bookIdHash;
	}

	@Override
	public final String toString() {
		return "ActionBookToFreeBargain(bookId=" + this.bookId + ", bargainList=" + this.bargainList + ")";
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other instanceof ActionBookToFreeBargain) {
			ActionBookToFreeBargain action = (ActionBookToFreeBargain) other;
			if (this.bookId != action.bookId) {
				return false;
			} else {
				return java.util.Objects.equals(this.bargainList, action.bargainList);
			}
		} else {
			return false;
		}
	}

	@Override
	public final int getActionId() {
		return R.id.action_bookToFreeBargain;
	}
}
