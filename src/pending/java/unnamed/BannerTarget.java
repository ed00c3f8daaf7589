/*
 * Wraps one required Banner as a banner action target, and takes its equality and hashing from
 * that Banner alone.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Banner;

public final class BannerTarget implements BannerActionTarget {
    public final Banner banner;

    public BannerTarget(Banner banner) {
        // getClass() throws NullPointerException for a null banner, so hashCode can call
        // banner.hashCode() without a check.
        banner.getClass();
        this.banner = banner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerTarget)) {
            return false;
        }
        BannerTarget bannerTarget = (BannerTarget) obj;
        return c15.s(this.banner, bannerTarget.banner);
    }

    @Override
    public int hashCode() {
        return this.banner.hashCode();
    }

    @Override
    public String toString() {
        return "BannerTarget(banner=" + this.banner + ")";
    }
}
