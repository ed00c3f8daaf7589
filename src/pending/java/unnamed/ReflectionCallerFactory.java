/*
 * Builds a reflection-backed caller for the function held in om2, with two variants selected by
 * kind. Both first classify the descriptor through mn8.c, then either return a name-based ep for
 * constructors that function.x accepts and for Java method lists, or resolve a java.lang.reflect
 * Constructor or Method from the owner and wrap it into a v31 caller through y46.g. Kind 0 can
 * return a uja for one special method case, throws uz1 when no member is found, and passes false
 * to y46.g. Any other kind passes true, looks for a related descriptor whose parameters report C0,
 * and returns null when no caller can be built.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * The result of a() depends only on the two final fields, so one instance builds the same kind of
 * caller on each call.
 */
public final class ReflectionCallerFactory implements u44 {
    /**
     * Zero picks the first variant; every other value, negative ones included, picks the default
     * branch.
     */
    public final int kind;
    public final om2 function;

    public ReflectionCallerFactory(om2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object a() {
        // The whole lookup sits in one try so that any Throwable, checked or not, leaves through
        // sneakyThrow.
        try {
            int kind = this.kind;
            om2 function = this.function;
            Object member = null;
            switch (kind) {
                case 0: {
                    td1 typeMapper = mn8.a;
                    i64 descriptor = function.u();
                    va5 owner = function.F;
                    // The subtype of the value returned by mn8.c picks the path: r85 for
                    // constructors, s85 for methods, q85 and p85 carry a member directly, and o85
                    // carries a list of Methods.
                    ws0 receiver = mn8.c(descriptor);
                    boolean isConstructor = receiver instanceof r85;
                    cp callType = cp.POSITIONAL_CALL;
                    if (isConstructor) {
                        // When function.x is true, no reflective lookup is done; the ep is built
                        // from the owner class, the parameter names and POSITIONAL_CALL.
                        if (function.x()) {
                            Class cls = owner.a();
                            Iterable iterableParameters = function.getParameters();
                            ArrayList arrayList = new ArrayList<>(jg1.g0(iterableParameters, 10));
                            Iterator it = iterableParameters.iterator();
                            while (it.hasNext()) {
                                String name = ((zm2) it.next()).getName();
                                arrayList.add(name);
                            }
                            return new ep(cls, arrayList, callType);
                        }
                        String desc = ((r85) receiver).l.G;
                        Class jClass = owner.a();
                        // The descriptor string is turned into a list of parameter classes by
                        // owner.A, and that list is used to look up the declared constructor.
                        ArrayList parameterTypes = (ArrayList) owner.A(desc, false).b;
                        try {
                            Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
                            member = jClass.getDeclaredConstructor(Arrays.copyOf(types, types.length));
                        } catch (NoSuchMethodException unused) {
                            // No matching constructor; member stays null.
                        }
                    } else if (receiver instanceof s85) {
                        ac2 descriptor2 = function.u();
                        ac2 container = descriptor2.j_2();
                        // A descriptor whose container passes pw4.c and which is an lv1 with s()
                        // true gets a uja built from the signature string, which bypasses the
                        // member lookup.
                        if (pw4.c(container) && descriptor2 instanceof lv1 && ((lv1) descriptor2).s()) {
                            return new uja(function.u(), owner, ((s85) receiver).l.G, Objects.requireNonNull(function.u().H()));
                        }
                        u85 methodSignature = ((s85) receiver).l;
                        // owner.t looks up the method by the name F and descriptor G from the
                        // signature.
                        member = owner.t(methodSignature.F, methodSignature.G);
                    } else if (receiver instanceof q85) {
                        member = ((q85) receiver).l;
                    } else if (receiver instanceof p85) {
                        member = ((p85) receiver).l;
                    } else {
                        if (receiver instanceof o85) {
                            List members = ((o85) receiver).l;
                            Class cls3 = owner.a();
                            ArrayList arrayList2 = new ArrayList<>(jg1.g0(members, 10));
                            Iterator it2 = members.iterator();
                            while (it2.hasNext()) {
                                arrayList2.add(((Method) it2.next()).getName());
                            }
                            return new ep(cls3, arrayList2, callType, dp.JAVA, members);
                        }
                        // Any other receiver calls cx1.h and then returns null.
                        cx1.h();
                        return member;
                    }
                    v31 caller;
                    // A Constructor goes to function.y with false; a Method is split by static
                    // modifier and the zia.a annotation; anything else, including null, throws.
                    if (member instanceof Constructor) {
                        caller = function.y((Constructor) member, function.u(), false);
                    } else if (member instanceof Method) {
                        Method method = (Method) member;
                        // An instance method becomes a q31 when b96.p holds, with a value from
                        // y46.e; otherwise it becomes a u31 with tags 6 and 0.
                        if (!Modifier.isStatic(method.getModifiers())) {
                            if (b96.p(function)) {
                                caller = new q31(method, y46.e(function.H, function.u()));
                            } else {
                                caller = new u31(6, 0, method, false);
                            }
                        } else if (((q2) function.u()).getAnnotations().v(zia.a) != null) {
                            if (b96.p(function)) {
                                caller = new r31(method, false, 4);
                            } else {
                                caller = new u31(4, 1, method, true);
                            }
                        } else {
                            caller = function.z(method, false);
                        }
                    } else {
                        throw new uz1("Could not compute caller for function: " + function.u() + " (member = " + member + ')');
                    }
                    // Every caller built here is wrapped by y46.g with false, which is where this
                    // variant differs from the default one.
                    return y46.g(function.u(), caller, false);
                }
                default: {
                    td1 typeMapper = mn8.a;
                    i64 descriptor = function.u();
                    va5 owner = function.F;
                    ws0 receiver = mn8.c(descriptor);
                    Executable executable;
                    // For methods, a container that passes pw4.c with an lv1 descriptor whose s()
                    // is true is rejected with uz1 instead of being turned into a uja.
                    if (receiver instanceof s85) {
                        ac2 descriptor2 = function.u();
                        ac2 container = descriptor2.j_2();
                        if (pw4.c(container) && descriptor2 instanceof lv1 && ((lv1) descriptor2).s()) {
                            throw new uz1(function.u().j_2() + " cannot have default arguments");
                        }
                        i64 descriptor3 = function.u();
                        List containerParameters = descriptor3.H();
                        boolean hasFlaggedParameter = false;
                        // Stops at the first parameter whose C0 is true; an empty parameter list
                        // leaves the flag false.
                        for (Object parameter : containerParameters) {
                            if (((fka) parameter).C0()) {
                                hasFlaggedParameter = true;
                                break;
                            }
                        }
                        // Look for a related descriptor whose parameters carry the flag.
                        i64 target = null;
                        // The search for a related descriptor runs only when no own parameter is
                        // flagged, the container passes pw4.e, and the member from function.r is
                        // static.
                        if (!hasFlaggedParameter) {
                            ac2 container3 = descriptor3.j_2();
                            if (pw4.e(container3)) {
                                Member staticMember = function.r().b();
                                if (Modifier.isStatic(staticMember.getModifiers())) {
                                    mh3 related = mo2.j(descriptor3);
                                    be3 relatedIterator = new be3(related);
                                    Object found = null;
                                    // Takes the first candidate from mo2.j that has a flagged
                                    // parameter; if none qualifies, found stays null.
                                    while (relatedIterator.hasNext()) {
                                        Object candidate = relatedIterator.next();
                                        List candidateParameters = ((t21) candidate).H();
                                        boolean candidateFlagged = false;
                                        for (Object parameter : candidateParameters) {
                                            if (((fka) parameter).C0()) {
                                                candidateFlagged = true;
                                                break;
                                            }
                                        }
                                        if (candidateFlagged) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    // A null or non-i64 result leaves target null, so the
                                    // function's own signature is used.
                                    if (found instanceof i64) {
                                        target = (i64) found;
                                    }
                                }
                            }
                        }
                        if (target != null) {
                            u85 methodSignature = ((s85) mn8.c(target)).l;
                            // For the related target, the lookup always passes true as the third
                            // argument of owner.s.
                            executable = owner.s(methodSignature.F, methodSignature.G, true);
                        } else {
                            u85 methodSignature = ((s85) receiver).l;
                            String name = methodSignature.F;
                            String desc = methodSignature.G;
                            Member ownMember = function.r().b();
                            // For the function's own signature, the third argument is true only
                            // when its own member is not static.
                            executable = owner.s(name, desc, !Modifier.isStatic(ownMember.getModifiers()));
                        }
                    } else {
                        boolean isConstructor = receiver instanceof r85;
                        cp callType = cp.CALL_BY_NAME;
                        if (isConstructor) {
                            if (function.x()) {
                                Class cls4 = owner.a();
                                Iterable iterableParameters2 = function.getParameters();
                                ArrayList arrayList3 = new ArrayList<>(jg1.g0(iterableParameters2, 10));
                                Iterator it4 = iterableParameters2.iterator();
                                while (it4.hasNext()) {
                                    String name2 = ((zm2) it4.next()).getName();
                                    arrayList3.add(name2);
                                }
                                return new ep(cls4, arrayList3, callType);
                            }
                            String desc = ((r85) receiver).l.G;
                            Class jClass = owner.a();
                            ArrayList arrayList4 = new ArrayList<>();
                            // The parameter types are first passed through va5.r with true into a
                            // fresh list, and that list is used to look up the constructor.
                            va5.r(arrayList4, (ArrayList) owner.A(desc, false).b, true);
                            try {
                                Class[] clsArr = (Class[]) arrayList4.toArray(new Class[0]);
                                executable = jClass.getDeclaredConstructor(Arrays.copyOf(clsArr, clsArr.length));
                            } catch (NoSuchMethodException unused) {
                                // A missing constructor leaves executable null, so this variant
                                // ends up returning null instead of throwing.
                                executable = null;
                            }
                        } else if (receiver instanceof o85) {
                            List members2 = ((o85) receiver).l;
                            Class cls5 = owner.a();
                            ArrayList arrayList5 = new ArrayList<>(jg1.g0(members2, 10));
                            Iterator it5 = members2.iterator();
                            while (it5.hasNext()) {
                                arrayList5.add(((Method) it5.next()).getName());
                            }
                            return new ep(cls5, arrayList5, callType, dp.JAVA, members2);
                        } else {
                            // q85, p85 and any other receiver leave executable null here, unlike
                            // kind 0, which uses the q85 and p85 members.
                            executable = null;
                        }
                    }
                    v31 caller;
                    if (executable instanceof Constructor) {
                        caller = function.y((Constructor) executable, function.u(), true);
                    } else if (executable instanceof Method) {
                        // Only an annotated method whose container's q0 is false gets r31 or u31;
                        // an annotated method whose q0 is true, and an unannotated one, both go to
                        // function.z with function.r().c().
                        if (((q2) function.u()).getAnnotations().v(zia.a) != null) {
                            ac2 container2 = function.u().j_2();
                            if (!((pn6) container2).q0()) {
                                Method method = (Method) executable;
                                if (b96.p(function)) {
                                    caller = new r31(method, false, 4);
                                } else {
                                    caller = new u31(4, 1, method, true);
                                }
                            } else {
                                caller = function.z((Method) executable, function.r().c());
                            }
                        } else {
                            caller = function.z((Method) executable, function.r().c());
                        }
                    } else {
                        // No caller is built when executable is null or is neither a Constructor
                        // nor a Method.
                        caller = null;
                    }
                    // member is still null at this point, so a missing caller makes a() return
                    // null.
                    if (caller != null) {
                        member = y46.g(function.u(), caller, true);
                    }
                    return member;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the return value it claims to give is never used; the
            // throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is rethrown as is
        // without being wrapped.
        throw (T) thrown;
    }
}
