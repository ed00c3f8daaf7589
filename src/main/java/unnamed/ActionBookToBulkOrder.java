/*
 * Navigation directions for R.id.action_bookToBulkOrder. They carry a book id, an optional
 * attribution token and a displayed point, and turn them into the argument Bundle on request. The
 * isReversed argument is not stored and is always written as false, so equals and hashCode only
 * need the three fields.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionBookToBulkOrder implements NavDirections { public final String attributionToken;
    public final int bookId;
    public final int displayedPoint;
    @Override
    public final int getActionId() {
        return R.id.action_bookToBulkOrder;
     }

    /**
     * Parameters come in the order book id, token, point, and the token may be null.
     */
    public ActionBookToBulkOrder(int bookId, String str, int i) {
        this.bookId = bookId;
        this.attributionToken = str;
        this.displayedPoint = i;
     }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionBookToBulkOrder) {
                ActionBookToBulkOrder actionBookToBulkOrder = (ActionBookToBulkOrder) obj;
                // The token comparison is null-safe, so two instances with null tokens and equal
                // ints compare equal.
                if (this.bookId == actionBookToBulkOrder.bookId && java.util.Objects.equals(this.attributionToken, actionBookToBulkOrder.attributionToken) && this.displayedPoint == actionBookToBulkOrder.displayedPoint) {
                    return true;
                 }
             }
            return false;
         }
        return true;
     }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", this.bookId);
        bundle.putBoolean("isReversed", false);
        bundle.putInt("displayedPoint", this.displayedPoint);
        bundle.putString("attributionToken", this.attributionToken);
        return bundle;
     }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.bookId) * 31;
        String str = this.attributionToken;
        // A null token contributes 0, which matches the null-safe comparison in equals, so equal
        // instances hash alike.
        return Integer.hashCode(this.displayedPoint) + HashUtil.combineBoolean(false, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
     }

    @Override
    public final String toString() {
        return "ActionBookToBulkOrder(bookId=" + this.bookId + ", attributionToken=" + this.attributionToken + ", isReversed=false, displayedPoint=" + this.displayedPoint + ")";
     }
}
