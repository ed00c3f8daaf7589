/*
 * Describes a callable declaration: its receivers, type and value parameters, return type, suspend
 * flag and original declaration, plus callBy, which takes a DescriptorKey and returns an Object.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends Declaration, SourceHolder, ParameterizedDeclaration {
    public Object callBy(DescriptorKey key);

    public List getContextReceiverParameters();

    ReceiverParameter getDispatchReceiverParameter();

    ReceiverParameter getExtensionReceiverParameter();

    public Collection getOriginal();

    CallableDescriptor getDeclaration();

    KotlinType getReturnType();

    public List getTypeParameters();

    public List getValueParameters();

    boolean isSuspend();
}
