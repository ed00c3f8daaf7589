/*
 * Group of descriptors that can be extended from a collection, copied, sized, and re-derived under
 * a class, a substitution and options through withConstraints.
 */
package unnamed;

import java.util.Collection;

public interface ItemGroup extends CallableDescriptor, MemberDescriptor {

    void addAll(Collection collection);

    ItemGroup copy();

    @Override
    Collection getElements();

    int size();

    ItemGroup withConstraints(ClassDescriptor2 classDescriptor, Substitution substitutor, Options options);
}
