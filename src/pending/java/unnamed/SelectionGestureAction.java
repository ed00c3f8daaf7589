/*
 * One callback class with three behaviors, chosen by the constructor used. Kind 0 handles a tap
 * position in text, kind 1 applies scale, alpha and origin to a graphics layer, and kind 2 sets
 * two flags and forwards an entry to the owner. invoke casts the stored objects back to the types
 * that constructor received and returns dea.a.
 */
package unnamed;

public final class SelectionGestureAction implements w44 {
    /**
     * Fixed by the constructor: 0 for the text callback, 1 for the layer callback and 2 for the
     * owner callback.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    public SelectionGestureAction(co5 state, nv3 focusTarget, boolean flag, tu9 manager, d67 mapping) {
        this.kind = 0;
        this.first = state;
        this.second = focusTarget;
        this.flag = flag;
        this.third = manager;
        this.fourth = mapping;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                co5 state = (co5) this.first;
                nv3 focusTarget = (nv3) this.second;
                tu9 manager = (tu9) this.third;
                d67 mapping = (d67) this.fourth;
                u57 offset = (u57) obj;
                // If state.b() is false, nv3.a is called on the focus target; otherwise b() is
                // called on the keyboard c, only when c is present.
                if (!state.b()) {
                    nv3.a(focusTarget);
                } else {
                    qc9 keyboard = state.c;
                    if (keyboard != null) {
                        ((wk2) keyboard).b();
                    }
                }
                // Position handling runs only when flag is set and state.b() is true, and
                // state.b() is checked again after the focus step.
                if (state.b() && this.flag) {
                    // Outside Selection, the offset is turned into a layout index and passed
                    // through mapping.i, and onValueChange receives a copy of the current value
                    // with a range built from that index twice.
                    if (state.a() != bf4.Selection) {
                        TextLayoutResultProxy layout = state.d();
                        if (layout != null) {
                            long position = offset.a;
                            ng6 valueHolder = state.d;
                            qy1 onValueChange = state.v;
                            int index = mapping.i(layout.b(position, true));
                            onValueChange.invoke(av9.a((av9) valueHolder.a, null, t86.c(index, index), 5));
                            // The mode switches to Cursor only when the text is not empty.
                            if (state.a.a.b.length() > 0) {
                                bf4 cursor = bf4.Cursor;
                                state.k.setValue(cursor);
                            }
                        }
                    } else {
                        // In Selection mode, the offset goes to the manager instead.
                        manager.g(offset);
                    }
                }
                return dea.a;
            }
            case 1: {
                be7 expanded = ((as6) this.first).d;
                ng9 origin = (zr6) this.second;
                ng9 scaleState = (ng9) this.third;
                ng9 alphaState = (ng9) this.fourth;
                ui8 layer = (ui8) obj;
                // With flag set, scale follows expanded: 1.0 when true and 0.8 when false; without
                // flag, scaleState's value is used, and m and n always get the same value.
                layer.m(this.flag ? ((Boolean) expanded.getValue()).booleanValue() ? 1.0f : 0.8f : ((Number) scaleState.getValue()).floatValue());
                layer.n(this.flag ? ((Boolean) expanded.getValue()).booleanValue() ? 1.0f : 0.8f : ((Number) scaleState.getValue()).floatValue());
                // Alpha works the same way: 1.0 or 0.0 from expanded when flag is set, and
                // alphaState otherwise.
                layer.c(this.flag ? ((Boolean) expanded.getValue()).booleanValue() ? 1.0f : 0.0f : ((Number) alphaState.getValue()).floatValue());
                layer.u(((u3a) origin.getValue()).a);
                return dea.a;
            }
            default: {
                da8 firstRef = (da8) this.first;
                da8 secondRef = (da8) this.second;
                sv6 owner = (sv6) this.third;
                kw deque = (kw) this.fourth;
                mv6 entry = (mv6) obj;
                // Both refs are set to true before owner.o runs.
                firstRef.a = true;
                secondRef.a = true;
                owner.o(entry, this.flag, deque);
                return dea.a;
            }
        }
    }

    public SelectionGestureAction(da8 firstRef, da8 secondRef, sv6 owner, boolean flag, kw deque) {
        this.kind = 2;
        this.first = firstRef;
        this.second = secondRef;
        this.third = owner;
        this.flag = flag;
        this.fourth = deque;
    }

    /**
     * The two m4a values become the scale and alpha states that kind 1 reads when flag is false.
     */
    public SelectionGestureAction(boolean flag, as6 transitionState, zr6 origin, m4a scale, m4a alpha) {
        this.kind = 1;
        this.flag = flag;
        this.first = transitionState;
        this.second = origin;
        this.third = scale;
        this.fourth = alpha;
    }
}
