/*
 * Describes a navigation action that carries nine values about a book chapter. Callers read its
 * action id from getActionId and its arguments from getArguments. The arguments Bundle holds the
 * nine fields plus one fixed request-key string that every instance shares. equals compares all
 * nine fields. hashCode and toString also fold in the same fixed request key, so the constant
 * shows up in logs and hashes without being a field.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionBookToChapterVerifyDialog implements NavDirections {

    public final int bookId;
    public final int chapterId;
    public final boolean isPriceZero;
    public final boolean needPurchase;
    public final String attributionToken;
    public final int commentCount;
    public final int chapterNumber;
    public final boolean appPointOnly;
    public final int displayedPoint;

    public ActionBookToChapterVerifyDialog(int bookId, int chapterId, boolean isPriceZero, boolean needPurchase, String attributionToken, int commentCount, int chapterNumber, boolean appPointOnly, int displayedPoint) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.isPriceZero = isPriceZero;
        this.needPurchase = needPurchase;
        this.attributionToken = attributionToken;
        this.commentCount = commentCount;
        this.chapterNumber = chapterNumber;
        this.appPointOnly = appPointOnly;
        this.displayedPoint = displayedPoint;
    }

    @Override
    public final int getActionId() {
        // Generated resource id for the navigation action; it is the same for every instance,
        // whatever its arguments.
        return R.id.action_bookToChapterVerifyDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionBookToChapterVerifyDialog) {
                ActionBookToChapterVerifyDialog signal = (ActionBookToChapterVerifyDialog) obj;
                // attributionToken goes through Objects.equals, so two null tokens count as equal
                // and a null token never throws.
                if (this.bookId == signal.bookId && this.chapterId == signal.chapterId && this.isPriceZero == signal.isPriceZero && this.needPurchase == signal.needPurchase && java.util.Objects.equals(this.attributionToken, signal.attributionToken) && this.commentCount == signal.commentCount && this.chapterNumber == signal.chapterNumber && this.appPointOnly == signal.appPointOnly && this.displayedPoint == signal.displayedPoint) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so changes a caller makes to one result do not
        // carry into the next.
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", this.bookId);
        bundle.putInt("chapterId", this.chapterId);
        bundle.putBoolean("isPriceZero", this.isPriceZero);
        bundle.putBoolean("needPurchase", this.needPurchase);
        // The request key is not a field; each Bundle gets this same literal, so the receiving
        // screen always sees the same key.
        bundle.putString("request_key", "REQUEST_KEY_BOOK_FOR_VIEWER");
        bundle.putBoolean("appPointOnly", this.appPointOnly);
        bundle.putInt("displayedPoint", this.displayedPoint);
        // attributionToken may be null; putString then stores a null value under the key rather
        // than leaving it out.
        bundle.putString("attributionToken", this.attributionToken);
        bundle.putInt("commentCount", this.commentCount);
        bundle.putInt("chapterNumber", this.chapterNumber);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the fields in declaration order, so two
        // instances that are equal produce the same hash.
        int result = Integer.hashCode(this.bookId) * 31;
        int result2 = (result + Integer.hashCode(this.chapterId)) * 31;
        result2 = HashUtil.combineBoolean(this.isPriceZero, result2, 31);
        result2 = HashUtil.combineBoolean(this.needPurchase, result2, 31);
        String str = this.attributionToken;
        // A null token adds 0 to the hash, which keeps hashing consistent with the null-safe
        // equals.
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        result3 = (result3 + Integer.hashCode(this.commentCount)) * 31;
        // 297906606 is the hash contribution of the fixed request key
        result3 = ((Integer.hashCode(this.chapterNumber) + result3) * 31 + 297906606) * 31;
        result3 = HashUtil.combineBoolean(this.appPointOnly, result3, 31);
        return Integer.hashCode(this.displayedPoint) + result3;
    }

    @Override
    public final String toString() {
        String str = this.attributionToken;
        StringBuilder stringBuilder = new StringBuilder("ActionBookToChapterVerifyDialog(bookId=").append(this.bookId).append(", chapterId=").append(this.chapterId).append(", isPriceZero=");
        stringBuilder.append(this.isPriceZero);
        stringBuilder.append(", needPurchase=");
        stringBuilder.append(this.needPurchase);
        stringBuilder.append(", attributionToken=");
        stringBuilder.append(str);
        stringBuilder.append(", commentCount=");
        stringBuilder.append(this.commentCount);
        stringBuilder.append(", chapterNumber=");
        stringBuilder.append(this.chapterNumber);
        // The request key is printed as literal text because every instance has the same one.
        stringBuilder.append(", requestKey=REQUEST_KEY_BOOK_FOR_VIEWER, appPointOnly=");
        stringBuilder.append(this.appPointOnly);
        stringBuilder.append(", displayedPoint=");
        return stringBuilder.append(this.displayedPoint).append(")").toString();
    }
}
