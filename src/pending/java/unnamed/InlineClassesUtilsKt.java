/*
 * Static checks that classify a pn6 descriptor by the type of its p0() result (ow4 or rp6), and
 * match a property or parameter name against that result. getUnderlyingType returns the b of an
 * ow4 result. The static initializer sets DEFAULT_FLAGS to 0 and builds py3 names for
 * "kotlin.jvm.JvmInline" and "kotlin.jvm.JvmName".
 */
package unnamed;

public abstract class InlineClassesUtilsKt {

	public static final int DEFAULT_FLAGS;

	public static final boolean isInlinePropertyMatchingName(t21 callable) {
		callable.getClass();
		boolean result = false;
		// Only an iw7 can match; every other callable returns false.
		if(callable instanceof iw7) {
			fw7 property = ((iw7)callable).B0();
			property.getClass();
			// A non-null Q() result ends the check with false.
			if(property.Q() == null) {
				ac2 container = property.j_2();
				pn6 classDescriptor;
				if(container instanceof pn6) {
					classDescriptor = (pn6)container;
				} else {
					classDescriptor = null;
				}

				// If the container is not a pn6, or p0() returns null, the result stays false.
				if(classDescriptor != null) {
					wja representation = classDescriptor.p0();
					if(representation != null) {
						zu6 name = property.getName();
						name.getClass();
						// representation.a(name) alone decides the result once all the checks
						// above pass.
						if(representation.a(name)) {
							result = true;
						}
					}
				}
			}
		}

		return result;
	}

	public static final boolean isInlineClassDescriptor(ac2 descriptor) {
		descriptor.getClass();
		boolean result;
		// A null p0() fails instanceof, so it gives false.
		if(descriptor instanceof pn6 && ((pn6)descriptor).p0() instanceof ow4) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public static final boolean isMultiFieldValueClassDescriptor(ac2 descriptor) {
		descriptor.getClass();
		boolean result;
		if(descriptor instanceof pn6 && ((pn6)descriptor).p0() instanceof rp6) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public static final boolean matchesUnderlyingName(hka parameter) {
		boolean result = false;
		if(parameter.Q() == null) {
			ac2 container = parameter.j_2();
			zu6 underlyingName = null;
			// underlyingName stays null when the container is not a pn6 or its p0() is not an ow4,
			// and that null is what gets passed to c15.s.
			pn6 classDescriptor = container instanceof pn6 ? (pn6)container : null;
			if(classDescriptor != null) {
				int flags = mo2.a;
				wja representation = classDescriptor.p0();
				ow4 inlineRepresentation = representation instanceof ow4 ? (ow4)representation : null;
				if(inlineRepresentation != null) {
					underlyingName = inlineRepresentation.a;
				}
			}

			if(c15.s(underlyingName, parameter.getName())) {
				result = true;
			}
		}

		return result;
	}

	public static final boolean isInlineOrMultiFieldClassDescriptor(ac2 descriptor) {
		descriptor.getClass();
		boolean result;
		// The result is true when either the ow4 test or the rp6 test passes.
		if(!isInlineClassDescriptor(descriptor) && !isMultiFieldValueClassDescriptor(descriptor)) {
			result = false;
		} else {
			result = true;
		}

		return result;
	}

	public static final boolean isInlineClassType(of5 type) {
		type.getClass();
		he1 descriptor = type.f0().m();
		boolean result = false;
		// The test applied is isMultiFieldValueClassDescriptor (p0() is an rp6), combined with
		// waa.e(type) being false; a null descriptor gives false.
		if(descriptor != null && isMultiFieldValueClassDescriptor(descriptor) && !waa.e(type)) {
			result = true;
		}

		return result;
	}

	public static final v69 getUnderlyingType(of5 type) {
		type.getClass();
		he1 descriptor = type.f0().m();
		pn6 classDescriptor;
		if(descriptor instanceof pn6) {
			classDescriptor = (pn6)descriptor;
		} else {
			classDescriptor = null;
		}

		if(classDescriptor != null) {
			int flags = mo2.a;
			wja representation = classDescriptor.p0();
			ow4 inlineRepresentation = representation instanceof ow4 ? (ow4)representation : null;
			if(inlineRepresentation != null) {
				// The result is null unless the type's descriptor is a pn6 whose p0() is an ow4;
				// in that case its b is cast to v69.
				return (v69)inlineRepresentation.b;
			}
		}

		return null;
	}

	static {
		DEFAULT_FLAGS = 0;
		py3 jvmInlineName = new py3("kotlin.jvm.JvmInline");
		jvmInlineName.b();
		zu6 shortName = jvmInlineName.a.g();
		py3 rootName = py3.c;
		a92.M(shortName).a.c();
		new py3("kotlin.jvm.JvmName");
	}
}
