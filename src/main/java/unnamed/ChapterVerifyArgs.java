/*
 * Holds the arguments of the global chapter-verify navigation action and turns them into a Bundle
 * when navigation asks for them. The nine constructor values sit in final fields, so equals,
 * hashCode and toString all describe one fixed value. getArguments also writes a displayedPoint
 * entry fixed at 0 that no field holds, and toString prints that same 0.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Objects;

public final class ChapterVerifyArgs implements NavDirections {
	public final int bookId;
	public final int chapterId;
	public final boolean isPriceZero;
	public final boolean needPurchase;
	public final String attributionToken;
	public final int commentCount;
	public final int chapterNumber;
	public final String requestKey;
	public final boolean appPointOnly;

	public ChapterVerifyArgs(int bookId, int chapterId, boolean isPriceZero, boolean needPurchase, String attributionToken, int commentCount, int chapterNumber, String requestKey, boolean appPointOnly) {
		super();
		this.bookId = bookId;
		this.chapterId = chapterId;
		this.isPriceZero = isPriceZero;
		this.needPurchase = needPurchase;
		this.attributionToken = attributionToken;
		this.commentCount = commentCount;
		this.chapterNumber = chapterNumber;
		this.requestKey = requestKey;
		this.appPointOnly = appPointOnly;
	}

	@Override
	public final int getActionId() {
		// Navigation pairs this id with the Bundle from getArguments to pick the destination.
		return R.id.action_global_chapterVerify;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ChapterVerifyArgs)) return false;

		ChapterVerifyArgs that = (ChapterVerifyArgs) other;
		// attributionToken goes through Objects.equals because it may be null, while requestKey is
		// dereferenced here and in hashCode, so a null requestKey throws NullPointerException.
		return this.bookId == that.bookId &&
		       this.chapterId == that.chapterId &&
		       this.isPriceZero == that.isPriceZero &&
		       this.needPurchase == that.needPurchase &&
		       Objects.equals(this.attributionToken, that.attributionToken) &&
		       this.commentCount == that.commentCount &&
		       this.chapterNumber == that.chapterNumber &&
		       this.requestKey.equals(that.requestKey) &&
		       this.appPointOnly == that.appPointOnly;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putInt("bookId", this.bookId);
		bundle.putInt("chapterId", this.chapterId);
		bundle.putBoolean("isPriceZero", this.isPriceZero);
		bundle.putBoolean("needPurchase", this.needPurchase);
		// This key is snake case, unlike the field name, and the receiving side must read exactly
		// "request_key".
		bundle.putString("request_key", this.requestKey);
		bundle.putBoolean("appPointOnly", this.appPointOnly);
		// displayedPoint is always 0 and has no field, so it plays no part in equals or hashCode.
		bundle.putInt("displayedPoint", 0);
		bundle.putString("attributionToken", this.attributionToken);
		bundle.putInt("commentCount", this.commentCount);
		bundle.putInt("chapterNumber", this.chapterNumber);
		return bundle;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in the same order as equals with a multiplier of 31, and any field
		// added to equals must be added here too so that equal objects still hash alike.
		int result = Integer.hashCode(this.bookId) * 31;
		result = (result + Integer.hashCode(this.chapterId)) * 31;
		result = HashUtil.combineBoolean(this.isPriceZero, result, 31);
		result = HashUtil.combineBoolean(this.needPurchase, result, 31);
		result = (result + (this.attributionToken == null ? 0 : this.attributionToken.hashCode())) * 31;
		result = (result + Integer.hashCode(this.commentCount)) * 31;
		result = (result + Integer.hashCode(this.chapterNumber)) * 31;
		result = (result + this.requestKey.hashCode()) * 31;
		return Integer.hashCode(0) + HashUtil.combineBoolean(this.appPointOnly, result, 31);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("ActionGlobalChapterVerify(bookId=")
			.append(this.bookId).append(", chapterId=").append(this.chapterId).append(", isPriceZero=");
		builder.append(this.isPriceZero).append(", needPurchase=")
		       .append(this.needPurchase).append(", attributionToken=")
		       .append(this.attributionToken).append(", commentCount=")
		       .append(this.commentCount).append(", chapterNumber=")
		       .append(this.chapterNumber).append(", requestKey=")
		       .append(this.requestKey).append(", appPointOnly=");
		return builder.append(this.appPointOnly).append(", displayedPoint=0)").toString();
	}
}
