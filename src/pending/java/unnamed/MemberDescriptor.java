/*
 * Interface for a member declaration that exposes its container, its visibility and its actual,
 * const and external flags.
 */
package unnamed;

public interface MemberDescriptor extends DeclarationDescriptor, DescriptorOwner {
    DeclarationContainer getContainer();

    boolean isActual();

    boolean isConst();

    boolean isExternal();

    @Override
    Visibility getVisibility();
}
