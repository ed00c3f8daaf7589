/*
 * One consumer type serves three callbacks, chosen by kind. Kinds 0 and 1 ignore the value and
 * refresh the view host's controller. Any other kind casts the value to xxa and passes it to the
 * target's p method.
 */
package unnamed;

public final class ConsumerAdapter implements sv1 {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.sv1
    public final void accept(Object obj) {
        // kind is fixed at construction. The target must be the type that kind expects, or the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ViewHost) this.target).controller.refresh();
                return;
            case 1:
                ((ViewHost) this.target).controller.refresh();
                return;
            default:
                ((bu7) this.target).p((xxa) obj);
                return;
        }
    }
}
