/*
 * Immutable navigation directions that carry nine chapter values from the chapter list to a verify
 * dialog. A NavDirections consumer reads the action id from getActionId and the argument Bundle
 * from getArguments, which also adds a fixed request_key of FROM_CHAPTER. equals, hashCode and
 * toString all cover the same nine fields, so two instances built from equal arguments compare
 * equal and hash alike.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/*
 * 画面遷移アクションの実装クラス
 * @property bookId 設定されたbookId
 * @property chapterId 設定されたchapterId
 * @property isPriceZero 値段が0かどうか
 * @property needPurchase 購入が必要かどうか
 * @property attributionToken アトリビューショントークン
 * @property commentCount コメント数
 * @property chapterNumber 話数
 * @property appPointOnly アプリポイント利用限定かどうか
 * @property displayedPoint 表示ポイント
 */
public final class ActionChapterListToChapterVerifyDialog implements NavDirections {
    public final int bookId;
    public final int chapterId;
    public final boolean isPriceZero;
    public final boolean needPurchase;
    /**
     * The only reference field, and it may be null: equals compares it with Objects.equals,
     * hashCode counts null as 0, and getArguments stores it with putString as it is.
     */
    public final String attributionToken;

    public final int commentCount;
    public final int chapterNumber;
    public final boolean appPointOnly;
    public final int displayedPoint;

    public ActionChapterListToChapterVerifyDialog(
            int bookId,
            int chapterId,
            boolean isPriceZero,
            boolean needPurchase,
            String attributionToken,
            int commentCount,
            int chapterNumber,
            boolean appPointOnly,
            int displayedPoint
    ) {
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

    /**
     * The id returned here and the Bundle from getArguments together make up the navigation
     * request.
     */
    @Override
    public final int getActionId() {
        return R.id.action_chapterListToChapterDialog;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so a null argument returns false here without a
        // separate check.
        if (!(other instanceof ActionChapterListToChapterVerifyDialog)) {
            return false;
        }
        ActionChapterListToChapterVerifyDialog otherValue = (ActionChapterListToChapterVerifyDialog) other;
        if (this.bookId != otherValue.bookId) {
            return false;
        }
        if (this.chapterId != otherValue.chapterId) {
            return false;
        }
        if (this.isPriceZero != otherValue.isPriceZero) {
            return false;
        }
        if (this.needPurchase != otherValue.needPurchase) {
            return false;
        }
        // Objects.equals treats two null tokens as equal and a null against a non-null token as
        // unequal.
        if (!java.util.Objects.equals(this.attributionToken, otherValue.attributionToken)) {
            return false;
        }
        if (this.commentCount != otherValue.commentCount) {
            return false;
        }
        if (this.chapterNumber != otherValue.chapterNumber) {
            return false;
        }
        if (this.appPointOnly != otherValue.appPointOnly) {
            return false;
        }
        if (this.displayedPoint != otherValue.displayedPoint) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", this.bookId);
        bundle.putInt("chapterId", this.chapterId);
        bundle.putBoolean("isPriceZero", this.isPriceZero);
        bundle.putBoolean("needPurchase", this.needPurchase);
        // request_key is not a field: every instance writes the constant FROM_CHAPTER, which is
        // why equals and hashCode leave it out and toString prints it literally.
        bundle.putString("request_key", "FROM_CHAPTER");
        bundle.putBoolean("appPointOnly", this.appPointOnly);
        bundle.putInt("displayedPoint", this.displayedPoint);
        bundle.putString("attributionToken", this.attributionToken);
        bundle.putInt("commentCount", this.commentCount);
        bundle.putInt("chapterNumber", this.chapterNumber);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running value that is multiplied by 31, in declaration
        // order; Integer.hashCode returns the int itself. For example, bookId 1 and chapterId 2
        // give 1 * 31 = 31 and then (31 + 2) * 31 = 1023. Int overflow wraps silently, which is
        // harmless for a hash.
        int bookHash = Integer.hashCode(this.bookId) * 31;
        int chapterHash = (bookHash + Integer.hashCode(this.chapterId)) * 31;
        // Booleans go through HashUtil.combineBoolean together with the running value and the same
        // multiplier 31.
        int priceHash = HashUtil.combineBoolean(this.isPriceZero, chapterHash, 31);
        int purchaseHash = HashUtil.combineBoolean(this.needPurchase, priceHash, 31);
        // A null token adds 0 before the multiply.
        int tokenHash = (purchaseHash + (this.attributionToken == null ? 0 : this.attributionToken.hashCode())) * 31;
        int commentHash = (tokenHash + Integer.hashCode(this.commentCount)) * 31;
        // A fixed constant is subtracted after chapterNumber. It shifts every hash by the same
        // amount and depends on no field.
        int numberHash = ((Integer.hashCode(this.chapterNumber) + commentHash) * 31 - 1434749800) * 31;
        int pointOnlyHash = HashUtil.combineBoolean(this.appPointOnly, numberHash, 31);
        // displayedPoint is added last, with no further multiply.
        return Integer.hashCode(this.displayedPoint) + pointOnlyHash;
    }

    @Override
    public final String toString() {
        // The field order here differs from the Bundle order, and requestKey is printed between
        // chapterNumber and appPointOnly.
        StringBuilder sb = new StringBuilder("ActionChapterListToChapterVerifyDialog(bookId=").append(this.bookId).append(", chapterId=").append(this.chapterId).append(", isPriceZero=");
        sb.append(this.isPriceZero);
        sb.append(", needPurchase=");
        sb.append(this.needPurchase);
        sb.append(", attributionToken=");
        sb.append(this.attributionToken);
        sb.append(", commentCount=");
        sb.append(this.commentCount);
        sb.append(", chapterNumber=");
        sb.append(this.chapterNumber);
        sb.append(", requestKey=FROM_CHAPTER, appPointOnly=");
        sb.append(this.appPointOnly);
        sb.append(", displayedPoint=");
        return sb.append(this.displayedPoint).append(")").toString();
    }
}
