/*
 * Immutable pair of a coupon id and an index, compared and hashed by both ints, so it can serve as
 * a key.
 */
package unnamed;

public final class GetCouponDetailParams {

    public final int couponId;

    public final int index;

    public GetCouponDetailParams(int i, int i2) {
        this.couponId = i;
        this.index = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCouponDetailParams)) {
            return false;
        }
        GetCouponDetailParams getCouponDetailParams = (GetCouponDetailParams) obj;
        if (this.couponId != getCouponDetailParams.couponId) {
            return false;
        }
        return this.index == getCouponDetailParams.index;
    }

    public final int hashCode() {
        // For example, couponId 2 and index 5 hash to 2 * 31 + 5 = 67; swapping the two values
        // gives 5 * 31 + 2 = 157.
        return Integer.hashCode(this.index) + (Integer.hashCode(this.couponId) * 31);
    }

    public final String toString() {
        return "GetCouponDetailParams(couponId=" + this.couponId + ", index=" + this.index + ")";
    }
}
