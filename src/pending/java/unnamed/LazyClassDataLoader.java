/*
 * Lazily computes one reflective fact about its owning ClassHolder, chosen by a selector fixed at
 * construction. Selector 0 builds ClassData, and 1 to 4 collect static contents or constructors as
 * declared or inherited members. Selector 5 resolves a class descriptor, falling back on the class
 * header kind. Selector 6 lists the class's annotations outside an excluded set, 7 derives a
 * simple name, and 8 reads a module path. Any other selector wraps each member of the owner. Each
 * instance computes only its own selected value.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.Metadata;

public final class LazyClassDataLoader implements ValueSupplier {
    public final int selector;
    public final ClassHolder owner;

    /**
     * The ClassData argument is not stored; this constructor always selects 7, the simple-name
     * computation.
     */
    public LazyClassDataLoader(ClassHolder owner, ClassData classData) {
        selector = 7;
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        int selector = this.selector;
        DeclarationKind declared = DeclarationKind.DECLARED;
        DeclarationKind inherited = DeclarationKind.INHERITED;
        // Used as the switch value when no header kind is found, which routes to the
        // unresolved-class error.
        int noCase = -1;
        int index = 0;
        // Stays null for the cases that return no value: anonymous classes in 7 and 8, and local
        // classes in 8.
        Object result = null;
        ClassHolder owner = this.owner;
        switch (selector) {
            case 0:
                return new ClassData(owner);
            case 1:
                // Cases 1 and 3 pass the same static contents and differ only in the declared or
                // inherited kind, as do cases 2 and 4 for constructors.
                return ClassHolder.members(owner, owner.getType().getStatics().getContents(), declared);
            case 2:
                {
                    MemberCollection constructors = owner.getType().getConstructors();
                    return ClassHolder.members(owner, constructors, declared);
                }
            case 3:
                return ClassHolder.members(owner, owner.getType().getStatics().getContents(), inherited);
            case 4:
                {
                    MemberCollection constructors2 = owner.getType().getConstructors();
                    return ClassHolder.members(owner, constructors2, inherited);
                }
            case 5:
                {
                    HashSet excludedNames = ClassHolder.excludedNames;
                    ClassFlags flags = owner.getFlags();
                    Class cls = owner.javaClass;
                    // Reads the owner's ClassData through its lazy holder, so that data must be
                    // computable before this case runs.
                    LazyValueRef info = ((ClassData) owner.data.getValue()).info;
                    PropertyRef property = DataContainer.properties[0];
                    Object infoValue = info.get();
                    KotlinClassData kotlinClassData = (KotlinClassData) infoValue;
                    ResolutionContext context = kotlinClassData.context;
                    ClassFinder finder = context.finder;
                    ClassDescriptor2 resolve;
                    // A local class carrying Kotlin's @Metadata annotation is read from that
                    // metadata; any other class is looked up through the context's class finder.
                    if (flags.isLocal && cls.isAnnotationPresent(Metadata.class)) {
                        MetadataReader reader = context.reader;
                        Set classIds = MetadataReader.classIds;
                        resolve = reader.read(flags, null);
                    } else {
                        resolve = ClassLookup.findClass(finder, flags);
                    }
                    // When neither lookup finds the class, a synthetic class still gets a
                    // descriptor built from its flags; otherwise the class header kind decides.
                    if (resolve == null) {
                        if (cls.isSynthetic()) {
                            result = ClassHolder.buildDescriptor(flags, kotlinClassData);
                        } else {
                            ClassInfo classInfo = ClassInfoLoader.load(cls);
                            HeaderKind kind;
                            if (classInfo != null) {
                                kind = (HeaderKind) classInfo.header.kind;
                            } else {
                                kind = null;
                            }
                            // The header kind's ordinal is translated through
                            // HeaderKindMappings.byOrdinal. Translated values 1 to 4 get a built
                            // descriptor, 5 reports an unknown class, and -1 (no header) or 6
                            // report an unresolved class. Any other value goes to
                            // throwNotSupported.
                            switch (kind != null ? HeaderKindMappings.byOrdinal[kind.ordinal()] : noCase) {
                                case -1:
                                case 6:
                                    MultiFunctionHelper.throwFormattedError("Unresolved class: ", cls, " (kind = ", kind);
                                    break;
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    result = ClassHolder.buildDescriptor(flags, kotlinClassData);
                                    break;
                                case 5:
                                    MultiFunctionHelper.throwFormattedError("Unknown class: ", cls, " (kind = ", kind);
                                    break;
                                default:
                                    MultiFunctionHelper.throwNotSupported();
                                    break;
                            }
                        }
                    } else {
                        result = resolve;
                    }
                    return result;
                }
            case 6:
                {
                    // Each annotation is kept unless the name of its annotation type is in
                    // excludedNames. Order is preserved, and the list is returned unmodifiable.
                    Annotation[] annotations = owner.javaClass.getAnnotations();
                    ArrayList arrayList = new ArrayList<>();
                    int length = annotations.length;
                    for (; index < length; index++) {
                        Annotation annotation = annotations[index];
                        if (!ClassHolder.excludedNames.contains(ClassMappingHelper.toJavaClass(ClassMappingHelper.annotationTypeOf(annotation)).getName())) {
                            arrayList.add(annotation);
                        }
                    }
                    return ListHelper.unmodifiable(arrayList);
                }
            case 7:
                {
                    Class cls2 = owner.javaClass;
                    // Anonymous classes get no name, so null is returned.
                    if (!cls2.isAnonymousClass()) {
                        ClassFlags flags2 = owner.getFlags();
                        // For a local class the enclosing method's or constructor's name plus '$'
                        // is removed from the front: simple name "run$Helper" inside method run
                        // gives "Helper".
                        if (flags2.isLocal) {
                            String simpleName = cls2.getSimpleName();
                            result = simpleName;
                            Method enclosingMethod = cls2.getEnclosingMethod();
                            if (enclosingMethod != null) {
                                result = StringHelper.removePrefix(simpleName, enclosingMethod.getName() + "$");
                            } else {
                                Constructor enclosingConstructor = cls2.getEnclosingConstructor();
                                if (enclosingConstructor != null) {
                                    result = StringHelper.removePrefix(simpleName, enclosingConstructor.getName() + "$");
                                } else {
                                    // With nothing enclosing, the text after the '$' found here is
                                    // kept: "Outer$Inner" gives "Inner". A name with no '$' is
                                    // returned unchanged.
                                    int separator = StringHelper.indexOf(simpleName, '$', 0, 6);
                                    if (separator != -1) {
                                        separator++;
                                        result = simpleName.substring(separator, simpleName.length());
                                    }
                                }
                            }
                        } else {
                            // A non-local class takes its name from the file reported by its
                            // flags.
                            result = flags2.getFile().getName();
                        }
                    }
                    return result;
                }
            case 8:
                if (!owner.javaClass.isAnonymousClass()) {
                    ClassFlags flags3 = owner.getFlags();
                    if (!flags3.isLocal) {
                        // Only non-local, non-anonymous classes get a module path.
                        result = flags3.getModule().path.value;
                    }
                }
                return result;
            default:
                {
                    Iterable iterable = (Iterable) owner.getMembers();
                    // Presized from the member collection's size, or 10 when sizeOrDefault cannot
                    // tell it.
                    ArrayList arrayList2 = new ArrayList<>(CollectionUtil.sizeOrDefault(iterable, 10));
                    for (MemberInfo memberInfo : (Iterable<MemberInfo>) iterable) {
                        arrayList2.add(new MemberWrapper(owner, memberInfo));
                    }
                    return arrayList2;
                }
        }
    }

    /**
     * General constructor; any selector outside 0 to 8 falls to the member-wrapping default.
     */
    public LazyClassDataLoader(ClassHolder owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
