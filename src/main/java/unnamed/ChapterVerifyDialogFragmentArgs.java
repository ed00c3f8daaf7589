/*
 * Immutable set of ten navigation arguments, built directly by the constructor or from an Android
 * Bundle by fromBundle, which checks each key and fills defaults for the three optional values.
 * The public final fields are set once in the constructor and are the only state. equals, hashCode
 * and toString each read all ten, so a new argument must be added to the constructor, fromBundle
 * and those three methods together, or equal objects could hash differently. fromBundle returns
 * only once every required key is found; otherwise it throws IllegalArgumentException.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ChapterVerifyDialogFragmentArgs implements NavArgs {
    public final int bookId;
    public final int chapterId;
    public final boolean isPriceZero;
    public final boolean needPurchase;
    /**
     * May be null, because fromBundle checks only that the key exists, and equals, hashCode and
     * toString each handle a null value.
     */
    public final String attributionToken;
    public final int commentCount;
    public final int chapterNumber;
    /**
     * Read from the bundle key "request_key", not "requestKey". An absent key gives "" and a key
     * mapped to null is rejected, so values from fromBundle are never null.
     */
    public final String requestKey;
    public final boolean appPointOnly;
    public final int displayedPoint;

    /**
     * Stores each value as given with no checks; validation and defaults happen only in
     * fromBundle.
     */
    public ChapterVerifyDialogFragmentArgs(int bookId, int chapterId, boolean isPriceZero, boolean needPurchase, String attributionToken, int commentCount, int chapterNumber, String requestKey, boolean appPointOnly, int displayedPoint) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.isPriceZero = isPriceZero;
        this.needPurchase = needPurchase;
        this.attributionToken = attributionToken;
        this.commentCount = commentCount;
        this.chapterNumber = chapterNumber;
        this.requestKey = requestKey;
        this.appPointOnly = appPointOnly;
        this.displayedPoint = displayedPoint;
    }

    /**
     * Keys are checked in a fixed order, and the first missing required key decides the error
     * message. On a miss, IllegalArgumentException is thrown. The
     * required keys are bookId, chapterId, isPriceZero, needPurchase, attributionToken,
     * commentCount and chapterNumber. The optional ones fall back to "", false and 0.
     */
    public static final ChapterVerifyDialogFragmentArgs fromBundle(Bundle bundle) {
        String requestKey;
        // The class loader is set before the first check; the checks use containsKey.
        bundle.setClassLoader(ChapterVerifyDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("bookId")) {
            throw new IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue");
        } else {
            int bookId = bundle.getInt("bookId");
            if (!bundle.containsKey("chapterId")) {
                throw new IllegalArgumentException("Required argument \"chapterId\" is missing and does not have an android:defaultValue");
            } else {
                int chapterId = bundle.getInt("chapterId");
                if (!bundle.containsKey("isPriceZero")) {
                    throw new IllegalArgumentException("Required argument \"isPriceZero\" is missing and does not have an android:defaultValue");
                } else {
                    boolean isPriceZero = bundle.getBoolean("isPriceZero");
                    if (!bundle.containsKey("needPurchase")) {
                        throw new IllegalArgumentException("Required argument \"needPurchase\" is missing and does not have an android:defaultValue");
                    } else {
                        boolean needPurchase = bundle.getBoolean("needPurchase");
                        // The optional keys are read here, after needPurchase and before
                        // attributionToken. So a bundle with the first four keys, request_key
                        // mapped to null and no attributionToken fails on request_key, not on
                        // attributionToken.
                        if (!bundle.containsKey("request_key")) {
                            requestKey = "";
                        } else {
                            requestKey = bundle.getString("request_key");
                            if (requestKey == null) {
                                throw new IllegalArgumentException("Argument \"request_key\" is marked as non-null but was passed a null value.");
                            }
                        }
                        // Bundle's typed getters return false or 0 when the key holds another
                        // type, so a mistyped optional value reads like an absent one.
                        boolean appPointOnly = bundle.containsKey("appPointOnly") ? bundle.getBoolean("appPointOnly") : false;
                        int displayedPoint = bundle.containsKey("displayedPoint") ? bundle.getInt("displayedPoint") : 0;
                        if (!bundle.containsKey("attributionToken")) {
                            throw new IllegalArgumentException("Required argument \"attributionToken\" is missing and does not have an android:defaultValue");
                        } else {
                            // Only presence is checked here, so a key mapped to null gives a null
                            // attributionToken with no error, unlike request_key.
                            String attributionToken = bundle.getString("attributionToken");
                            if (!bundle.containsKey("commentCount")) {
                                throw new IllegalArgumentException("Required argument \"commentCount\" is missing and does not have an android:defaultValue");
                            } else {
                                int commentCount = bundle.getInt("commentCount");
                                // On success, chapterNumber is passed before requestKey,
                                // appPointOnly and displayedPoint, following the constructor's
                                // parameter order rather than the order the keys were read.
                                if (bundle.containsKey("chapterNumber")) {
                                    return new ChapterVerifyDialogFragmentArgs(bookId, chapterId, isPriceZero, needPurchase, attributionToken, commentCount, bundle.getInt("chapterNumber"), requestKey, appPointOnly, displayedPoint);
                                }
                                throw new IllegalArgumentException("Required argument \"chapterNumber\" is missing and does not have an android:defaultValue");
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ChapterVerifyDialogFragmentArgs)) {
            return false;
        }
        ChapterVerifyDialogFragmentArgs chapterVerifyDialogFragmentArgs = (ChapterVerifyDialogFragmentArgs) obj;
        // All ten fields must match. attributionToken goes through Objects.equals, so two nulls
        // count as equal, while requestKey is compared with String.equals.
        if (this.bookId != chapterVerifyDialogFragmentArgs.bookId || this.chapterId != chapterVerifyDialogFragmentArgs.chapterId || this.isPriceZero != chapterVerifyDialogFragmentArgs.isPriceZero || this.needPurchase != chapterVerifyDialogFragmentArgs.needPurchase || !java.util.Objects.equals(this.attributionToken, chapterVerifyDialogFragmentArgs.attributionToken) || this.commentCount != chapterVerifyDialogFragmentArgs.commentCount || this.chapterNumber != chapterVerifyDialogFragmentArgs.chapterNumber || !this.requestKey.equals(chapterVerifyDialogFragmentArgs.requestKey) || this.appPointOnly != chapterVerifyDialogFragmentArgs.appPointOnly || this.displayedPoint != chapterVerifyDialogFragmentArgs.displayedPoint) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, passing booleans through
        // HashUtil.combineBoolean and counting a null attributionToken as 0. For example, bookId 1
        // and chapterId 2 give (1*31+2)*31 = 1023 before isPriceZero is folded in.
        int combineHash = (Integer.hashCode(this.bookId) * 31 + Integer.hashCode(this.chapterId)) * 31;
        int priceZeroHash = HashUtil.combineBoolean(this.isPriceZero, combineHash, 31);
        int needPurchaseHash = HashUtil.combineBoolean(this.needPurchase, priceZeroHash, 31);
        String str = this.attributionToken;
        int combineHash2 = ((needPurchaseHash + (str == null ? 0 : str.hashCode())) * 31 + Integer.hashCode(this.commentCount)) * 31;
        boolean appPointOnly = this.appPointOnly;
        return Integer.hashCode(this.displayedPoint) + HashUtil.combineBoolean(appPointOnly, ((combineHash2 + Integer.hashCode(this.chapterNumber)) * 31 + this.requestKey.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order, for example
        // "ChapterVerifyDialogFragmentArgs(bookId=1, chapterId=2, ...", with a null
        // attributionToken shown as null.
        StringBuilder sb = new StringBuilder("ChapterVerifyDialogFragmentArgs(bookId=").append(this.bookId).append(", chapterId=").append(this.chapterId).append(", isPriceZero=");
        sb.append(this.isPriceZero);
        sb.append(", needPurchase=");
        sb.append(this.needPurchase);
        sb.append(", attributionToken=");
        sb.append(this.attributionToken);
        sb.append(", commentCount=");
        sb.append(this.commentCount);
        sb.append(", chapterNumber=");
        sb.append(this.chapterNumber);
        sb.append(", requestKey=");
        sb.append(this.requestKey);
        sb.append(", appPointOnly=");
        sb.append(this.appPointOnly);
        sb.append(", displayedPoint=");
        sb.append(this.displayedPoint);
        sb.append(")");
        return sb.toString();
    }
}
