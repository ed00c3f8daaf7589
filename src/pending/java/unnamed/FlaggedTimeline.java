/*
 * Wraps a timeline and, after the superclass has filled each window or period, sets one boolean
 * flag on that same object before returning it.
 */
package unnamed;

public final class FlaggedTimeline extends ny3 {
    public FlaggedTimeline(hz9 timeline) {
        super(timeline);
    }

    @Override
    public gz9 m(int windowIndex, gz9 window, long defaultPositionProjectionUs) {
        super.m(windowIndex, window, defaultPositionProjectionUs);
        // The flag is set after the super call, so whatever the superclass writes into j cannot
        // override it.
        window.j = true;
        return window;
    }

    @Override
    public ez9 f(int periodIndex, ez9 period,
            boolean setIds) {
        super.f(periodIndex, period, setIds);
        period.f = true;
        return period;
    }
}
