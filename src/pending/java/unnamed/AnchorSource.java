/*
 * Resolves a type from the given module via findType(true) and never returns null: a missing type
 * ends in a throw.
 */
package unnamed;

public final class AnchorSource extends kt1 {

    public AnchorSource(Object value) {
        super(value);
    }

    @Override
    public final of5 a(sn6 module) {
        v69 type = module.e().o().findType(true);
        if (type == null) {
            ze5.a(50);
            throw null;
        }
        return type;
    }
}
