/*
 * Deferred banner click: run hands the stored banner to the onClick callback and returns the unit
 * value.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.element.models.Banner;

public final class BannerClickAction implements Invocable0 {
    public final Invocable1 onClick;
    public final int mode;
    public final Banner banner;

    /**
     * The mode argument is stored as given, and no range is enforced.
     */
    public BannerClickAction(Invocable1 onClick, Banner banner, int n) {
        this.mode = n;
        this.onClick = onClick;
        this.banner = banner;
     }

    @Override
    public final Object run() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Banner banner = this.banner;
        Invocable1 onClick = this.onClick;
        // Every mode value, including the default branch, takes the same path, so the result does
        // not depend on mode.
        switch (mode) {
            case 0:
                onClick.invoke(banner);
                return unit;
            case 1:
                onClick.invoke(banner);
                return unit;
            case 2:
                onClick.invoke(banner);
                return unit;
            default:
                onClick.invoke(banner);
                return unit;
        }
    }
}
