/*
 * Type node for an error whose message is formatted once, in the constructor, from the format's
 * pattern and the given arguments. The refinement and attribute overrides check their argument for
 * null and return this same object. d0 returns the shared g9a.c instance. q0_2 is the only method
 * that builds a new instance, with a different nullability.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FormattedErrorType extends v69 {
    public final i53 descriptor;
    public final List annotations;
    public final String message;
    public final n53 format;
    public final String[] formatArgs;
    public final boolean nullable;
    public final l9a source;

    public FormattedErrorType(
            l9a source,
            i53 descriptor,
            n53 format,
            List annotations,
            boolean nullable,
            String... formatArgs) {
        super();
        // getClass() serves as a null check. It throws NullPointerException for a null format or
        // annotation list before any field is assigned.
        format.getClass();
        annotations.getClass();
        this.source = source;
        this.descriptor = descriptor;
        this.format = format;
        this.annotations = annotations;
        this.nullable = nullable;
        this.formatArgs = formatArgs;
        // A placeholder in format.a with no matching argument makes String.format throw, and so
        // the constructor throws too. Extra arguments are ignored.
        this.message = String.format(format.a, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public final pj6 G() {
        return this.descriptor;
    }

    @Override
    public final List Z() {
        return this.annotations;
    }

    @Override
    public final g9a d0() {
        // Returns the shared g9a.c instance rather than any attributes stored on this object.
        g9a.b.getClass();
        return g9a.c;
    }

    @Override
    public final l9a f0() {
        return this.source;
    }

    @Override
    public final boolean k0() {
        return this.nullable;
    }

    @Override
    public final of5 l0(uf5 refiner) {
        refiner.getClass();
        return this;
    }

    @Override
    public final dga o0(uf5 refiner) {
        refiner.getClass();
        return this;
    }

    @Override
    public final dga p0(g9a attributes) {
        attributes.getClass();
        return this;
    }

    @Override
    public final v69 q0_2(boolean z) {
        l9a source = this.source;
        i53 descriptor = this.descriptor;
        n53 format = this.format;
        List annotations = this.annotations;
        String[] strArr = this.formatArgs;
        // The argument array is copied, so the new node never shares it with this one. Its message
        // is formatted again from the same pattern and arguments.
        return new FormattedErrorType(
                source, descriptor, format, annotations, z, Arrays.copyOf(strArr, strArr.length));
    }

    @Override
    public final v69 r0_2(g9a attributes) {
        attributes.getClass();
        return this;
    }
}
