/*
 * Wraps timeline e and hides one window uid and one period uid behind placeholders. Lookups by uid
 * translate PLACEHOLDER back to the stored period uid, while f, l and m swap matching uids on the
 * way out; all other uids pass through unchanged.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderForwardingTimeline extends ny3 {
    // Stands in for the replaced period uid towards callers
    public static final Object PLACEHOLDER = new Object();
    public final Object windowUid;
    public final Object periodUid;

    public PlaceholderForwardingTimeline(hz9 timeline, Object windowUid, Object periodUid) {
        super(timeline);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public final int b(Object periodUid) {
        // Example: with periodUid "p" stored, b(PLACEHOLDER) asks e for "p". If periodUid is null,
        // PLACEHOLDER itself is passed on.
        if (PLACEHOLDER == periodUid) {
            Object replaced = this.periodUid;
            if (replaced != null) {
                periodUid = replaced;
            }
        }
        return this.e.b(periodUid);
    }

    @Override
    public final ez9 f(int periodIndex, ez9 period, boolean setIds) {
        this.e.f(periodIndex, period, setIds);
        // The period uid is replaced only when setIds is true; otherwise e's values are returned
        // as they are.
        if (Objects.equals(period.b, this.periodUid) && setIds) {
            period.b = PLACEHOLDER;
        }
        return period;
    }

    @Override
    public final Object l(int periodIndex) {
        Object uid = this.e.l(periodIndex);
        return Objects.equals(uid, this.periodUid) ? PLACEHOLDER : uid;
    }

    @Override
    public final gz9 m(int windowIndex, gz9 window, long defaultPositionProjectionUs) {
        this.e.m(windowIndex, window, defaultPositionProjectionUs);
        // A window uid equal to windowUid becomes the shared gz9.p value.
        if (Objects.equals(window.a, this.windowUid)) {
            window.a = gz9.p;
        }
        return window;
    }
}
