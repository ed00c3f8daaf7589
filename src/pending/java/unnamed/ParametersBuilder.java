/*
 * Builds a bj2 by extending the d3a builder with seven boolean flags, a sparse map of per-key maps
 * and a sparse set of keys. It starts either from defaults, with every flag true and both
 * collections empty, or from an existing bj2 whose values it copies. The d3a setters it overrides
 * delegate to the superclass and return this for chaining, while m, n, p and r run the same
 * superclass steps without a return value.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParametersBuilder extends d3a {
    public final SparseBooleanArray R;
    public final boolean J;
    public final boolean K;
    public final boolean L;
    public final boolean M;
    public final boolean N;
    public final boolean O;
    public final boolean P;
    public final SparseArray Q;

    public ParametersBuilder(bj2 source) {
        super(0);
        e(source);
        this.J = source.w0;
        this.K = source.x0;
        this.L = source.y0;
        this.M = source.z0;
        this.N = source.A0;
        this.O = source.B0;
        this.P = source.C0;
        // Each inner map is copied into a new HashMap and the boolean array is cloned, so edits
        // made on this builder do not change the source's collections.
        SparseArray original = source.D0;
        SparseArray copy = new SparseArray<>();
        for (int i = 0; i < original.size(); i++) {
            copy.put(original.keyAt(i), new HashMap<>((Map) original.valueAt(i)));
        }
        this.Q = copy;
        this.R = source.E0.clone();
    }

    @Override // unnamed.d3a
    public final void a(a3a override) {
        // Entries are keyed by override.a, so a later override with the same key replaces the
        // earlier one.
        this.H.put(override.a, override);
    }

    @Override // unnamed.d3a
    public final e3a b() {
        return new bj2(this);
    }

    @Override // unnamed.d3a
    public final d3a c() {
        super.c();
        return this;
    }

    @Override // unnamed.d3a
    public final d3a d(int i) {
        super.d(i);
        return this;
    }

    @Override // unnamed.d3a
    public final d3a g() {
        // Sets C directly instead of delegating to the superclass.
        this.C = -3;
        return this;
    }

    @Override // unnamed.d3a
    public final d3a h(a3a override) {
        super.h(override);
        return this;
    }

    @Override // unnamed.d3a
    public final d3a i() {
        super.i();
        return this;
    }

    @Override // unnamed.d3a
    public final d3a j(String[] strArr) {
        super.j(strArr);
        return this;
    }

    @Override // unnamed.d3a
    public final d3a k() {
        super.k();
        return this;
    }

    @Override // unnamed.d3a
    public final d3a l(int i, boolean z) {
        super.l(i, z);
        return this;
    }

    public final void m(a3a override) {
        super.a(override);
    }

    public final void n(int i) {
        super.d(i);
    }

    public final void o(Set set) {
        this.I.clear();
        this.I.addAll(set);
    }

    public final void p(a3a override) {
        super.h(override);
    }

    public final void q(int i, boolean z) {
        // R keeps only true entries: true is stored, false deletes the key, and an absent key
        // reads false, so q(2, false) on an empty array returns at once.
        if (this.R.get(i) == z) {
            return;
        }
        if (z) {
            this.R.put(i, true);
        } else {
            this.R.delete(i);
        }
    }

    public final void r(boolean z) {
        // Always targets index 3 of the superclass l.
        super.l(3, z);
    }

    public ParametersBuilder() {
        this.Q = new SparseArray<>();
        this.R = new SparseBooleanArray();
        this.J = true;
        this.K = true;
        this.L = true;
        this.M = true;
        this.N = true;
        this.O = true;
        this.P = true;
    }
}
