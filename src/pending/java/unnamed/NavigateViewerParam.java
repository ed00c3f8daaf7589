/*
 * Value object holding the arguments for opening the viewer on a chapter: the chapter, an
 * app-point-only flag, a displayed point value, an optional coupon and a viewer toast. Equality,
 * hashing and the text form all cover the same five fields in the same order.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Chapter;
import jp.co.dorlatia.mechacomic.android.element.models.Coupon;
import jp.co.dorlatia.mechacomic.android.element.models.ViewerToast;

public final class NavigateViewerParam {
    public final boolean appPointOnly;
    public final Chapter chapter;
    public final Coupon coupon;
    public final int displayedPoint;
    public final ViewerToast viewerToast;

    /**
     * The chapter must be non-null; getClass throws NullPointerException otherwise. The coupon and
     * toast may be null. The toast parameter is typed as RegisterFreeCharge, but the field holds
     * any ViewerToast.
     */
    public NavigateViewerParam(Chapter chapter, boolean z, int i, Coupon coupon, ViewerToast.RegisterFreeCharge registerFreeCharge) {
        chapter.getClass();
        this.chapter = chapter;
        this.appPointOnly = z;
        this.displayedPoint = i;
        this.coupon = coupon;
        this.viewerToast = registerFreeCharge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateViewerParam)) {
            return false;
        }
        NavigateViewerParam navigateViewerParam = (NavigateViewerParam) obj;
        // All five fields take part in equality. Chapter, coupon and toast go through the shared
        // null-tolerant comparison.
        return FragmentNavigationUtils.areEqual(this.chapter, navigateViewerParam.chapter) && this.appPointOnly == navigateViewerParam.appPointOnly && this.displayedPoint == navigateViewerParam.displayedPoint && FragmentNavigationUtils.areEqual(this.coupon, navigateViewerParam.coupon) && FragmentNavigationUtils.areEqual(this.viewerToast, navigateViewerParam.viewerToast);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order chapter, flag, point, coupon, toast, multiplying by 31 at
        // each step. The chapter is hashed directly because it is never null, and a null coupon or
        // toast adds 0.
        int iCombineHash = IntHelpers.combineInt(this.displayedPoint, HashUtil.combineBoolean(this.appPointOnly, this.chapter.hashCode() * 31, 31), 31);
        Coupon coupon = this.coupon;
        int iHashCode = (iCombineHash + (coupon == null ? 0 : coupon.hashCode())) * 31;
        ViewerToast viewerToast = this.viewerToast;
        return iHashCode + (viewerToast != null ? viewerToast.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NavigateViewerParam(chapter=" + this.chapter + ", appPointOnly=" + this.appPointOnly + ", displayedPoint=" + this.displayedPoint + ", coupon=" + this.coupon + ", viewerToast=" + this.viewerToast + ")";
    }
}
