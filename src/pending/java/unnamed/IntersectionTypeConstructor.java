/*
 * Type constructor for an intersection of types, keeping the member types in a de-duplicated,
 * insertion-ordered set. Equality compares these sets, and the hash is computed once at
 * construction. The primary descriptor comes from the first member, and rendering sorts the
 * members and joins them with ampersands.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class IntersectionTypeConstructor implements TypeConstructorInfo, TypeConstructorTag {
   public TypeModel originalType;
   public final LinkedHashSet intersectedTypes;
   public final int cachedHash;

   public IntersectionTypeConstructor(AbstractCollection types) {
      types.getClass();
      types.isEmpty();
      // The input is copied into a new set; the hash below is fixed from this copy, so the set
      // must not change afterwards or hashCode would disagree with equals.
      this.intersectedTypes = new LinkedHashSet<>(types);
      this.cachedHash = this.intersectedTypes.hashCode();
   }

   public final TypeScope createMemberScope() {
      TypeAttributes.COMPANION.getClass();
      TypeAttributes attributes = TypeAttributes.EMPTY;
      LazyString message = LazyStrings.format("member scope for intersection type", this.intersectedTypes);
      ScopeProvider scopeFunction = new ScopeProvider(12, this);
      return TypeFactory.createSimpleType(attributes, this, EmptyListHolder.INSTANCE, false, message, scopeFunction);
   }

   public final String render(TypeRenderer getProperName) {
      getProperName.getClass();
      IndexedSelector selector = new IndexedSelector(0, getProperName);
      // Members are sorted by the selector built from the renderer before joining, so output does
      // not depend on insertion order; two types A and B render as {A & B}.
      return CollectionUtils.joinToString(CollectionUtils.sortedBy(this.intersectedTypes, selector), " & ", "{", "}", new IndexedFunction(getProperName, 5), 24);
   }

   @Override
   public final Collection getSupertypes() {
      return this.intersectedTypes;
   }

   @Override
   public final TypeSystem getPrimaryDescriptor() {
      // With an empty set, next() throws NoSuchElementException; a null result throws
      // NullPointerException at getClass.
      TypeSystem result = ((TypeModel) this.intersectedTypes.iterator().next()).getConstructor().getPrimaryDescriptor();
      result.getClass();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof IntersectionTypeConstructor)) {
         return false;
      }
      LinkedHashSet otherTypes = ((IntersectionTypeConstructor) other).intersectedTypes;
      // Compares the member sets, so as sets the order of members does not matter.
      return AppUtils.areEqual(this.intersectedTypes, otherTypes);
   }

   @Override
   public final List getParameters() {
      return EmptyListHolder.INSTANCE;
   }

   @Override
   public final int hashCode() {
      return this.cachedHash;
   }

   @Override
   public final ClassifierInfo getCompanionDescriptor() {
      return null;
   }

   @Override
   public final boolean isDenotable() {
      // Never denotable; it also reports no parameters and no companion descriptor.
      return false;
   }

   @Override
   public final String toString() {
      return this.render(DefaultTypeRenderer.INSTANCE);
   }
}
