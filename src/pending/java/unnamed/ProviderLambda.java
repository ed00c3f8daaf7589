/*
 * Zero-argument supplier whose kind picks how a member's constant is produced. Kinds 0 and 1
 * return a LazyNotNullValue bound to the reader's storage that wraps a new supplier of kind 2 or
 * 3; kind 2 loads the member's constant value and any other kind loads its default constant, both
 * through the constant loader using the owner's container, the proto argument and the member's
 * return type.
 */
package unnamed;

public final class ProviderLambda implements u44 {
    public final int kind;
    public final MemberReader owner;
    public final ProtoMessage argument;
    public final ReturnTypedMember method;

    public ProviderLambda(MemberReader owner, ProtoMessage argument, ReturnTypedMember method, int i) {
        this.kind = i;
        this.owner = owner;
        this.argument = argument;
        this.method = method;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        ReturnTypedMember method = this.method;
        ProtoMessage argument = this.argument;
        MemberReader owner = this.owner;
        switch (i) {
            case 0: {
                StorageHandle storage = ((ReaderComponents) owner.readContext.context).storage;
                // The wrapped supplier carries the same owner, argument and method, so only the
                // kind changes.
                ProviderLambda providerLambda = new ProviderLambda(owner, argument, method, 2);
                storage.getClass();
                return new LazyNotNullValue(storage, providerLambda);
            }
            case 1: {
                StorageHandle storage = ((ReaderComponents) owner.readContext.context).storage;
                ProviderLambda providerLambda = new ProviderLambda(owner, argument, method, 3);
                storage.getClass();
                return new LazyNotNullValue(storage, providerLambda);
            }
            case 2: {
                AccountApiClient accountApiClient = owner.readContext;
                // The container comes from the read context's descriptor; getClass throws
                // NullPointerException if it is null, and likewise below for a null return type.
                ProtoContainerRef container = owner.toContainer((ac2) accountApiClient.descriptor);
                container.getClass();
                ConstantLoader loader = ((ReaderComponents) accountApiClient.context).constantLoader;
                of5 returnType = method.getReturnType();
                returnType.getClass();
                return (ConstantValueRef) loader.loadConstantValue(container, argument, returnType);
            }
            default: {
                AccountApiClient accountApiClient = owner.readContext;
                ProtoContainerRef container = owner.toContainer((ac2) accountApiClient.descriptor);
                container.getClass();
                ConstantLoader loader = ((ReaderComponents) accountApiClient.context).constantLoader;
                of5 returnType = method.getReturnType();
                returnType.getClass();
                return (ConstantValueRef) loader.loadDefaultConstant(container, argument, returnType);
            }
        }
    }
}
