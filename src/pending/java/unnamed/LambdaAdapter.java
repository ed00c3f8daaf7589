/*
 * Adapts an ot9 to a one-argument callback whose behaviour depends on kind. Kind 0 forwards the a
 * field of a u57 to ot9.a with hm8.R. Every other kind passes u76.z(arg, false) to ot9.e and then
 * calls a() on the kn7 argument.
 */
package unnamed;

public final class LambdaAdapter implements w44 {
    public final int kind;
    public final ot9 target;

    public LambdaAdapter(ot9 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        final int kind = this.kind;
        final dea result = dea.a;
        final ot9 tgt = this.target;

        switch (kind) {
            case 0:
                tgt.a(
                        ((u57) arg).a,
                        hm8.R
                );
                break;
            // Kind 1 and the default branch run identical steps. The value from u76.z is built
            // before a() is called on the argument.
            case 1:
                kn7 releasable = (kn7) arg;
                tgt.e(
                        u76.z(releasable, false)
                );
                releasable.a();
                break;
            default:
                kn7 releasable2 = (kn7) arg;
                tgt.e(
                        u76.z(releasable2, false)
                );
                releasable2.a();
                break;
        }
        // dea.a is returned for every kind.
        return result;
    }
}
