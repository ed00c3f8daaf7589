/*
 * Draw node that builds its draw result lazily and caches it until a change invalidates it. The
 * constructor links the shared x11 state back to this node. e fills state.b on the first draw
 * after a reset and calls it on every draw. The callbacks R, W, X0, c and s0 each clear the cache
 * and request a redraw.
 */
package unnamed;

public final class DrawModifierNode extends ModifierNode implements g57, kw0, sv2 {

    public final x11 drawState;

    public w44 drawer;

    public boolean drawn;

    public DrawModifierNode(x11 state, w44 block) {
        this.drawState = state;
        this.drawer = block;
        state.a = this;
    }

    @Override
    public final void R() {
        resetDrawState();
    }

    @Override
    public final void W() {
        resetDrawState();
    }

    @Override
    public final void W0() {
    }

    @Override
    public final void X0() {
        resetDrawState();
    }

    @Override
    public final DensityScope a() {
        return vz.M(this).X;
    }

    @Override
    public final void c() {
        resetDrawState();
    }

    @Override
    public final long d() {
        return c15.V(vz.K(this, 4).c);
    }

    public final void resetDrawState() {
        this.drawn = false;
        this.drawState.b = null;
        // Clearing drawn forces e to rebuild state.b on the next draw.
        ComicUiUtils.invalidateIfAttached(this);
    }

    @Override
    public final void e(bi5 drawScope) {
        boolean z = this.drawn;
        x11 state = this.drawState;
        if (!z) {
            state.b = null;
            // The z5 block must set state.b; if it stays null, the draw fails with the onDraw
            // error.
            LazyFactory.r(this, new z5(10, this, state));
            if (state.b == null) {
                throw ToStringAppender.exception("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        tv2 result = state.b;
        // getClass null-checks the result before its a block is invoked with the draw scope.
        result.getClass();
        result.a.invoke(drawScope);
    }

    @Override
    public final gh5 getLayoutDirection() {
        return vz.M(this).Y;
    }

    @Override
    public final void s0() {
        resetDrawState();
    }
}
