/*
 * Single-method function object for the w44 interface whose behaviour is picked by an int id.
 * Twenty-nine shared instances cover ids 0 to 28, and invoke switches on the id to run one small
 * mapping or predicate over classes, parameters, names, strings, types, callables or declarations.
 * Most branches first cast the input and call getClass() on it, which throws NullPointerException
 * on null before any work. The np2 constructor does not keep its argument and fixes the id at 29,
 * which lands in the default branch.
 */
package unnamed;

import java.util.List;

public final class ReflectionMapper implements w44 {
    public static final ReflectionMapper SIMPLE_NAME_IS_EMPTY = new ReflectionMapper(0);
    public static final ReflectionMapper CLASS_TO_NAME = new ReflectionMapper(1);
    public static final ReflectionMapper RENDER_PARAMETER = new ReflectionMapper(2);
    public static final ReflectionMapper MAP_PARAMETER_TYPE = new ReflectionMapper(3);
    public static final ReflectionMapper MAP_VALUE_PARAMETER_TYPE = new ReflectionMapper(4);
    public static final ReflectionMapper RENDER_NAME = new ReflectionMapper(5);
    public static final ReflectionMapper IDENTITY_STRING = new ReflectionMapper(6);
    public static final ReflectionMapper BOOLEAN_TYPE = new ReflectionMapper(7);
    public static final ReflectionMapper INT_TYPE = new ReflectionMapper(8);
    public static final ReflectionMapper BUILT_IN_TYPE = new ReflectionMapper(9);
    public static final ReflectionMapper CLASS_CONVERTER = new ReflectionMapper(10);
    public static final ReflectionMapper FLAG_OR_INT_VALUE = new ReflectionMapper(11);
    public static final ReflectionMapper WRAP_TYPE_NAME = new ReflectionMapper(12);
    public static final ReflectionMapper RECEIVER_TYPE = new ReflectionMapper(13);
    public static final ReflectionMapper RETURN_TYPE = new ReflectionMapper(14);
    public static final ReflectionMapper IS_MARKED_TYPE = new ReflectionMapper(15);
    public static final ReflectionMapper IS_MATCHING_CLASSIFIER = new ReflectionMapper(16);
    public static final ReflectionMapper MEMBER_MAPPER = new ReflectionMapper(17);
    public static final ReflectionMapper HAS_OVERRIDDEN_MATCH = new ReflectionMapper(18);
    public static final ReflectionMapper HAS_SPECIAL_SIGNATURE = new ReflectionMapper(19);
    public static final ReflectionMapper IDENTITY_FUNCTION = new ReflectionMapper(20);
    public static final ReflectionMapper IDENTITY_PROPERTY = new ReflectionMapper(21);
    public static final ReflectionMapper IDENTITY_CALLABLE = new ReflectionMapper(22);
    public static final ReflectionMapper IS_CALLABLE = new ReflectionMapper(23);
    public static final ReflectionMapper IS_NOT_EXCLUDED = new ReflectionMapper(24);
    public static final ReflectionMapper TYPE_PARAMETERS = new ReflectionMapper(25);
    public static final ReflectionMapper IS_NESTED_TYPE_PARAMETER = new ReflectionMapper(26);
    public static final ReflectionMapper IS_TYPE_PARAMETER_OR_CLASSIFIER = new ReflectionMapper(27);
    public static final ReflectionMapper NULL_RESULT = new ReflectionMapper(28);
    /**
     * The constants use 0 to 28. The value 29 from the np2 constructor, or any other value given
     * to the int constructor, reaches the default branch.
     */
    public final int id;

    /**
     * The np2 argument is not stored, and id 29 sends every call to the default branch.
     */
    public ReflectionMapper(np2 classifier) {
        id = 29;
    }

    // Dispatches on the id chosen at construction.
    @Override // unnamed.w44
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Anonymous classes have an empty simple name, so this yields true for them.
                return ((Class) obj).getSimpleName().length() == 0;
            case 1: {
                String simpleName = ((Class) obj).getSimpleName();
                // When zu6.f rejects the simple name, the result is null rather than an exception;
                // otherwise zu6.e builds the result.
                if (!zu6.f(simpleName)) {
                    simpleName = null;
                }
                return simpleName != null ? zu6.e(simpleName) : null;
            }
            case 2: {
                zm2 parameter = (zm2) obj;
                parameter.getClass();
                StringBuilder sb = new StringBuilder();
                String name = parameter.getName();
                // A parameter named x gives "x: " followed by parameter.e(), and a null name gives
                // "_: " followed by e().
                return sb.append(name == null ? "_" : name).append(": ").append(parameter.e()).toString();
            }
            // Cases 3 and 4 run the same call: a78.J0 on parameter.e() with false.
            case 3: {
                zm2 parameter = (zm2) obj;
                parameter.getClass();
                return a78.J0(parameter.e(), false);
            }
            case 4: {
                zm2 parameter = (zm2) obj;
                parameter.getClass();
                return a78.J0(parameter.e(), false);
            }
            case 5: {
                zu6 name = (zu6) obj;
                name.getClass();
                return w56.r(name);
            }
            case 6: {
                String str = (String) obj;
                // getClass() serves only as a null check: null throws NullPointerException, and
                // any other string comes back unchanged.
                str.getClass();
                return str;
            }
            // Cases 7 to 9 ask the ze5 for a type: t with dt7.BOOLEAN, t with dt7.INT, or x().
            case 7: {
                ze5 builtIns = (ze5) obj;
                qi8 instance = qi8.c;
                builtIns.getClass();
                return builtIns.t(dt7.BOOLEAN);
            }
            case 8: {
                ze5 builtIns = (ze5) obj;
                ri8 instance = ri8.c;
                builtIns.getClass();
                return builtIns.t(dt7.INT);
            }
            case 9: {
                ze5 builtIns = (ze5) obj;
                si8 instance = si8.c;
                builtIns.getClass();
                return builtIns.x();
            }
            case 10: {
                Class cls = (Class) obj;
                cls.getClass();
                return la8.b(cls);
            }
            case 11: {
                ng1 value;
                // Only Boolean.FALSE maps to ng1.k. Any other input must be an Integer for lg.f,
                // so Boolean.TRUE or another type throws ClassCastException.
                if (FragmentNavigationUtils.isEqual(obj, Boolean.FALSE)) {
                    long unspecified = ng1.k;
                    value = new ng1(unspecified);
                } else {
                    obj.getClass();
                    long packed = lg.f((Integer) obj);
                    value = new ng1(packed);
                }
                return value;
            }
            case 12: {
                String str = (String) obj;
                str.getClass();
                // Strings of length 0 or 1 come back unchanged; longer ones go through
                // HashUtil.surround with ';' and "L".
                return str.length() > 1 ? HashUtil.surround(';', "L", str) : str;
            }
            case 13: {
                r21 callable = (t21) obj;
                callable.getClass();
                // A null from Q() throws NullPointerException at the following getClass() instead
                // of giving a null result. Case 14 treats a null return type the same way.
                xi5 receiver = callable.Q();
                receiver.getClass();
                return receiver.getType();
            }
            case 14: {
                r21 callable = (t21) obj;
                callable.getClass();
                of5 returnType = callable.getReturnType();
                returnType.getClass();
                return returnType;
            }
            case 15: {
                dga type = (dga) obj;
                type.getClass();
                return type instanceof z68;
            }
            case 16: {
                he1 classifier = ((dga) obj).f0().m();
                Boolean matches;
                // A type with no classifier gives FALSE. Otherwise the name must equal k45.f.a.g()
                // and mo2.c(classifier) must equal k45.f, both at once.
                if (classifier == null) {
                    matches = Boolean.FALSE;
                } else {
                    zu6 name = classifier.getName();
                    py3 expected = k45.f;
                    matches = FragmentNavigationUtils.isEqual(name, expected.a.g()) && FragmentNavigationUtils.isEqual(mo2.c(classifier), expected);
                }
                return matches;
            }
            case 17: {
                t21 member = (t21) obj;
                member.getClass();
                return b15.L(mo2.i(member));
            }
            case 18: {
                t21 member = (t21) obj;
                member.getClass();
                int marker = zw0.l;
                // The member must be an o69, or the cast throws. The result is true only when
                // ze5.A accepts it and mo2.b, given a new q(7, function), returns non-null.
                o69 function = (o69) member;
                return ze5.A(function) && mo2.b(function, new q(7, function)) != null;
            }
            case 19: {
                t21 member = (t21) obj;
                member.getClass();
                boolean matches = false;
                // Each be9 value assigned below is non-null, so the three-way choice does not
                // change the result. It is true exactly when ze5.A holds, the name is in ee9.e,
                // mo2.b with gp.d finds a member and f66.i gives that member a non-null signature.
                if (ze5.A(member)) {
                    be9 kind = null;
                    int marker = ax0.l;
                    if (ee9.e.contains(member.getName())) {
                        t21 overridden = mo2.b(member, gp.d);
                        if (overridden != null) {
                            String signature = f66.i(overridden);
                            if (signature != null) {
                                // Membership in ee9.b is tested before the ee9.d lookup, and only
                                // a lookup result of de9.NULL picks OBJECT_PARAMETER_GENERIC.
                                if (ee9.b.contains(signature)) {
                                    kind = be9.ONE_COLLECTION_PARAMETER;
                                } else if ((de9) m46.t(ee9.d, signature) == de9.NULL) {
                                    kind = be9.OBJECT_PARAMETER_GENERIC;
                                } else {
                                    kind = be9.OBJECT_PARAMETER_NON_GENERIC;
                                }
                            }
                        }
                    }
                    if (kind != null) {
                        matches = true;
                    }
                }
                return matches;
            }
            // Cases 20 to 22 return the input itself after the cast and null check, so a wrong
            // type still throws ClassCastException.
            case 20: {
                o69 function = (o69) obj;
                function.getClass();
                return function;
            }
            case 21: {
                fw7 property = (fw7) obj;
                property.getClass();
                return property;
            }
            case 22: {
                r21 callable = (r21) obj;
                callable.getClass();
                return callable;
            }
            case 23: {
                // Cases 23 and 24 are type tests on a non-null declaration: whether it is an r21,
                // and whether it is not an lv1.
                ac2 declaration = (ac2) obj;
                declaration.getClass();
                return declaration instanceof r21;
            }
            case 24: {
                ac2 declaration = (ac2) obj;
                declaration.getClass();
                return !(declaration instanceof lv1);
            }
            case 25: {
                ac2 declaration = (ac2) obj;
                declaration.getClass();
                // Here the declaration must also be an r21, or the cast throws. Its type parameter
                // list is wrapped in a new dx with 1.
                List typeParameters = ((r21) declaration).getTypeParameters();
                typeParameters.getClass();
                return new dx(1, typeParameters);
            }
            case 26: {
                of5 type = (dga) obj;
                type.getClass();
                he1 classifier = type.f0().m();
                // True only when the classifier is an eaa whose j_2() is an np2; a type with no
                // classifier gives false.
                return classifier != null && classifier instanceof eaa && ((eaa) classifier).j_2() instanceof np2;
            }
            case 27: {
                of5 type = (dga) obj;
                type.getClass();
                he1 classifier = type.f0().m();
                // True when the classifier is an np2 or an eaa; a type with no classifier gives
                // false.
                return classifier != null && (classifier instanceof np2 || classifier instanceof eaa);
            }
            case 28: {
                // Returns null for every input. The cast lets null through and throws
                // ClassCastException for anything that is not an lq4.
                lq4 ignored = (lq4) obj;
                return null;
            }
            // Reached by id 29 and by any unlisted id. The input must be a non-null uf5, and the
            // result is null.
            default: {
                ((uf5) obj).getClass();
                return null;
            }
        }
    }

    public ReflectionMapper(int id) {
        this.id = id;
    }
}
