/*
 * Forwards conversions, layout direction and layout creation to the ii5 that the given ni5 holds
 * in F, captured once at construction. The o method updates the ni5's approach bookkeeping in a
 * fixed order before returning the slot node's measurables. That bookkeeping is a cursor state.C
 * into the slot-id list state.K, plus the maps state.E, state.H and state.J keyed by slot id.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Measure scope of the approach pass. Layout and unit conversions are forwarded to the
 * scope of the owning state.
 */
public final class LookaheadScopeDelegate implements hl9, j76 {
    public final ni5 state;
    public final ii5 scope;

    public LookaheadScopeDelegate(ni5 state) {
        this.state = state;
        scope = state.F;
    }

    @Override
    public final long G0(long value) {
        return scope.G0(value);
    }

    @Override
    public final float I0(long value) {
        return scope.I0(value);
    }

    @Override
    public final i76 N(int width, int height, Map alignmentLines, w44 placementBlock) {
        // N is v0 called with a null rulers argument.
        return scope.v0(width, height, alignmentLines, null, placementBlock);
    }

    @Override
    public final long P(float value) {
        return scope.P(value);
    }

    @Override
    public final float U(int value) {
        return scope.U(value);
    }

    @Override
    public final float X(float value) {
        // X divides by scope.a() and k0 multiplies by it, so with scope.a() at 2, X(10) is 5 and
        // k0(10) is 20.
        return value / scope.a();
    }

    @Override
    public final float a() {
        return scope.b;
    }

    @Override
    public final float d0() {
        return scope.c;
    }

    @Override
    public final boolean f0() {
        return scope.f0();
    }

    @Override
    public final gh5 getLayoutDirection() {
        return scope.a;
    }

    @Override
    public final float k0(float value) {
        return scope.a() * value;
    }

    /**
     * Composes the content for the slot in the approach pass, or reuses a node already
     * composed for it, and returns the node's measurables.
     */
    @Override
    public final List o(k54 content, Object slotId) {
        ni5 state = this.state;
        zh5 root = state.a;
        tr6 slotIdToNode = state.E;
        zh5 node = (zh5) slotIdToNode.g(slotId);
        // A node already mapped in state.E whose index among root's children is below state.d is
        // returned as is, with no approach bookkeeping.
        if (node != null && ((bs6) ((jr6) root.o()).b).j(node) < state.d) {
            return node.m();
        }
        tr6 handles = state.J;
        tr6 approachNodes = state.H;
        bs6 approachSlotIds = state.K;
        if (approachSlotIds.c < state.C) {
            kw4.a("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        zh5 existing = (zh5) slotIdToNode.g(slotId);
        int size = approachSlotIds.c;
        int index = state.C;
        // The slot id goes at the cursor: it is appended when the cursor is at the list end and
        // written over the old entry otherwise. Example: with size 3 and cursor 1, entry 1 is
        // overwritten and the cursor becomes 2.
        if (size == index) {
            approachSlotIds.b(slotId);
        } else {
            approachSlotIds.a[index] = slotId;
        }
        state.C++;
        boolean composed = approachNodes.b(slotId);
        // A slot with neither an approach node nor an existing node is composed fresh through
        // state.k, and its handle from state.f is stored in state.J.
        if (!composed && existing == null) {
            state.k(slotId, content, false);
            handles.m(slotId, state.f(slotId));
        } else {
            // An existing node not yet in state.H moves over. state.j gets the node's child index
            // and the child count, then the node leaves state.E, enters state.H and gets a handle.
            if (!composed && existing != null) {
                state.j(((bs6) ((jr6) root.o()).b).j(existing), ((bs6) ((jr6) root.o()).b).c);
                state.M++;
                slotIdToNode.k(slotId);
                approachNodes.m(slotId, existing);
                handles.m(slotId, state.f(slotId));
                if (root.I()) {
                    state.h();
                }
            }
            zh5 approachNode = (zh5) approachNodes.g(slotId);
            gi5 nodeState;
            if (approachNode != null) {
                nodeState = (gi5) state.D.g(approachNode);
            } else {
                nodeState = null;
            }
            // state.m runs only when the node's gi5 has d set; state.d runs only when that gi5's f
            // is non-null.
            if (nodeState != null && nodeState.d) {
                state.m(approachNode, slotId, false, content);
            }
            if (nodeState != null && nodeState.f != null) {
                state.d(nodeState, true);
            }
        }
        zh5 approachNode = (zh5) approachNodes.g(slotId);
        if (approachNode != null) {
            List measurables = approachNode.f0.p.b0();
            jr6 list = (jr6) measurables;
            int count = ((bs6) list.b).c;
            // Every returned measurable gets D.b set before the list is handed back. With no
            // approach node, x13.a is returned instead.
            for (int i = 0; i < count; i++) {
                ((g76) list.get(i)).D.b = true;
            }
            return measurables;
        }
        return x13.a;
    }

    @Override
    public final long r(float value) {
        return scope.r(value);
    }

    @Override
    public final int r0(long value) {
        return scope.r0(value);
    }

    @Override
    public final long s(long value) {
        return scope.s(value);
    }

    @Override
    public final i76 v0(int width, int height, Map alignmentLines, w44 rulers, w44 placementBlock) {
        return scope.v0(width, height, alignmentLines, rulers, placementBlock);
    }

    @Override
    public final int y0(float value) {
        return scope.y0(value);
    }

    @Override
    public final float z(long value) {
        return scope.z(value);
    }
}
