/*
 * Deferred value supplier with four behaviours, chosen by kind, each using the stored index on the
 * target. Kind 0 resolves the type argument at that index from a descriptor's Java type. Kinds 1
 * and 2 return the entry at that index from a buffer group or a list. The default kind selects the
 * bottom navigation item with that id in a TopTabFragment and returns dea.a.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import jp.co.dorlatia.mechacomic.android.top.ui.TopTabFragment;

public final class TypeArgumentResolver implements u44 {
    public final int kind;
    public final int index;
    public final Object target;

    public TypeArgumentResolver(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override // unnamed.u44
    public final Object a() {
        Type typeFirstOrNull;
        switch (this.kind) {
            case 0:
                int i = this.index;
                c1 descriptor = (c1) ((u44) this.target).a();
                ArgumentsSupplier argumentsSupplier = new ArgumentsSupplier(23, descriptor);
                // The argument list is wrapped lazily and read only in the parameterized branch,
                // so the other branches never build it.
                ui5 lazyLazy = ub2.e0(pn5.PUBLICATION, argumentsSupplier);
                LazyHolder lazyHolder = descriptor.a;
                Type type = lazyHolder != null ? (Type) lazyHolder.get() : null;
                if (type instanceof Class) {
                    Class cls = (Class) type;
                    // For a plain class, an array yields its component type and any other class
                    // yields Object, whatever the index. String[].class gives String, and
                    // String.class gives Object.
                    typeFirstOrNull = cls.isArray() ? cls.getComponentType() : Object.class;
                    typeFirstOrNull.getClass();
                } else if (type instanceof GenericArrayType) {
                    // A generic array has a single argument, its component type, so only index 0
                    // is valid.
                    if (i == 0) {
                        typeFirstOrNull = ((GenericArrayType) type).getGenericComponentType();
                        typeFirstOrNull.getClass();
                    } else {
                        CommonHelpers.reportWithDescriptor(descriptor, "Array type has been queried for a non-0th argument: ");
                        typeFirstOrNull = null;
                    }
                } else if (type instanceof ParameterizedType) {
                    // An index beyond the argument list makes List.get throw.
                    typeFirstOrNull = (Type) ((List) lazyLazy.getValue()).get(i);
                    if (typeFirstOrNull instanceof WildcardType) {
                        WildcardType wildcardType = (WildcardType) typeFirstOrNull;
                        Type[] lowerBounds = wildcardType.getLowerBounds();
                        lowerBounds.getClass();
                        // A lower bound is preferred; when there is none, the first upper bound is
                        // used. For "? super Integer" the result is Integer, and for "? extends
                        // Number" it is Number.
                        typeFirstOrNull = (Type) ex.p0(lowerBounds);
                        if (typeFirstOrNull == null) {
                            Type[] upperBounds = wildcardType.getUpperBounds();
                            upperBounds.getClass();
                            typeFirstOrNull = (Type) ex.o0(upperBounds);
                        }
                        typeFirstOrNull.getClass();
                    }
                } else {
                    // Types of any other shape are reported, and null is returned if the report
                    // does not throw.
                    CommonHelpers.reportWithDescriptor(descriptor, "Non-generic type has been queried for arguments: ");
                    typeFirstOrNull = null;
                }
                return typeFirstOrNull;
            case 1:
                int i2 = this.index;
                Object obj = ((BufferGroup) this.target).getBuffers().get(i2);
                // A missing buffer at that index fails here with NullPointerException.
                obj.getClass();
                return (id7) obj;
            case 2:
                int i3 = this.index;
                return (id7) ((List) this.target).get(i3);
            default:
                int i4 = this.index;
                TopTabFragment topTabFragment = (TopTabFragment) this.target;
                MainNavigationHolder mainNavigationHolder = topTabFragment.binding;
                // The fragment's binding must be present when this runs, or the null check throws.
                mainNavigationHolder.getClass();
                mainNavigationHolder.bottomNavigation.setSelectedItemId(i4);
                return dea.a;
        }
    }
}
