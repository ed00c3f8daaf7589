package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueParameterBuilder extends a84 {
    public int C;
    public int D;
    public fy7 E;
    public int F;
    public fy7 G;
    public int H;
    public List I;
    public qw7 J;
    public int d;

    public static ValueParameterBuilder h() {
        ValueParameterBuilder builder = new ValueParameterBuilder();
        builder.G = builder.E = fy7.S;
        builder.I = Collections.EMPTY_LIST;
        builder.J = qw7.N;
        return builder;
    }

    @Override
    public final c2 c() {
        ny7 message = g();
        if (!message.a()) {
            // Throws ik1 when the built message's a() check fails.
            throw new ik1();
        }
        return message;
    }

    @Override
    public final Object clone() {
        // g() freezes this builder's I, so the clone starts out sharing an unmodifiable list and
        // copies it before any append.
        ValueParameterBuilder copy = h();
        copy.j(g());
        return copy;
    }

    // Merges whatever part of the message was parsed, also when parsing fails.
    @Override
    public final w74 d(xf1 input, p93 registry) {
        try {
            ny7 partial = null;
            ny7 parsed;
            try {
                try {
                    if (false) {
                        throw (s15) null;
                    }
                    parsed = new ny7(input, registry);
                } catch (s15 e) {
                    // The s15 branch keeps e.a as the partial message; the outer handler merges it
                    // when it is not null and then rethrows.
                    partial = (ny7) e.a;
                    throw e;
                }
            } catch (Throwable e) {
                if (partial != null) {
                    j(partial);
                }
                throw e;
            }
            // A complete parse is merged like any other message.
            j(parsed);
            return this;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final w74 e(f84 f) {
        j((ny7) f);
        return this;
    }

    public final ny7 g() {
        ny7 result = new ny7(this);
        int flags = this.d;
        int bits = 1;
        // Output bits are rebuilt from d: bits 1 to 0x20 carry over, 0x80 becomes 0x40, and d's
        // own 0x40 does not appear. Example: d = 0x85 gives c = 0x45.
        if ((flags & 1) != 1) {
            bits = 0;
        }
        // Each field is copied whether or not its bit is set; only c says which fields are
        // present.
        result.d = C;
        if ((flags & 2) == 2) {
            bits |= 2;
        }
        result.C = D;
        if ((flags & 4) == 4) {
            bits |= 4;
        }
        result.D = E;
        if ((flags & 8) == 8) {
            bits |= 8;
        }
        result.E = F;
        if ((flags & 0x10) == 16) {
            bits |= 0x10;
        }
        result.F = G;
        if ((flags & 0x20) == 32) {
            bits |= 0x20;
        }
        result.G = H;
        if ((flags & 0x40) == 64) {
            I = Collections.unmodifiableList(I);
            this.d &= ~0x40;
        }
        result.H = I;
        int finalBits = (flags & 0x80) == 128 ? bits | 0x40 : bits;
        result.I = J;
        result.c = finalBits;
        return result;
    }

    public final void j(ny7 other) {
        // Merging the ny7.L instance leaves the builder unchanged.
        if (other == ny7.L) {
            return;
        }
        int present = other.c;
        if ((present & 1) == 1) {
            int value = other.d;
            this.d = 1 | this.d;
            C = value;
        }
        if ((present & 2) == 2) {
            int value = other.C;
            this.d = 2 | this.d;
            D = value;
        }
        if ((present & 4) == 4) {
            fy7 incoming = other.D;
            fy7 current;
            // A message-valued E is merged into the current value when one is set and differs from
            // fy7.S; otherwise the incoming value replaces it. G and J follow the same rule.
            if ((this.d & 4) == 4 && (current = E) != fy7.S) {
                ey7 builder = fy7.r(current);
                builder.j(incoming);
                E = builder.g();
            } else {
                E = incoming;
            }
            this.d |= 4;
        }
        int presentAfter = other.c;
        if ((presentAfter & 8) == 8) {
            int value = other.E;
            this.d = 8 | this.d;
            F = value;
        }
        if ((presentAfter & 0x10) == 16) {
            fy7 incoming = other.F;
            fy7 current;
            if ((this.d & 0x10) == 16 && (current = G) != fy7.S) {
                ey7 builder = fy7.r(current);
                builder.j(incoming);
                G = builder.g();
            } else {
                G = incoming;
            }
            this.d |= 0x10;
        }
        if ((other.c & 0x20) == 32) {
            int value = other.G;
            this.d = 0x20 | this.d;
            H = value;
        }
        if (!other.H.isEmpty()) {
            if (I.isEmpty()) {
                I = other.H;
                this.d &= ~0x40;
            } else {
                if ((this.d & 0x40) != 64) {
                    I = new ArrayList<>(I);
                    this.d |= 0x40;
                }
                I.addAll(other.H);
            }
        }
        // Bit 0x40 of other.c maps to J and to bit 0x80 here, mirroring g.
        if ((other.c & 0x40) == 64) {
            qw7 incoming = other.I;
            qw7 current;
            if ((this.d & 0x80) == 128 && (current = J) != qw7.N) {
                ow7 builder = qw7.j(current);
                builder.h(incoming);
                J = builder.f();
            } else {
                J = incoming;
            }
            this.d |= 0x80;
        }
        f(other);
        a = a.d(other.b);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
