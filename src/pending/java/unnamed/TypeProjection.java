/*
 * Models a named type parameter bound to an owner, with a variance and, when built from a
 * descriptor, a list of upper bounds. Equality and hashing use only the owner and the name. They
 * read the owner field first and fall back to the lazy owner source when it is null. toString
 * prints the variance prefix followed by the name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeProjection implements TypeParameterLike, TypeVariable2, TypeWrapper {
    public final TypeOwner owner;
    public final FlowSource lazyOwner;
    public final String name;
    public final ProjectionKind variance;
    public final TypeParameterSource descriptor;
    /**
     * Filled only by the descriptor constructor, where each bound is wrapped in a TypeBound with a
     * null second argument; the other constructors leave it null.
     */
    public volatile List upperBounds;

    public TypeProjection(TypeOwner owner, TypeParameterSource descriptor) {
        // The lazy owner comes from a supplier over the same descriptor, the name from the
        // descriptor's name text, and the variance is mapped by ordinal.
        this(descriptor, owner, LazyHolders.create(null, new SwitchSupplier(20, descriptor)), descriptor.getName().asText(), toProjectionKind(descriptor));
        descriptor.isNullable();
        Iterable bounds = descriptor.getUpperBounds();
        // Initial capacity comes from the bounds' size, with 10 as the fallback passed to the
        // helper.
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(bounds, 10));
        for (TypeRef typeRef : (Iterable<TypeRef>) bounds) {
            list.add(new TypeBound(typeRef, null));
        }
        this.upperBounds = list;
    }

    private static ProjectionKind toProjectionKind(TypeParameterSource descriptor) {
        // Maps by ordinal: 0 gives INVARIANT, 1 gives IN, 2 gives OUT, and any other ordinal
        // raises not-supported; throw null ends the branch if that call returns.
        int ordinal = descriptor.getVariance().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ErrorReporter.throwNotSupported();
                    throw null;
                }
                return ProjectionKind.OUT;
            }
            return ProjectionKind.IN;
        }
        return ProjectionKind.INVARIANT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeProjection) {
            TypeOwner owner = this.owner;
            if (owner == null) {
                owner = (TypeOwner) this.lazyOwner.call();
            }
            TypeProjection other = (TypeProjection) obj;
            TypeOwner otherOwner = other.owner;
            if (otherOwner == null) {
                otherOwner = (TypeOwner) other.lazyOwner.call();
            }
            if (FragmentNavigationUtils.areEqual(owner, otherOwner) && FragmentNavigationUtils.areEqual(this.name, other.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TypeOwner owner = this.owner;
        if (owner == null) {
            owner = (TypeOwner) this.lazyOwner.call();
        }
        // Name hash plus 31 times the owner hash, so projections equal under equals share a hash;
        // for example, a name hash of 5 and an owner hash of 2 give 67.
        return this.name.hashCode() + (owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Variance ordinal 1 adds "in ", 2 adds "out " and 0 adds nothing, so a projection named T
        // with ordinal 2 prints "out T".
        int ordinal = this.variance.ordinal();
        if (ordinal == 1) {
            sb.append("in ");
        } else if (ordinal == 2) {
            sb.append("out ");
        } else if (ordinal != 0) {
            ErrorReporter.throwNotSupported();
            return null;
        }
        return sb.append(this.name).toString();
    }

    public TypeProjection(TypeOwner owner, String str, ProjectionKind projectionKind) {
        // Direct construction with no descriptor and no lazy owner, so equals and hashCode rely on
        // the given owner.
        this(null, owner, null, str, projectionKind);
    }

    public TypeProjection(TypeParameterSource descriptor, TypeOwner owner, LazyHolder lazyHolder, String str, ProjectionKind projectionKind) {
        this.owner = owner;
        this.lazyOwner = lazyHolder;
        this.name = str;
        this.variance = projectionKind;
        this.descriptor = descriptor;
    }
}
