/*
 * Immutable descriptor of a serialized structure, built from a builder. It holds a serial name, a
 * kind, an element count and class annotations, plus per-element names, descriptors and
 * annotations in parallel arrays indexed by element position. The constructor turns the builder's
 * lists into arrays and derives a name set and a name-to-index map, so lookups by name (c) and by
 * position (e, f, g) need no search afterwards. Equality compares the serial name, the type
 * parameter descriptors, the element count, and each element descriptor's serial name and kind.
 * The hash is computed lazily on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BuiltDescriptor implements wx8, d21 {
    public final String serialName;
    public final i66 kind;
    public final int elementsCount;
    public final List annotations;
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final wx8[] elementDescriptors;
    public final List[] elementAnnotations;
    public final Map elementIndices;
    public final wx8[] typeParameterDescriptors;
    public final LazyValue2 hashCodeLazy;

    /**
     * e, f and g read the name, descriptor and annotation arrays with the same index, so the
     * builder's lists must list elements in matching order.
     */
    public BuiltDescriptor(String str, i66 serialKind, int i, List list, ae1 builder) {
        this.serialName = str;
        this.kind = serialKind;
        this.elementsCount = i;
        this.annotations = builder.b;
        ArrayList arrayList = builder.c;
        arrayList.getClass();
        HashSet hashSet = new HashSet(m46.v(CollectionUtil.collectionSizeOrDefault(arrayList, 12)));
        ig1.b1(arrayList, hashSet);
        this.elementNameSet = hashSet;
        // A zero-length array argument makes toArray allocate a new array of the right size, in
        // the builder's list order.
        this.elementNames = (String[]) arrayList.toArray(new String[0]);
        this.elementDescriptors = InsetsConstants.toTypedArray(builder.e);
        this.elementAnnotations = (List[]) builder.f.toArray(new List[0]);
        ig1.a1(builder.g);
        this.elementNames.getClass();
        // maps each element name to its index
        IterableAdapter iterableAdapter = new IterableAdapter(1, new ArrayIterable(5, this.elementNames));
        // Each entry pairs a name with its position. For names ["a", "b"], the map becomes a -> 0
        // and b -> 1.
        ArrayList entries = new ArrayList(CollectionUtil.collectionSizeOrDefault(iterableAdapter, 10));
        Iterator iterator = iterableAdapter.iterator();
        while (true) {
            CountingIterator countingIterator = (CountingIterator) iterator;
            if (!countingIterator.source.hasNext()) {
                break;
            }
            IndexedElement element = (IndexedElement) countingIterator.next();
            Object value = element.value;
            Integer index = element.index;
            entries.add(new EntryPair(value, index));
        }
        this.elementIndices = m46.z(entries);
        this.typeParameterDescriptors = InsetsConstants.toTypedArray(list);
        // All inputs to the hash are final, so it is computed once, on the first hashCode call,
        // and reused after that.
        this.hashCodeLazy = new LazyValue2(new TaskWrapper(24, this));
    }

    @Override
    public final String a() {
        return this.serialName;
    }

    @Override
    public final Set b() {
        return this.elementNameSet;
    }

    @Override
    public final int c(String str) {
        str.getClass();
        Integer num = (Integer) this.elementIndices.get(str);
        // A name that is not an element gives -3 instead of an exception. For example, c("x") on a
        // descriptor without "x" returns -3.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final int d() {
        return this.elementsCount;
    }

    @Override
    public final String e(int i) {
        // Valid indexes run from 0 to one less than the element array length; any other index
        // throws ArrayIndexOutOfBoundsException. The same holds for f and g.
        return this.elementNames[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BuiltDescriptor) {
                wx8 descriptor = (wx8) obj;
                if (this.serialName.equals(descriptor.a())) {
                    // The instanceof check above makes this cast safe. Element descriptors are
                    // compared only by serial name and kind, not with full equals.
                    if (Arrays.equals(this.typeParameterDescriptors, ((BuiltDescriptor) obj).typeParameterDescriptors) && descriptor.d() == this.elementsCount) {
                        int i = this.elementsCount;
                        // The loop returns false at the first element whose name or kind differs,
                        // and true only when every element matches.
                        for (int i2 = 0; i2 < i; i2++) {
                            wx8 elementDescriptor = this.elementDescriptors[i2];
                            if (!FragmentNavigationUtils.areEqual(elementDescriptor.a(), descriptor.g(i2).a()) || !FragmentNavigationUtils.areEqual(elementDescriptor.l(), descriptor.g(i2).l())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final List f(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final wx8 g(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final i66 l() {
        return this.kind;
    }

    @Override
    public final String toString() {
        // Text formatting is delegated to a shared describe helper.
        return ComposeUtils2.describe(this);
    }
}
