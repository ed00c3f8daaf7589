/*
 * Constant value for a class reference, which a(context) turns into a type. An oa5 value already
 * carries its type, while a pa5 value has its class id resolved through b15.C and is wrapped once
 * per array level. The resulting type becomes the single argument passed to nba.G along with the
 * descriptor from builtIns.j.
 */
package unnamed;

public final class KClassValue extends kt1 {
    public KClassValue(td1 classId, int arrayNesting) {
        // Wraps the class id and nesting in wd1 and then pa5, so a() takes the resolving branch.
        this(new pa5(new wd1(classId, arrayNesting)));
    }

    public KClassValue(Object value) {
        super(value);
    }

    @Override // unnamed.kt1
    public final of5 a(sn6 context) {
        context.getClass();
        g9a.b.getClass();
        g9a attributes = g9a.c;
        ze5 builtIns = context.e();
        builtIns.getClass();
        pn6 kClassDescriptor = builtIns.j(uf9.Q.i());
        Object value = this.a;
        qa5 classValue = (qa5) value;
        of5 argumentType;
        if (classValue instanceof oa5) {
            argumentType = ((oa5) value).a;
        } else {
            if (!(classValue instanceof pa5)) {
                cx1.h();
                return null;
            }
            wd1 classLiteral = ((pa5) value).a;
            td1 classId = classLiteral.a;
            int arrayNesting = classLiteral.b;
            pn6 classDescriptor = b15.C(context, classId);
            // An unresolved class id yields an error type from p53.c, with the id and nesting as
            // strings, instead of an exception.
            if (classDescriptor == null) {
                String[] args = {classId.toString(), String.valueOf(arrayNesting)};
                argumentType = p53.c(n53.UNRESOLVED_KCLASS_CONSTANT_VALUE, args);
            } else {
                v69 typeConstructor = classDescriptor.V();
                typeConstructor.getClass();
                dga type = a36.u(typeConstructor);
                // Wrap the element type once per array level.
                for (int level = 0; level < arrayNesting; level++) {
                    type = context.e().h(type);
                }
                argumentType = type;
            }
        }
        return nba.G(attributes, kClassDescriptor, pib.P(new xf9(argumentType)));
    }
}
