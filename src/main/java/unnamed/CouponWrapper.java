/*
 * Wraps one CouponDiscount as a CouponDiscountSelection, taking its equality, hash and text form
 * from the wrapped coupon.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.CouponDiscount;
import java.util.Objects;

public final class CouponWrapper extends CouponDiscountSelection {
    public final CouponDiscount coupon;

    public CouponWrapper(CouponDiscount couponDiscount) {
        // getClass throws NullPointerException on a null argument, so coupon is never null and
        // hashCode can call it directly.
        couponDiscount.getClass();
        this.coupon = couponDiscount;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CouponWrapper)) {
                return false;
            }
            if (!Objects.equals(this.coupon, ((CouponWrapper) obj).coupon)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.coupon.hashCode();
    }

    public final String toString() {
        return "Coupon(data=" + this.coupon + ")";
    }
}
