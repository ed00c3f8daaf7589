/*
 * Type constructor wrapping a single projection. It has no parameters and no declaration
 * descriptor, and it is not denotable. Its only supertype is the projected type when the
 * projection kind is OUT_VARIANCE. Otherwise it is the fallback type of the default type, which
 * comes from the projected type's own constructor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructor implements TypeConstructorSpec {
	@Override
	public final List getParameters() {
		return EmptyListHolder.INSTANCE;
	}

	public final SubstitutionResult projection;
	public CapturedConstructorRef supertypeCache;

	public CapturedTypeConstructor(SubstitutionResult projection) {
	    this.projection = projection;
	    projection.getProjectionKind();
	}
	
	@Override
	public final Collection getSupertypes() {
	    TypeInfo type;
	    // For example, an out-projection of T gives the list [T]. Any other projection kind uses
	    // getDefaultType().getFallbackType() instead.
	    if (this.projection.getProjectionKind() == RawVariance.OUT_VARIANCE) {
			type = this.projection.getType();
	    } else {
			type = this.getDefaultType().getFallbackType();
	    }

	    return CollectionUtils.listOf(type);
	}

	@Override
	public final SubstitutionResult getProjection() {
	    return this.projection;
	}

	@Override
	public final ClassifierRef getDeclarationDescriptor() {
	    return null;
	}

	@Override
	public final boolean isDenotable() {
	    return false;
	}

	@Override
	public final TypeSystem getDefaultType() {
	    TypeSystem system = this.projection.getType().getConstructor().getDefaultType();
	    return system;
	}

	@Override
	public final String toString() {
	    String text = "CapturedTypeConstructor(" + this.projection + ")";
	    return text;
	}
}
