/*
 * Builder for a dy7 message with three optional fields, each tracked by a presence bit in bits: 1
 * for mode, 2 for level and 4 for count. buildPartial copies the fields and bits into a new dy7,
 * and c also requires a() to hold. mergeFrom copies only the fields marked present in the other
 * message, and d parses a dy7 from the input and merges it in.
 */
package unnamed;

public final class RequestBuilder extends w74 implements ll6 {
    public int bits;
    public int count;
    public fy7 level;
    public cy7 mode;

    public static RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder();
        builder.mode = cy7.INV;
        builder.level = fy7.S;
        return builder;
    }

    @Override
    public final c2 c() {
        dy7 partial = buildPartial();
        // A partial that fails a() is rejected with ik1 and is not returned.
        if (partial.a()) {
            return partial;
        }
        throw new ik1();
    }

    @Override
    public final Object clone() {
        RequestBuilder builder = newBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final w74 d(xf1 input, p93 extensionRegistry) {
        try {
            dy7 unfinished = null;
            try {
                if (false) {
                    throw (s15) null;
                }
                dy7.G.getClass();
                dy7 parsed = new dy7(input, extensionRegistry);
                mergeFrom(parsed);
            } catch (s15 e) {
                // A parse failure carries the partly read dy7 in e.a, and the finally block merges
                // it in before the exception propagates.
                unfinished = (dy7) e.a;
                throw e;
            } finally {
                // Keep whatever was read before a parse failure
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
            }
            return this;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final w74 e(f84 message) {
        mergeFrom((dy7) message);
        return this;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final dy7 buildPartial() {
        dy7 partial = new dy7(this);
        int fromBits = this.bits;
        // Every value is copied, but only fields that are present keep their bit. For example,
        // bits 5 gives b = 5, so level is copied yet marked absent.
        int toBits = (fromBits & 1) == 1 ? 1 : 0;
        partial.c = this.mode;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        partial.d = this.level;
        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }
        partial.C = this.count;
        partial.b = toBits;
        return partial;
    }

    public final void mergeFrom(dy7 other) {
        fy7 current;
        // Merging the shared dy7.F instance does nothing, and this test compares by reference.
        if (other != dy7.F) {
            if ((other.b & 1) == 1) {
                cy7 otherMode = other.c;
                otherMode.getClass();
                this.bits |= 1;
                this.mode = otherMode;
            }
            if ((other.b & 2) == 2) {
                fy7 otherLevel = other.d;
                // The level is replaced outright when none is set or the current one is fy7.S.
                // Otherwise the two are merged through an ey7 builder.
                if ((this.bits & 2) != 2 || (current = this.level) == fy7.S) {
                    this.level = otherLevel;
                } else {
                    ey7 levelBuilder = fy7.r(current);
                    levelBuilder.j(otherLevel);
                    this.level = levelBuilder.g();
                }
                this.bits |= 2;
            }
            if ((other.b & 4) == 4) {
                int otherCount = other.C;
                this.bits |= 4;
                this.count = otherCount;
            }
            // The a fields of both sides are combined with d even when no presence bit was set.
            this.a = this.a.d(other.a);
        }
    }
}
