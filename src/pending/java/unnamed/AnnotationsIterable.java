/*
 * Presents the annotations of one annotated element as an xp collection. Each raw annotation
 * becomes an ip through a mapper that the constructor builds once from the context. iterator
 * chains the mapped raw list with one extra annotation from n35.a, and v looks up a single name,
 * falling back to n35.a when the element lacks it or the mapper yields null.
 */
package unnamed;

import java.util.Iterator;

public final class AnnotationsIterable implements xp {
    public final sy8 context;
    public final o35 annotated;
    public final boolean fromJava;
    public final p43 mapper;

    public AnnotationsIterable(sy8 c, o35 annotated, boolean fromJava) {
        c.getClass();
        annotated.getClass();
        this.context = c;
        this.annotated = annotated;
        this.fromJava = fromJava;
        this.mapper = ((g45) c.b).a.c(new q(15, this));
    }

    @Override // unnamed.xp
    public final boolean isEmpty() {
        // Looks only at the element's raw list, not at the extra annotation that iterator appends.
        return this.annotated.getAnnotations().isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        o35 o35Var = this.annotated;
        dx annotationList = ig1.m0((Iterable) o35Var.getAnnotations());
        p43 p43Var = this.mapper;
        p43Var.getClass();
        z3a filtered = new z3a(annotationList, p43Var);
        zu6 name = n35.a;
        vo7 explicitAnnotation = n35.a(uf9.m, o35Var, this.context);
        // Mapped raw annotations come first and the annotation from n35.a comes second; the chain
        // is then passed through sx8 and wrapped as an Iterator.
        lx8[] elements = {filtered, new dx(3, explicitAnnotation)};
        mh3 mh = qx8.T(ex.W(elements));
        sx8 converter = new sx8(0);
        ce3 wrapped = new ce3(mh, false, converter);
        return new be3(wrapped);
    }

    @Override // unnamed.xp
    public final boolean m(py3 fqName) {
        return AppHelpers.hasEntry(this, fqName);
    }

    @Override // unnamed.xp
    public final ip v(py3 py) {
        py.getClass();
        o35 o35Var = this.annotated;
        ma8 a = o35Var.a(py);
        // A missing lookup and a null mapping both fall through to n35.a, so that source answers
        // for names the element does not carry directly.
        if (a != null) {
            ip ip1 = (ip) this.mapper.invoke(a);
            if (ip1 != null) {
                return ip1;
            }
        }
        zu6 name = n35.a;
        return n35.a(py, o35Var, this.context);
    }
}
