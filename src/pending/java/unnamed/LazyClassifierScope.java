/*
 * A scope that contributes only classifiers, which it resolves on demand and caches through a
 * memoized function. A lazily computed set of name strings acts as a prefilter, so
 * resolveClassifier skips the cache for names outside that set unless a lookup request is
 * supplied. getContributedDescriptors returns only class descriptors from declaredDescriptors that
 * pass the name filter. Contributed functions, variable names, superclass names and classifier
 * names are reported empty. The constructor takes the storage manager from the module context to
 * create both the lazy value and the cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LazyClassifierScope extends AbstractScope {
    public final OwnerRef owner;
    public final ClassDescriptorRef classDescriptor;
    /**
     * Computed once through the storage manager. A null result turns off the name prefilter in
     * resolveClassifier and gives an empty set from getFunctionNames.
     */
    public final LazyValue functionNames;
    /**
     * Holds classifier results keyed by ClassifierRequest and fills them through
     * ClassifierCacheFactory.
     */
    public final MemoizedFunction classifierCache;

    public LazyClassifierScope(LazyContext context, OwnerRef owner, ClassDescriptorRef classDescriptor) {
        super(context, null);
        this.owner = owner;
        this.classDescriptor = classDescriptor;
        StorageManager storage = ((ModuleContext) context.moduleContext).storage;
        ValueFactory valueFactory = new ValueFactory(context, false, this, 18);
        storage.getClass();
        this.functionNames = new LazyValue(storage, valueFactory);
        this.classifierCache = storage.createMemoizedFunction(new ClassifierCacheFactory(26, this, context));
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, SuspendFunction1 nameFilter) {
        kindFilter.getClass();
        // When acceptsKinds rejects the combined CLASSIFIERS and FUNCTIONS mask, no descriptors
        // are returned at all.
        if (!kindFilter.acceptsKinds(DescriptorKindFilter.CLASSIFIERS | DescriptorKindFilter.FUNCTIONS)) {
            return EmptyList.INSTANCE;
        }
        Iterable iterable = (Iterable) declaredDescriptors.get();
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            Object candidate;
            Object element = candidate = item;
            DeclarationDescriptor descriptor = (DeclarationDescriptor) candidate;
            // Only ClassDescriptor2 entries are kept, even when the filter also asked for
            // functions.
            if (descriptor instanceof ClassDescriptor2) {
                Name name = ((ClassDescriptor2) descriptor).getName();
                name.getClass();
                if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
                    list.add(element);
                }
            }
        }
        return list;
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
        name.getClass();
        location.getClass();
        // Passing a null request means the name prefilter applies, so an unknown name returns null
        // without touching the cache.
        return resolveClassifier(name, null);
    }

    @Override
    public final Collection getContributedFunctions(Name name, LookupLocation location) {
        name.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set getFunctionNames(DescriptorKindFilter kindFilter, SuspendFunction1 nameFilter) {
        kindFilter.getClass();
        if (!kindFilter.acceptsKinds(DescriptorKindFilter.FUNCTIONS)) {
            return EmptySet.INSTANCE;
        }
        Set set = (Set) this.functionNames.get();
        if (set != null) {
            Iterable iterable = (Iterable) set;
            HashSet names = new HashSet();
            // Each stored string becomes a Name through Name.identifier. The result is a HashSet,
            // so insertion order is not kept.
            for (String s : (Iterable<String>) iterable) {
                names.add(Name.identifier(s));
            }
            return names;
        }
        this.owner.getClass();
        return new LinkedHashSet();
    }

    @Override
    public final Set getVariableNames(DescriptorKindFilter kindFilter, VariableNameFilter nameFilter) {
        kindFilter.getClass();
        return EmptySet.INSTANCE;
    }

    @Override
    public final ClassifierNamesHolder getClassifierNames() {
        return EmptyClassifierNames.INSTANCE;
    }

    @Override
    public final void recordLookup(LinkedHashSet result, Name name) {
        name.getClass();
    }

    @Override
    public final Set getSuperclassNames(DescriptorKindFilter kindFilter) {
        kindFilter.getClass();
        return EmptySet.INSTANCE;
    }

    @Override
    public final DeclarationDescriptor getOwnerClass() {
        return this.classDescriptor;
    }

    public final ClassDescriptor2 resolveClassifier(Name name, ClassLookupRequest location) {
        Name defaultName = SpecialNames.DEFAULT_NAME;
        name.getClass();
        String s = name.asString();
        s.getClass();
        // Only non-empty, non-special names that may be known are looked up in the cache
        if (s.length() > 0 && !name.isSpecial) {
            Set set = (Set) this.functionNames.get();
            // A non-null location bypasses the name set entirely.
            if (location != null || set == null || set.contains(name.asString())) {
                ClassifierRequest request = new ClassifierRequest(name, location);
                return (ClassDescriptor2) this.classifierCache.invoke(request);
            }
        }
        return null;
    }
}
