/*
 * Listener whose callback ignores both arguments and calls d(2) and then e(22) on the F field of
 * host.g, cast to z83.
 */
package unnamed;

public final class PlayerStateListener implements mi6 {
    public final aj6 host;

    public PlayerStateListener(aj6 host) {
        this.host = host;
    }

    @Override
    public final void a(ma0 target, hz9 info) {
        xo9 state = ((z83) this.host.g).F;
        state.d(2);
        state.e(22);
    }
}
