/*
 * Resolves a descriptor for an extension by converting it to a class id and looking that id up in
 * the resolver context held since construction.
 */
package unnamed;

public final class DescriptorResolver extends DescriptorProvider {
    public final ResolverContext resolver;

    public DescriptorResolver(ResolverContext resolverContext) {
        this.resolver = resolverContext;
    }

    @Override // unnamed.DescriptorProvider
    public final ResolvedDescriptor resolveDescriptor(TypeCheckContext typeCheckContext, BaseExtension baseExtension) {
        // The default converter must yield a ClassId2, or this cast throws; the resolved entry's
        // descriptor is then cast to DescriptorImpl.
        ClassId2 classId = (ClassId2) TypeConverters.DEFAULT.convert(baseExtension);
        ClassId2 descriptor = this.resolver.resolve(classId).descriptor;
        return (DescriptorImpl) descriptor;
    }
}
