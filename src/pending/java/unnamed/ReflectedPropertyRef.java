/*
 * Property reference with no bound receiver that reads values through the getter of its reflected
 * descriptor. computeReflected builds that descriptor from ReflectionSupport.factory, and get and
 * invoke both pass the receiver to the getter's call.
 */
package unnamed;

public class ReflectedPropertyRef extends PropertyRefBase implements ReflectedGetter {
	public ReflectedPropertyRef(Class owner, String name, String signature, int flags) {
		super(ReceiverKind.NO_RECEIVER, owner, name, signature, flags);
	}

	@Override
	public final Getter getGetter() {
		// The reflected object must implement ReflectedGetter, or this cast throws
		// ClassCastException.
		return ((ReflectedGetter) getReflected()).getGetter();
	}

	@Override
	public final ReflectedDescriptor computeReflected() { return ReflectionSupport.factory.property1(this); }

	@Override
	public Object get(Object receiver) {
		return getGetter().call(receiver);
	}

	@Override
	public final Object invoke(Object receiver) {
		return get(receiver);
	}
}
